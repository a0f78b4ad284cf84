/*
 * Describes a ticket list request as abstract getters plus a matching abstract Builder. builder()
 * starts each request from one concrete builder with the eight int fields preset.
 * withQueryAndOwner derives a changed request by going through toBuilder. Lists, extras, query and
 * owner get no preset here, so callers set them or get whatever the concrete builder leaves in
 * them.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.SortOrder;

import java.util.List;
import java.util.Map;

public abstract class AbstractTicketsRequest {
	/**
	 * Presets offset, page, start, limit, end, count, order and sortIndex to -1, so a request
	 * built without setting them returns -1 from each of those getters.
	 */
	public static Builder builder() {
		return new TicketsRequest.TicketsRequestBuilder()
				.setOffset(-1)
				.setPage(-1)
				.setStart(-1)
				.setLimit(-1)
				.setEnd(-1)
				.setCount(-1)
				.setOrder(-1)
				.setSortIndex(-1);
	}

	public abstract String getQuery();

	public abstract List<Integer> getIds();

	public abstract SortOrder getOwner();

	public abstract int getPage();

	public abstract List<String> getTags();

	public abstract int getLimit();

	public abstract List<Integer> getStatuses();

	public abstract int getOffset();

	public abstract int getStart();

	public abstract int getEnd();

	public abstract int getCount();

	public abstract int getOrder();

	public abstract int getSortIndex();

	public abstract Map<String, String> getExtras();

	abstract Builder toBuilder();

	/**
	 * Takes the builder from toBuilder, overwrites only query and owner, and returns the newly
	 * built request.
	 */
	public AbstractTicketsRequest withQueryAndOwner(String query, SortOrder owner) {
		return toBuilder().setQuery(query).setOwner(owner).build();
	}

	/**
	 * Chainable setters; builder() gets its concrete implementation from
	 * TicketsRequest.TicketsRequestBuilder.
	 */
	public abstract static class Builder {
		public abstract Builder setLimit(int limit);

		public abstract Builder setOwner(SortOrder owner);

		public abstract Builder setQuery(String query);

		public abstract Builder setIds(List<Integer> ids);

		public abstract Builder setExtras(Map<String, String> extras);

		public abstract AbstractTicketsRequest build();

		public abstract Builder setOffset(int offset);

		public abstract Builder setTags(List<String> tags);

		public abstract Builder setPage(int page);

		public abstract Builder setStatuses(List<Integer> statuses);

		public abstract Builder setStart(int start);

		public abstract Builder setEnd(int end);

		public abstract Builder setCount(int count);

		public abstract Builder setOrder(int order);

		public abstract Builder setSortIndex(int sortIndex);
	}
}
