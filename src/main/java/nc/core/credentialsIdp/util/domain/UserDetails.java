/*
 * Represents an identity-provider user with a username, a password, typed attributes and a
 * resource status. Attribute reads and writes go by type through a private scan of the list, and
 * setAttribute appends an entry when none matches. The public constructor derives the status once
 * from isBlocked, which parses the blocked-until attribute as epoch milliseconds and compares it
 * with the current time.
 */
package nc.core.credentialsIdp.util.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import nc.core.systemutil.utils.DateUtils;
import nc.core.user.util.enums.UserAttributeTypeEnum;
import nc.core.util.domain.resource.UUIDDetails;
import nc.core.util.enums.ResourceStatusEnum;

public class UserDetails extends UUIDDetails {
	private String                      username;
	private String                      password;
	private List<UserAttributeDetails>  userAttributeList;
	private ResourceStatusEnum          resourceStatusEnum;

	/**
	 * Leaves all fields unset; only the public constructor derives the status.
	 */
	@SuppressWarnings("unused")
	protected UserDetails() {
	}

	public UserDetails(UUID uuid, String username, String password, List<UserAttributeDetails> userAttributeList) {
		super(uuid);
		this.username          = username;
		this.password          = password;
		this.userAttributeList = userAttributeList;

		// The status is a snapshot: later calls to setAttribute or setUserAttributeList do not
		// recompute it.
		this.resourceStatusEnum = isBlocked() ? ResourceStatusEnum.BLOCKED : ResourceStatusEnum.ACTIVE;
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

	public List<UserAttributeDetails> getUserAttributeList() {
		return userAttributeList;
	}

	public void setUserAttributeList(List<UserAttributeDetails> userAttributeList) {
		this.userAttributeList = userAttributeList;
	}

	public ResourceStatusEnum getResourceStatusEnum() {
		return resourceStatusEnum;
	}

	public void setResourceStatusEnum(ResourceStatusEnum resourceStatusEnum) {
		this.resourceStatusEnum = resourceStatusEnum;
	}

	private UserAttributeDetails getAttributeObject(UserAttributeTypeEnum typeEnum) {
		return findUserAttributeByType(this.userAttributeList, typeEnum);
	}

	/**
	 * Returns null for a null list or when nothing matches; with duplicate types, findAny may
	 * return any one of them. Each attribute must have a non-null type, since equals is called on
	 * it.
	 */
	private static UserAttributeDetails findUserAttributeByType(List<UserAttributeDetails> userAttributeList, UserAttributeTypeEnum userAttributeType) {
		if (userAttributeList == null) {
			return null;
		}
		return userAttributeList.stream()
				.filter(userAttribute -> userAttribute.getType().equals(userAttributeType))
				.findAny()
				.orElse(null);
	}

	public String getAttribute(UserAttributeTypeEnum typeEnum) {
		UserAttributeDetails attribute = getAttributeObject(typeEnum);

		return attribute == null ? null : attribute.getValue();
	}

	/**
	 * Updates the matching attribute in place, or creates the list if needed and appends a new
	 * attribute with a null id.
	 */
	public void setAttribute(UserAttributeTypeEnum typeEnum, String value) {
		UserAttributeDetails attribute = getAttributeObject(typeEnum);

		if (attribute == null) {
			if (this.userAttributeList == null) {
				this.userAttributeList = new ArrayList<>();
			}
			attribute = new UserAttributeDetails(null, typeEnum, value);
			this.userAttributeList.add(attribute);
		}

		attribute.setValue(value);
	}

	@JsonIgnore
	public boolean isBlocked() {
		String blockedUntilAttributeValue = getAttribute(UserAttributeTypeEnum.USER_BLOCKED_UNTIL_TIMESTAMP);

		if (blockedUntilAttributeValue == null) {
			return false;
		}

		// The value must be a decimal count of epoch milliseconds; otherwise Long.valueOf throws
		// NumberFormatException, which also propagates out of the constructor.
		Timestamp blockedUntil = new Timestamp(Long.valueOf(blockedUntilAttributeValue));
		Timestamp now          = DateUtils.nowTimeStamp();

		return DateUtils.isDateInSequence(now, blockedUntil);
	}
}
