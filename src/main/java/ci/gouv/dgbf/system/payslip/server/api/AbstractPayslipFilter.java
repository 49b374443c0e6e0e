/*
 * Base filter that carries four string criteria between a raw FilterDto and typed fields: employee
 * identifier, functionary registration number, period identifier and user name. The FilterDto
 * constructor hands off to the superclass. doInitialize reads the four values out of the DTO, and
 * toDto writes them back. The static get and set helpers address each value by its JSON key, so
 * callers can read or write a single criterion on a FilterDto without building a filter object.
 * Three keys come from AbstractEmployeePeriodDto, so filter fields and DTO properties share names.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class AbstractPayslipFilter  extends AbstractIdentifiableFilter {

	/**
	 * The fields are package-private and reached through Lombok accessors; the no-argument
	 * constructor leaves them null until set.
	 */
	String employeeIdentifier;
	String functionaryRegistrationNumber;
	String periodIdentifier;
	String userName;
	
	protected AbstractPayslipFilter(FilterDto filter) {
		super(filter);
	}
	
	protected AbstractPayslipFilter() {}
	
	@Override
	protected void doInitialize(FilterDto filter) {
		// The superclass runs first so inherited criteria are read before these four are extracted
		// by key.
		super.doInitialize(filter);
		employeeIdentifier = getEmployeeIdentifier(filter);
		functionaryRegistrationNumber = getFunctionaryRegistrationNumber(filter);
		userName = getUserName(filter);
		periodIdentifier = getPeriodIdentifier(filter);
	}
	
	@Override
	protected void toDto(FilterDto filter) {
		// The inherited criteria are written first, then each local field is stored under its own
		// key.
		super.toDto(filter);
		setEmployeeIdentifier(filter, employeeIdentifier);
		setFunctionaryRegistrationNumber(filter, functionaryRegistrationNumber);
		setUserName(filter, userName);
		setPeriodIdentifier(filter, periodIdentifier);
	}
	
	/**
	 * The inherited set helper receives the key plus a reader and a writer for the field's string
	 * value; identifier is captured by the writer lambda.
	 */
	public static void setEmployeeIdentifier(FilterDto filter,String identifier) {
		set(filter,JSON_EMPLOYEE_IDENTIFIER, f -> f.getValueAsString(),f->f.setValueAsString(identifier));
	}
	
	/**
	 * Reads the value stored under the employee-identifier key as a string.
	 */
	public static String getEmployeeIdentifier(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_EMPLOYEE_IDENTIFIER));
	}
	
	public static void setFunctionaryRegistrationNumber(FilterDto filter,String functionaryRegistrationNumber) {
		set(filter,JSON_FUNCTIONARY_REGISTRATION_NUMBER, f -> f.getValueAsString(),f->f.setValueAsString(functionaryRegistrationNumber));
	}
	
	public static String getFunctionaryRegistrationNumber(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_FUNCTIONARY_REGISTRATION_NUMBER));
	}
	
	public static void setPeriodIdentifier(FilterDto filter,String identifier) {
		set(filter,JSON_PERIOD_IDENTIFIER, f -> f.getValueAsString(),f->f.setValueAsString(identifier));
	}
	
	public static String getPeriodIdentifier(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_PERIOD_IDENTIFIER));
	}
	
	public static void setUserName(FilterDto filter,String userName) {
		set(filter,JSON_USER_NAME, f -> f.getValueAsString(),f->f.setValueAsString(userName));
	}
	
	public static String getUserName(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_USER_NAME));
	}
	
	public static final String JSON_EMPLOYEE_IDENTIFIER = AbstractEmployeePeriodDto.JSON_EMPLOYEE_IDENTIFIER;
	public static final String JSON_FUNCTIONARY_REGISTRATION_NUMBER = AbstractEmployeePeriodDto.JSON_FUNCTIONARY_REGISTRATION_NUMBER;
	public static final String JSON_PERIOD_IDENTIFIER = AbstractEmployeePeriodDto.JSON_PERIOD_IDENTIFIER;
	/**
	 * The user-name key is the only one not taken from AbstractEmployeePeriodDto.
	 * ImportablePayslipDto declares the same literal on its own rather than referencing this
	 * constant.
	 */
	public static final String JSON_USER_NAME = "nomUtilisateur";
}
