/*
 * Request body that names one object by its identifier, sent in JSON under the key identifiant.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ByIdentifierRequestDto {

	@JsonbProperty(JSON_IDENTIFIER)
	private String identifier;
	
	public static final String JSON_IDENTIFIER = "identifiant";
}
