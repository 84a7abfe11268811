package nc.core.systemutil.base.page;

import java.util.List;

/**
 * One page of a list, with the number of matches over all pages.
 */
public class PagedListWithDetails<T> {
	private List<T> list;
	/**
	 * Can exceed list.size(); for example, 3 matches at page 1 of size 2 give one entry and
	 * totalCount 3.
	 */
	private long    totalCount;

	public PagedListWithDetails(List<T> list, long totalCount) {
		this.list       = list;
		this.totalCount = totalCount;
	}

	@SuppressWarnings("unused")
	protected PagedListWithDetails() {
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}

	public long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}
}
