/*
 * Runs a creation call and reads a 2xx answer as CreateManyResponseDto; any other status throws.
 */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import ci.gouv.dgbf.extension.server.service.api.response.CreateManyResponseDto;

public class CreateManyExecutor extends GetOneExecutor<CreateManyResponseDto> {

	public CreateManyExecutor(String name) {
		super(CreateManyResponseDto.class, name);
	}
}
