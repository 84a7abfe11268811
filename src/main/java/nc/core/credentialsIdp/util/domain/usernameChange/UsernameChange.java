/*
 * Request payload for renaming a user: the user's UUID in the identity provider and the new
 * username, which UserService.changeUsername takes as the request body.
 */
package nc.core.credentialsIdp.util.domain.usernameChange;

import java.io.Serializable;
import java.util.UUID;

public class UsernameChange implements Serializable {
	private UUID   uuidInIdp;
	private String newUsername;

	/**
	 * Neither argument is checked, so either may be null.
	 */
	public UsernameChange(UUID uuidInIdp, String newUsername) {
		this.uuidInIdp = uuidInIdp;
		this.newUsername = newUsername;
	}

	@SuppressWarnings("unused")
	protected UsernameChange() {
	}

	public UUID getUuidInIdp() {
		return uuidInIdp;
	}

	public void setUuidInIdp(UUID uuidInIdp) {
		this.uuidInIdp = uuidInIdp;
	}

	public String getNewUsername() {
		return newUsername;
	}

	public void setNewUsername(String newUsername) {
		this.newUsername = newUsername;
	}
}
