/*
 * Checks UserDetails directly, without Spring. It tests how the block-until timestamp decides
 * whether a user is blocked, and how setAttribute adds a new attribute or updates a stored one.
 */
package nc.core.credentialsIdp.util.domain;

import static nc.core.user.util.enums.UserAttributeTypeEnum.USER_BLOCKED_UNTIL_TIMESTAMP;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import nc.core.util.enums.ResourceStatusEnum;

import org.junit.jupiter.api.Test;

/**
 * The block rule of UserDetails and how setAttribute stores attributes.
 */
class UserDetailsTest {
	/**
	 * Builds a user whose only attribute already has id 1, as if it were saved, and blocks it
	 * until the given epoch milliseconds.
	 */
	private static UserDetails blockedUntil(long millis) {
		List<UserAttributeDetails> attributes = new ArrayList<>();
		attributes.add(new UserAttributeDetails(1, USER_BLOCKED_UNTIL_TIMESTAMP, String.valueOf(millis)));
		return new UserDetails(UUID.randomUUID(), "u", "p", attributes);
	}

	@Test
	void statusFollowsTheBlockTimestamp() {
		// A one-minute margin in each direction keeps the outcome independent of how long the test
		// runs.
		UserDetails future = blockedUntil(System.currentTimeMillis() + 60_000);
		assertTrue(future.isBlocked());
		assertEquals(ResourceStatusEnum.BLOCKED, future.getResourceStatusEnum());

		UserDetails past = blockedUntil(System.currentTimeMillis() - 60_000);
		assertFalse(past.isBlocked());
		assertEquals(ResourceStatusEnum.ACTIVE, past.getResourceStatusEnum());

		// A null attribute list means no block, so the user is active.
		UserDetails none = new UserDetails(UUID.randomUUID(), "u", "p", null);
		assertFalse(none.isBlocked());
		assertEquals(ResourceStatusEnum.ACTIVE, none.getResourceStatusEnum());
	}

	@Test
	void setAttributeCreatesOrUpdates() {
		UserDetails user = new UserDetails(UUID.randomUUID(), "u", "p", null);
		// On a user without attributes, this creates the list and one attribute whose id stays
		// null until save numbers it.
		user.setAttribute(USER_BLOCKED_UNTIL_TIMESTAMP, "5");
		assertEquals(1, user.getUserAttributeList().size());
		assertNull(user.getUserAttributeList().get(0).getId());
		assertEquals("5", user.getAttribute(USER_BLOCKED_UNTIL_TIMESTAMP));

		UserDetails stored = blockedUntil(5);
		UserAttributeDetails attribute = stored.getUserAttributeList().get(0);
		// The existing attribute of the same type is updated in place, so the list keeps the same
		// object and now holds the new value.
		stored.setAttribute(USER_BLOCKED_UNTIL_TIMESTAMP, "7");
		assertEquals(1, stored.getUserAttributeList().size());
		assertSame(attribute, stored.getUserAttributeList().get(0));
		assertEquals("7", attribute.getValue());
	}
}
