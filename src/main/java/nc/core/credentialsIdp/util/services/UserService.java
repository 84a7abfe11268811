/*
 * Declares the identity provider's HTTP operations with Spring MVC mapping annotations, so the
 * same interface can back a Feign client that turns each call into a request. Paths come from
 * RestUrl constants, payloads travel via RequestBody, and deleteUser fills the uuid path segment.
 */
package nc.core.credentialsIdp.util.services;

import java.security.Principal;
import java.util.List;
import java.util.UUID;

import nc.core.credentialsIdp.util.domain.UserDetails;
import nc.core.credentialsIdp.util.domain.UserFilter;
import nc.core.credentialsIdp.util.domain.login.LoginRegistration;
import nc.core.credentialsIdp.util.domain.passwordChange.PasswordChange;
import nc.core.credentialsIdp.util.domain.usernameChange.UsernameChange;
import nc.core.credentialsIdp.util.utils.RestUrl;
import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

public interface UserService {
	@RequestMapping(value = "/me", method = RequestMethod.GET)
	Principal resource(Principal principal);

	@RequestMapping(value = RestUrl.identityProviderRegisterNewLogin, method = RequestMethod.POST)
	UUID registerNewLogin(@RequestBody LoginRegistration loginRegistration);

	/**
	 * Shares the PasswordChange body type with setPassword; only the path differs.
	 */
	@RequestMapping(value = RestUrl.identityProviderChangePassword, method = RequestMethod.POST)
	void changePassword(@RequestBody PasswordChange passwordChange);

	@RequestMapping(value = RestUrl.identityProviderSetPassword, method = RequestMethod.POST)
	void setPassword(@RequestBody PasswordChange passwordChange);

	/**
	 * The PathVariable name must match the {uuid} placeholder in the path constant.
	 */
	@RequestMapping(value = RestUrl.identityProviderDeleteUser, method = RequestMethod.DELETE)
	void deleteUser(@PathVariable("uuid") UUID uuid);

	@RequestMapping(value = RestUrl.identityProviderChangeUsername, method = RequestMethod.POST)
	void changeUsername(@RequestBody UsernameChange usernameChange);

	/**
	 * Listing uses POST so the filter travels in the body; the same path with PUT saves, so only
	 * the HTTP method tells the two apart.
	 */
	@RequestMapping(value = RestUrl.identityUsers, method = RequestMethod.POST)
	PagedListWithDetails<UserDetails> list(@RequestBody UserFilter userFilter);

	@RequestMapping(value = RestUrl.identityUsers, method = RequestMethod.PUT)
	List<UserDetails> save(@RequestBody List<UserDetails> userDetails);
}
