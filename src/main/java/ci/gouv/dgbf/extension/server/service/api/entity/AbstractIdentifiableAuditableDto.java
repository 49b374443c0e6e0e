/*
 * Base of the DTOs that have an identifier, kept in JSON under the key identifiant; equality
 * compares that identifier.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public abstract class AbstractIdentifiableAuditableDto {

	@JsonbProperty(JSON_IDENTIFIER)
	protected String identifier;
	
	public static final String JSON_IDENTIFIER = "identifiant";
}
