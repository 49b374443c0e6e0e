package ci.gouv.dgbf.extension.server.service.api.response;

/**
 * Base of the responses holding one page of T; each subclass declares the list under its own key.
 */
public abstract class AbstractGetByPageResponseDto<T> {

}
