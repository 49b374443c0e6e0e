package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * The page asked for: the index of its first element and its size.
 */
@Getter
@Setter
public class PageDto {

	/**
	 * Both are boxed, so either may be null or absent from the JSON.
	 */
	@JsonbProperty(JSON_FIRST_INDEX)
	private Integer firstIndex;
	
	@JsonbProperty(JSON_SIZE)
	private Integer size;
	
	public static final String JSON_FIRST_INDEX = "premierIndex";
	public static final String JSON_SIZE = "taille";
}
