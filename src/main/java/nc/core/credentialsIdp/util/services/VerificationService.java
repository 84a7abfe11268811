package nc.core.credentialsIdp.util.services;

import nc.core.credentialsIdp.util.domain.verification.VerificationDetails;
import nc.core.credentialsIdp.util.utils.RestUrl;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Checks a username and password pair against the identity provider.
 */
public interface VerificationService {
	/**
	 * The parameter has no RequestBody annotation here; its binding is left to the framework.
	 */
	@RequestMapping(value = RestUrl.verify, method = RequestMethod.POST)
	boolean verify(VerificationDetails verificationDetails);
}
