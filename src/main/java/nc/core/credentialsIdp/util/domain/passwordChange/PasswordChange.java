package nc.core.credentialsIdp.util.domain.passwordChange;

import java.util.UUID;

/**
 * New password of the login identified by its UUID in the identity provider; the old password is
 * checked by changePassword and ignored by setPassword.
 */
public class PasswordChange {
	private UUID   uuidInIdp;
	private String oldPassword;
	private String newPassword;

	/**
	 * A null oldPassword is kept as given, as the tests do when the object only goes to
	 * setPassword.
	 */
	public PasswordChange(UUID uuidInIdp, String oldPassword, String newPassword) {
		this.uuidInIdp   = uuidInIdp;
		this.oldPassword = oldPassword;
		this.newPassword = newPassword;
	}

	/**
	 * All three fields stay null until the setters run.
	 */
	@SuppressWarnings("unused")
	protected PasswordChange() {
	}

	public UUID getUuidInIdp() {
		return uuidInIdp;
	}

	public void setUuidInIdp(UUID uuidInIdp) {
		this.uuidInIdp = uuidInIdp;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}
}
