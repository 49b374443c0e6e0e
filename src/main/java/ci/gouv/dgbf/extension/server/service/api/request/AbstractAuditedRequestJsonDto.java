package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * Base of the request bodies that name who sends them and from which session.
 */
@Getter
@Setter
public abstract class AbstractAuditedRequestJsonDto {

	/**
	 * The wire keys are fixed as "auditAuteur" and "auditSession"; renaming the fields leaves the
	 * JSON unchanged.
	 */
	@JsonbProperty(JSON_AUDIT_WHO)
	protected String auditWho;
	
	@JsonbProperty(JSON_AUDIT_SESSION)
	protected String auditSession;
	
	public static final String JSON_AUDIT_WHO = "auditAuteur";
	public static final String JSON_AUDIT_SESSION = "auditSession";
}
