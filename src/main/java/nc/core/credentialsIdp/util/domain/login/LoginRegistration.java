/*
 * Holds the username and password that registerNewLogin stores as a new login. The protected
 * no-argument constructor leaves both fields null, to be filled through the setters.
 */
package nc.core.credentialsIdp.util.domain.login;

/**
 * Username and password of a new login in the identity provider.
 */
public class LoginRegistration {
	private String username;
	private String password;

	public LoginRegistration(String username, String password) {
		this.username = username;
		this.password = password;
	}

	@SuppressWarnings("unused")
	protected LoginRegistration() {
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
