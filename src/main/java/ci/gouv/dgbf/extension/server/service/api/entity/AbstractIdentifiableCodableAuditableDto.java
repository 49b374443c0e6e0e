/*
 * Adds a code, kept in JSON under the key code; equality compares the identifier, through the
 * superclass, and the code.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractIdentifiableCodableAuditableDto extends AbstractIdentifiableAuditableDto {

	@JsonbProperty(JSON_CODE)
	protected String code;
	
	public static final String JSON_CODE = "code";
}
