/*
 * A list call takes a projection, criteria, a page and who asks from which session, and answers
 * with R.
 */
package ci.gouv.dgbf.extension.server.service.api.segregation;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

public interface GetMany<R> {

	R getMany(ProjectionDto projection, FilterDto filter, PageDto page, String auditWho, String auditSession);
}
