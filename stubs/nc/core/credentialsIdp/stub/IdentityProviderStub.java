/*
 * Stand-in for the identity provider credentialsIdp, a sign-in service that is not rebuilt here: a
 * plain in-memory store of logins that answers the endpoints of UserService and VerificationService.
 */
package nc.core.credentialsIdp.stub;

import java.security.Principal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import nc.core.credentialsIdp.util.domain.UserDetails;
import nc.core.credentialsIdp.util.domain.UserFilter;
import nc.core.credentialsIdp.util.domain.login.LoginRegistration;
import nc.core.credentialsIdp.util.domain.passwordChange.PasswordChange;
import nc.core.credentialsIdp.util.domain.usernameChange.UsernameChange;
import nc.core.credentialsIdp.util.domain.verification.VerificationDetails;
import nc.core.credentialsIdp.util.services.UserService;
import nc.core.credentialsIdp.util.services.VerificationService;
import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

/**
 * The identity provider's endpoints under /idp, over logins held in memory by uuid in the order
 * registered.
 */
@RestController
@RequestMapping("/idp")
public class IdentityProviderStub implements UserService, VerificationService {
	private final Map<UUID, UserDetails> users        = new LinkedHashMap<>();
	private final AtomicInteger          attributeIds = new AtomicInteger();

	@Override
	public Principal resource(Principal principal) {
		return principal;
	}

	@Override
	public UUID registerNewLogin(LoginRegistration loginRegistration) {
		UUID uuid = UUID.randomUUID();
		users.put(uuid, new UserDetails(uuid, loginRegistration.getUsername(), loginRegistration.getPassword(), new ArrayList<>()));
		return uuid;
	}

	@Override
	public void changePassword(PasswordChange passwordChange) {
		UserDetails user = find(passwordChange.getUuidInIdp());
		if (!Objects.equals(user.getPassword(), passwordChange.getOldPassword())) {
			throw new ResponseStatusException(HttpStatus.FORBIDDEN);
		}
		user.setPassword(passwordChange.getNewPassword());
	}

	@Override
	public void setPassword(PasswordChange passwordChange) {
		find(passwordChange.getUuidInIdp()).setPassword(passwordChange.getNewPassword());
	}

	@Override
	public void deleteUser(UUID uuid) {
		users.remove(find(uuid).getUuid());
	}

	@Override
	public void changeUsername(UsernameChange usernameChange) {
		find(usernameChange.getUuidInIdp()).setUsername(usernameChange.getNewUsername());
	}

	@Override
	public PagedListWithDetails<UserDetails> list(UserFilter userFilter) {
		List<UserDetails> matches = users.values().stream()
				.filter(user -> userFilter.getUsername() == null || user.getUsername().contains(userFilter.getUsername()))
				.toList();
		List<UserDetails> page = matches.stream()
				.skip((long) userFilter.getPage() * userFilter.getPageSize())
				.limit(userFilter.getPageSize())
				.toList();
		return new PagedListWithDetails<>(page, matches.size());
	}

	@Override
	public List<UserDetails> save(List<UserDetails> userDetails) {
		List<UserDetails> stored = new ArrayList<>();
		for (UserDetails user : userDetails) {
			if (user.getUserAttributeList() != null) {
				user.getUserAttributeList().stream()
						.filter(attribute -> attribute.getId() == null)
						.forEach(attribute -> attribute.setId(attributeIds.incrementAndGet()));
			}
			UserDetails loaded = new UserDetails(user.getUuid(), user.getUsername(), user.getPassword(), user.getUserAttributeList());
			users.put(loaded.getUuid(), loaded);
			stored.add(loaded);
		}
		return stored;
	}

	@Override
	public boolean verify(@RequestBody VerificationDetails verificationDetails) {
		return users.values().stream().anyMatch(user -> Objects.equals(user.getUsername(), verificationDetails.getUsername())
				&& Objects.equals(user.getPassword(), verificationDetails.getPassword())
				&& !user.isBlocked());
	}

	private UserDetails find(UUID uuid) {
		UserDetails user = users.get(uuid);
		if (user == null) {
			throw new ResponseStatusException(HttpStatus.NOT_FOUND);
		}
		return user;
	}
}
