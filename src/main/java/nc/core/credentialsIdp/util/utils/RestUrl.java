/*
 * Compile-time string constants for the identity provider's endpoint paths, usable as annotation
 * values in the service interfaces.
 */
package nc.core.credentialsIdp.util.utils;

public class RestUrl {
	public static final String identityProviderChangePassword = "/identity/password";
	public static final String identityProviderSetPassword = "/identity/password/set";
	public static final String identityProviderRegisterNewLogin = "/identity/login";

	/**
	 * The {uuid} placeholder is filled by the parameter annotated PathVariable("uuid").
	 */
	public static final String identityProviderDeleteUser = "/identity/user/{uuid}";
	public static final String identityProviderChangeUsername = "/identity/username";
	public static final String identityUsers = "/identity/users";

	public static final String setStaticParameter = "/identity/staticParameter";
	public static final String verify = "/verify";
}
