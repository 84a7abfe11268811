/*
 * Builds a VerificationDetails from a username and a password, passed to its constructor in that
 * order.
 */
package nc.core.credentialsIdp.util.utils;

import nc.core.credentialsIdp.util.domain.verification.VerificationDetails;

public class VerificationUtils {
	public static VerificationDetails newVerificationDetails(String username, String password) {
		return new VerificationDetails(username, password);
	}
}
