/*
 * Payslip transfer object that extends the employee and period fields with the identifiers of a
 * file and its owner, each serialized under its own JSON key. NAME and PLURAL_NAME supply the
 * display labels.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class PayslipDto extends AbstractEmployeePeriodDto {

	@JsonbProperty(JSON_FILE_IDENTIFIER)
	private String fileIdentifier;
	
	@JsonbProperty(JSON_FILE_OWNER_IDENTIFIER)
	private String fileOwnerIdentifier;
	
	/**
	 * These keys belong to the file fields only; the employee and period keys are inherited.
	 */
	public static final String JSON_FILE_IDENTIFIER = "idFichier";
	public static final String JSON_FILE_OWNER_IDENTIFIER = "idProprietaireFichier";
	
	public static final String NAME = "bulletin de salaire";
	public static final String PLURAL_NAME = "bulletins de salaire";
}
