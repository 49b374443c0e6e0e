/*
 * Abstract transfer object that adds employee and period data to an identifiable, codable,
 * auditable base DTO. Each field is bound by JSON-B to a property name held in the public
 * constants at the bottom of the class. AbstractPayslipFilter and ImportablePayslipDto reuse those
 * constants, so a key changed here changes in their payloads too.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates an accessor pair for each field. Equals and hashCode combine these fields with
 * the superclass state, so two instances with the same inherited state but a different employee or
 * period are not equal.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractEmployeePeriodDto extends AbstractIdentifiableCodableAuditableDto {

	@JsonbProperty(JSON_EMPLOYEE_IDENTIFIER)
	protected String employeeIdentifier;
	
	@JsonbProperty(JSON_EMPLOYEE_AS_STRING)
	protected String employeeAsString;
	
	@JsonbProperty(JSON_EMPLOYEE_REGISTRATION_NUMBER)
	protected String employeeRegistrationNumber;

	@JsonbProperty(JSON_FUNCTIONARY_REGISTRATION_NUMBER)
	protected String functionaryRegistrationNumber;
	
	@JsonbProperty(JSON_EMPLOYEE_NAMES)
	protected String employeeNames;
	
	@JsonbProperty(JSON_EMPLOYEE_EMAIL_ADDRESS)
	protected String employeeEmailAddress;
	
	@JsonbProperty(JSON_PERIOD_IDENTIFIER)
	protected String periodIdentifier;
	
	@JsonbProperty(JSON_PERIOD_AS_STRING)
	protected String periodAsString;
	
	/**
	 * Year and month are boxed Integer values, so a payload that omits them leaves null rather
	 * than zero.
	 */
	@JsonbProperty(JSON_PERIOD_YEAR)
	protected Integer year;
	
	@JsonbProperty(JSON_PERIOD_MONTH)
	protected Integer month;
		
	/**
	 * These constants are the wire names of the fields above; editing one renames the JSON
	 * property everywhere it is referenced.
	 */
	public static final String JSON_EMPLOYEE_IDENTIFIER = "idEmploye";
	public static final String JSON_EMPLOYEE_AS_STRING = "employeChaine";
	public static final String JSON_EMPLOYEE_REGISTRATION_NUMBER = "matricule";
	public static final String JSON_FUNCTIONARY_REGISTRATION_NUMBER = "matriculeFonctionnaire";
	public static final String JSON_EMPLOYEE_NAMES = "nomEtPrenoms";
	public static final String JSON_EMPLOYEE_EMAIL_ADDRESS = "adresseEmail";
	public static final String JSON_PERIOD_IDENTIFIER = "idPeriode";
	public static final String JSON_PERIOD_AS_STRING = "periodeChaine";
	public static final String JSON_PERIOD_YEAR = "annee";
	public static final String JSON_PERIOD_MONTH = "mois";
	
}
