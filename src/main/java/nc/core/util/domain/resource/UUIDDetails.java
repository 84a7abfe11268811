package nc.core.util.domain.resource;

import java.util.UUID;

/**
 * Base of a resource keyed by a UUID.
 */
public class UUIDDetails {
	/**
	 * Null until set when built through the no-argument constructor.
	 */
	private UUID uuid;

	public UUIDDetails(UUID uuid) {
		this.uuid = uuid;
	}

	@SuppressWarnings("unused")
	protected UUIDDetails() {
	}

	public UUID getUuid() {
		return uuid;
	}

	public void setUuid(UUID uuid) {
		this.uuid = uuid;
	}
}
