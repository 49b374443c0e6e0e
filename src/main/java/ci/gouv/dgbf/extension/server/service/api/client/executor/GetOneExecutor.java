package ci.gouv.dgbf.extension.server.service.api.client.executor;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

import java.util.function.Supplier;

import lombok.AllArgsConstructor;

/**
 * Runs one call of a service: a 2xx answer gives its entity read as T; any other status throws,
 * keeping the status and naming the operation beside the server's message.
 */
@AllArgsConstructor
public class GetOneExecutor<T> {

	private final Class<T> entityClass;
	private final String name;
	
	public T execute(Supplier<Response> call) {
		Response response = call.get();
		// SUCCESSFUL is any status from 200 to 299.
		if (response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL)
			return response.readEntity(entityClass);
		// The body is read as text for the message, e.g. "name : server text". The status stays
		// reachable through getResponse().
		throw new WebApplicationException(name + " : " + response.readEntity(String.class), response.getStatus());
	}
}
