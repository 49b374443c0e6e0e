/*
 * Declares no fields, so it is written as an empty JSON object.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

public class ProjectionDto {

}
