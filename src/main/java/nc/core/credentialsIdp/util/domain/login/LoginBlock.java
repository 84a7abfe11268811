/*
 * Pairs a login's UUID in the identity provider with an until timestamp, as a plain mutable value
 * object with a protected no-argument constructor and setters.
 */
package nc.core.credentialsIdp.util.domain.login;

import java.sql.Timestamp;
import java.util.UUID;

public class LoginBlock {
	private UUID loginIdInIdp;
	private Timestamp until;

	public LoginBlock(UUID loginIdInIdp, Timestamp until) {
		this.loginIdInIdp = loginIdInIdp;
		this.until = until;
	}

	@SuppressWarnings("unused")
	protected LoginBlock() {
	}

	public UUID getLoginIdInIdp() {
		return loginIdInIdp;
	}

	public void setLoginIdInIdp(UUID loginIdInIdp) {
		this.loginIdInIdp = loginIdInIdp;
	}

	public Timestamp getUntil() {
		return until;
	}

	public void setUntil(Timestamp until) {
		this.until = until;
	}
}
