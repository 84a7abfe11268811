package nc.core.credentialsIdp.util.domain.verification;

/**
 * A username and password pair to check against the identity provider.
 */
public class VerificationDetails {
	private String username;
	private String password;

	/**
	 * Neither value is checked; a null username or password is kept and sent as given.
	 */
	public VerificationDetails(String username, String password) {
		this.username = username;
		this.password = password;
	}

	/**
	 * Both fields stay null until the setters run.
	 */
	@SuppressWarnings("unused")
	protected VerificationDetails() {
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
