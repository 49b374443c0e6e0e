package ci.gouv.dgbf.extension.server.service.api.client;

/**
 * Base of the clients that run their calls against a service handed in by the caller.
 */
public abstract class AbstractClient<S> {

	private S service;
	
	/**
	 * Returns this so it can be chained; until it is called, service() gives null.
	 */
	public AbstractClient<S> service(S service) {
		this.service = service;
		return this;
	}
	
	public S service() {
		return service;
	}
}
