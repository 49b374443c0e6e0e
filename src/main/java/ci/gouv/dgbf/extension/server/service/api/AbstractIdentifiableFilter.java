package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Base of the filters that read their criteria from a FilterDto and write them back into one.
 */
public abstract class AbstractIdentifiableFilter {

	/**
	 * This runs before the subclass field initializers, so a subclass field given an initializer
	 * would overwrite what doInitialize read.
	 */
	protected AbstractIdentifiableFilter(FilterDto filter) {
		doInitialize(filter);
	}
	
	protected AbstractIdentifiableFilter() {}
	
	protected void doInitialize(FilterDto filter) {}
	
	protected void toDto(FilterDto filter) {}
	
	public FilterDto toDto() {
		FilterDto filter = new FilterDto();
		toDto(filter);
		return filter;
	}
	
	/**
	 * Writes a value into the field of that name, adding the field where it is missing; a field
	 * whose value the getter reads back as null is removed.
	 */
	public static void set(FilterDto filter, String name, Function<FilterDto.Field, Object> getter, Consumer<FilterDto.Field> setter) {
		// Only the first field of that name is updated when names repeat.
		FilterDto.Field field = filter.getFieldByName(name);
		if (field == null) {
			field = new FilterDto.Field();
			field.setName(name);
			filter.getFields().add(field);
		}
		setter.accept(field);
		// Dropping null-valued fields keeps absent criteria out of the JSON.
		if (getter.apply(field) == null)
			filter.getFields().remove(field);
	}
	
	public static <T> T get(FilterDto filter, Function<FilterDto, T> getter) {
		// A null filter gives null for every criterion.
		return filter == null ? null : getter.apply(filter);
	}
}
