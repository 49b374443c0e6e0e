/*
 * Transfer object for an importable payslip, holding employee text, registration number, period
 * text and user name, each serialized under a JSON key. Three keys reuse AbstractEmployeePeriodDto
 * constants. The registration number maps to that class's employee registration key, not its
 * functionary key.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class ImportablePayslipDto extends AbstractIdentifiableAuditableDto {

	@JsonbProperty(JSON_EMPLOYEE_AS_STRING)
	private String employeeAsString;
	
	@JsonbProperty(JSON_REGISTRATION_NUMBER)
	private String registrationNumber;
	
	@JsonbProperty(JSON_PERIOD_AS_STRING)
	private String periodAsString;
	
	@JsonbProperty(JSON_USER_NAME)
	private String userName;
	
	public static final String JSON_EMPLOYEE_AS_STRING = AbstractEmployeePeriodDto.JSON_EMPLOYEE_AS_STRING;
	public static final String JSON_REGISTRATION_NUMBER = AbstractEmployeePeriodDto.JSON_EMPLOYEE_REGISTRATION_NUMBER;
	public static final String JSON_PERIOD_AS_STRING = AbstractEmployeePeriodDto.JSON_PERIOD_AS_STRING;
	public static final String JSON_USER_NAME = "nomUtilisateur";
	
	/**
	 * Singular and plural display labels for this record type.
	 */
	public static final String NAME = "bulletin de salaire importable";
	public static final String PLURAL_NAME = "bulletins de salaire importables";
}
