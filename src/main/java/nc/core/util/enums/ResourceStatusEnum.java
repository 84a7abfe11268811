package nc.core.util.enums;

/**
 * Status of a resource.
 */
public enum ResourceStatusEnum {
	ACTIVE,
	/**
	 * UserDetails reports BLOCKED while its block timestamp lies in the future and ACTIVE
	 * otherwise.
	 */
	BLOCKED
}
