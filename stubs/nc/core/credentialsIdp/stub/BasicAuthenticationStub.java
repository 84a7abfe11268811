/*
 * Stand-in for the security layer of the identity provider credentialsIdp, which is not rebuilt here.
 */
package nc.core.credentialsIdp.stub;

import com.sun.security.auth.UserPrincipal;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.util.Base64;

import nc.core.credentialsIdp.util.utils.VerificationUtils;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Gives a request whose HTTP Basic credentials verify that username as its principal; any other
 * request goes on without one.
 */
@Component
public class BasicAuthenticationStub extends OncePerRequestFilter {
	private final IdentityProviderStub identityProvider;

	public BasicAuthenticationStub(IdentityProviderStub identityProvider) {
		this.identityProvider = identityProvider;
	}

	@Override
	protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
			throws ServletException, IOException {
		String header = request.getHeader(HttpHeaders.AUTHORIZATION);
		if (header != null && header.startsWith("Basic ")) {
			String[] credentials = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
			if (credentials.length == 2 && identityProvider.verify(VerificationUtils.newVerificationDetails(credentials[0], credentials[1]))) {
				Principal principal = new UserPrincipal(credentials[0]);
				request = new HttpServletRequestWrapper(request) {
					@Override
					public Principal getUserPrincipal() {
						return principal;
					}
				};
			}
		}
		chain.doFilter(request, response);
	}
}
