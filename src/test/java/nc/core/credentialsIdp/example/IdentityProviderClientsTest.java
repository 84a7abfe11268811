/*
 * Calls each identity provider endpoint through the Feign clients and checks the results and HTTP
 * statuses. All tests share one in-memory store, so each test builds its usernames from a random
 * UUID to avoid clashes. The helpers register every login with password pw and check credentials
 * through the verification client.
 */
package nc.core.credentialsIdp.example;

import static nc.core.user.util.enums.UserAttributeTypeEnum.USER_BLOCKED_UNTIL_TIMESTAMP;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import feign.FeignException;
import nc.core.credentialsIdp.util.domain.UserDetails;
import nc.core.credentialsIdp.util.domain.UserFilter;
import nc.core.credentialsIdp.util.domain.login.LoginRegistration;
import nc.core.credentialsIdp.util.domain.passwordChange.PasswordChange;
import nc.core.credentialsIdp.util.domain.usernameChange.UsernameChange;
import nc.core.credentialsIdp.util.services.feign.LocalIdentityProviderFeignService;
import nc.core.credentialsIdp.util.services.feign.VerificationFeignService;
import nc.core.credentialsIdp.util.utils.VerificationUtils;
import nc.core.systemutil.base.page.PagedListWithDetails;
import nc.core.util.enums.ResourceStatusEnum;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * Every endpoint through the two Feign clients, against the stand-in identity provider.
 */
@SpringBootTest(classes = IdentityProviderExample.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
class IdentityProviderClientsTest {
	/**
	 * DEFINED_PORT starts a real server, which TestRestTemplate needs; relative paths such as
	 * /idp/me resolve against that server.
	 */
	@Autowired
	private LocalIdentityProviderFeignService users;
	@Autowired
	private VerificationFeignService          verification;
	@Autowired
	private TestRestTemplate                  rest;

	/**
	 * The later verify calls rely on this fixed password pw; the method returns the UUID the
	 * provider assigned.
	 */
	private UUID register(String username) {
		return users.registerNewLogin(new LoginRegistration(username, "pw"));
	}

	private boolean verify(String username, String password) {
		return verification.verify(VerificationUtils.newVerificationDetails(username, password));
	}

	@Test
	void registerThenVerify() {
		// The random suffix keeps the name unique in the store that all the tests share.
		String username = "reg-" + UUID.randomUUID();
		assertNotNull(register(username));
		assertTrue(verify(username, "pw"));
		assertFalse(verify(username, "other"));
	}

	@Test
	void changeAndSetPassword() {
		String username = "pw-" + UUID.randomUUID();
		UUID uuid = register(username);

		// changePassword compares the old password first, so a wrong one is refused with 403 and
		// the password stays pw.
		FeignException wrongOld = assertThrows(FeignException.class, () -> users.changePassword(new PasswordChange(uuid, "bad", "new")));
		assertEquals(403, wrongOld.status());
		users.changePassword(new PasswordChange(uuid, "pw", "new"));
		assertTrue(verify(username, "new"));

		// setPassword skips the old-password check, so a null old password is accepted and the
		// earlier password new stops working.
		users.setPassword(new PasswordChange(uuid, null, "set"));
		assertTrue(verify(username, "set"));
		assertFalse(verify(username, "new"));
	}

	@Test
	void changeUsername() {
		String username = "name-" + UUID.randomUUID();
		UUID uuid = register(username);
		// The rename keeps the password, so only the new name verifies with pw.
		users.changeUsername(new UsernameChange(uuid, username + "-renamed"));
		assertTrue(verify(username + "-renamed", "pw"));
		assertFalse(verify(username, "pw"));
	}

	@Test
	void deleteUser() {
		String username = "del-" + UUID.randomUUID();
		UUID uuid = register(username);
		users.deleteUser(uuid);
		assertFalse(verify(username, "pw"));
		// The second delete finds no login for this UUID, so the provider answers 404.
		assertEquals(404, assertThrows(FeignException.class, () -> users.deleteUser(uuid)).status());
	}

	@Test
	void listFiltersAndPages() {
		String prefix = "list-" + UUID.randomUUID();
		List<UUID> uuids = new ArrayList<>();
		for (int i = 0; i < 3; i++) {
			uuids.add(register(prefix + i));
		}
		// The unique prefix matches exactly these three logins. Page 1 of size 2 skips 1 × 2 = 2
		// users, which leaves only the third in registration order, while totalCount still counts
		// all 3.
		PagedListWithDetails<UserDetails> page = users.list(new UserFilter(prefix, 1, 2));
		assertEquals(3, page.getTotalCount());
		assertEquals(1, page.getList().size());
		assertEquals(uuids.get(2), page.getList().get(0).getUuid());
	}

	@Test
	void saveBlockedUser() {
		String username = "save-" + UUID.randomUUID();
		// One minute ahead, so the user is still blocked when it is saved and verified.
		String until = String.valueOf(System.currentTimeMillis() + 60_000);
		UserDetails user = new UserDetails(UUID.randomUUID(), username, "pw", null);
		user.setAttribute(USER_BLOCKED_UNTIL_TIMESTAMP, until);
		// Saving gives an id to the attribute that was created without one.
		List<UserDetails> saved = users.save(List.of(user));

		assertEquals(ResourceStatusEnum.BLOCKED, saved.get(0).getResourceStatusEnum());
		assertNotNull(saved.get(0).getUserAttributeList().get(0).getId());
		// The credentials are correct, yet verify fails because it rejects blocked users.
		assertFalse(verify(username, "pw"));
	}

	@Test
	void meReturnsThePrincipalOfVerifiedCredentials() {
		String username = "me-" + UUID.randomUUID();
		register(username);
		// Valid Basic credentials make the filter set a principal, which comes back with its name.
		// A wrong password or a missing header leaves no principal, so the body is empty.
		assertEquals(Map.of("name", username), rest.withBasicAuth(username, "pw").getForObject("/idp/me", Map.class));
		assertNull(rest.withBasicAuth(username, "wrong").getForObject("/idp/me", Map.class));
		assertNull(rest.getForObject("/idp/me", Map.class));
	}
}
