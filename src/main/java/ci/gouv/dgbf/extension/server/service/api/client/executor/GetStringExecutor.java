/*
 * Runs a call and reads its 2xx answer body as a String.
 */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

public class GetStringExecutor extends GetOneExecutor<String> {

	public GetStringExecutor(String name) {
		super(String.class, name);
	}
}
