/*
 * Carries a payslip file's identifier as an identifiable, auditable JSON object. The identifier
 * goes under the key held in JSON_FILE_IDENTIFIER. Equality also compares the inherited fields.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter @EqualsAndHashCode(callSuper = true)
public class PayslipFileDto extends AbstractIdentifiableAuditableDto {

	@JsonbProperty(JSON_FILE_IDENTIFIER)
	private String fileIdentifier;
	
	public static final String JSON_FILE_IDENTIFIER = "idFichier";
	/**
	 * Singular and plural French display labels for this type.
	 */
	public static final String NAME = "fichier de bulletin de salaire";
	public static final String PLURAL_NAME = "fichiers de bulletin de salaire";
}
