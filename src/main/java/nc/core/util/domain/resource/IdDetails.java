package nc.core.util.domain.resource;

/**
 * Base of a resource keyed by an integer id.
 */
public class IdDetails {
	/**
	 * Integer, not int, so an id not yet assigned is null.
	 */
	private Integer id;

	public IdDetails(Integer id) {
		this.id = id;
	}

	@SuppressWarnings("unused")
	protected IdDetails() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}
