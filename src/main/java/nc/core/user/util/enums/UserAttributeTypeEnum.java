package nc.core.user.util.enums;

/**
 * Types of the attributes a user carries.
 */
public enum UserAttributeTypeEnum {
	/**
	 * The tests store its value as a string of epoch milliseconds.
	 */
	USER_BLOCKED_UNTIL_TIMESTAMP
}
