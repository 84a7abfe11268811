package nc.core.credentialsIdp.util.domain;

/**
 * Filter and page of a user listing; a null username matches every user, pages count from 0.
 */
public class UserFilter {
	private String username;
	private int    page;
	private int    pageSize;

	/**
	 * Values are stored unchecked; a negative page or pageSize is kept as given.
	 */
	public UserFilter(String username, int page, int pageSize) {
		this.username = username;
		this.page     = page;
		this.pageSize = pageSize;
	}

	/**
	 * Built through this constructor, username is null and page and pageSize are 0.
	 */
	@SuppressWarnings("unused")
	protected UserFilter() {
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
