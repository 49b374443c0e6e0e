package ci.gouv.dgbf.extension.server.service.api;

/**
 * Marks the REST interface of one business service.
 */
public interface SpecificService {

}
