/*
 * Carries identifiers under the key identifiants; the stub puts in one new identifier per created
 * payslip, in creation order.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The identifiers of what a creation made.
 */
@Getter
@Setter
public class CreateManyResponseDto {

	@JsonbProperty(JSON_IDENTIFIERS)
	private List<String> identifiers;
	
	public static final String JSON_IDENTIFIERS = "identifiants";
}
