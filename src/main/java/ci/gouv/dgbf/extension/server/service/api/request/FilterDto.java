/*
 * Criteria are serialized under the keys champs, nom and valeur. A lookup by name takes the first
 * matching field, so a duplicate name hides the later ones; a name that is not there gives null
 * for the field and for its value.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Query criteria as a list of named fields, each holding its value as a string.
 */
@Getter
@Setter
public class FilterDto {

	@JsonbProperty(JSON_FIELDS)
	private List<Field> fields = new ArrayList<>();
	
	public Field getFieldByName(String name) {
		// A null name throws NullPointerException here; a field whose own name is null is never
		// matched.
		return fields.stream().filter(field -> name.equals(field.getName())).findFirst().orElse(null);
	}
	
	public String getFieldValueAsStringByName(String name) {
		Field field = getFieldByName(name);
		return field == null ? null : field.getValueAsString();
	}
	
	public static final String JSON_FIELDS = "champs";
	
	@Getter
	@Setter
	public static class Field {
		
		@JsonbProperty(JSON_NAME)
		private String name;
		
		@JsonbProperty(JSON_VALUE_AS_STRING)
		private String valueAsString;
		
		public static final String JSON_NAME = "nom";
		public static final String JSON_VALUE_AS_STRING = "valeur";
	}
}
