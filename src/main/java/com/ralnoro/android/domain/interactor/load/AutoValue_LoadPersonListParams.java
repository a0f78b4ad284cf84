/*
 * Immutable value holding the parameters of a person list load. It carries a PersonSortField, a
 * SortOrder, a page and a page size, plus optional id lists, query, flags, field names and extra
 * string pairs. Instances come only from the nested Builder, whose build rejects a missing source,
 * filter, page or page size and passes every other value straight through. equals and hashCode
 * cover all fourteen values. equals accepts any LoadPersonListParams and compares through its
 * getters. toString labels values with the constructor parameter names rather than the getter
 * names.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.PersonSortField;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.interactor.load.LoadPersonList.LoadPersonListParams;

import java.util.List;
import java.util.Map;

final class AutoValue_LoadPersonListParams extends LoadPersonListParams {

    /**
     * source and filter are never null once built, because the Builder setters reject null and
     * build refuses to run without them. equals and hashCode rely on this and dereference both
     * directly.
     */
    private final PersonSortField source;
    private final SortOrder filter;
    /**
     * page and pageSize are primitives here. The Builder keeps them boxed only so build can tell
     * an unset value from zero.
     */
    private final int page;
    private final int pageSize;
    /**
     * This and the fields after it may be null; equals and hashCode treat them null-safely.
     */
    private final List<Integer> ids;
    private final String query;
    private final Integer sortOrder;
    private final Boolean forceRefresh;
    private final Boolean cacheable;
    private final Boolean paginated;
    private final List<Integer> excludedIds;
    private final List<Integer> includedIds;
    private final List<String> fields;
    private final Map<String,String> extras;

    /**
     * The mapping from parameters to fields is purely positional, and the names differ: order
     * fills source, direction fills filter, count fills pageSize, primaryEmail fills query, and so
     * on down the list.
     */
    private AutoValue_LoadPersonListParams(
            PersonSortField order,
            SortOrder direction,
            int page,
            int count,
            List<Integer> ids,
            String primaryEmail,
            Integer organization,
            Boolean isAgent,
            Boolean isDeleted,
            Boolean notMe,
            List<Integer> agentTeams,
            List<Integer> userGroups,
            List<String> labels,
            Map<String,String> customFields) {
        this.source = order;
        this.filter = direction;
        this.page = page;
        this.pageSize = count;
        this.ids = ids;
        this.query = primaryEmail;
        this.sortOrder = organization;
        this.forceRefresh = isAgent;
        this.cacheable = isDeleted;
        this.paginated = notMe;
        this.excludedIds = agentTeams;
        this.includedIds = userGroups;
        this.fields = labels;
        this.extras = customFields;
    }

    @Override
    public PersonSortField getSource() {
        return source;
    }

    @Override
    public SortOrder getFilter() {
        return filter;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public List<Integer> getIds() {
        // Lists and the map are returned as stored. A caller that mutates one changes this value
        // and its hash code.
        return ids;
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public Integer getSortOrder() {
        return sortOrder;
    }

    @Override
    public Boolean isForceRefresh() {
        return forceRefresh;
    }

    @Override
    public Boolean isCacheable() {
        return cacheable;
    }

    @Override
    public Boolean isPaginated() {
        return paginated;
    }

    @Override
    public List<Integer> getExcludedIds() {
        return excludedIds;
    }

    @Override
    public List<Integer> getIncludedIds() {
        return includedIds;
    }

    @Override
    public List<String> getFields() {
        return fields;
    }

    @Override
    public Map<String,String> getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        // Example: a value with page 2 and count 25 prints "page=2, count=25" inside Request{...},
        // and unset optional values print as null.
        return "Request{"
                + "order=" + source + ", "
                + "direction=" + filter + ", "
                + "page=" + page + ", "
                + "count=" + pageSize + ", "
                + "ids=" + ids + ", "
                + "primaryEmail=" + query + ", "
                + "organization=" + sortOrder + ", "
                + "isAgent=" + forceRefresh + ", "
                + "isDeleted=" + cacheable + ", "
                + "notMe=" + paginated + ", "
                + "agentTeams=" + excludedIds + ", "
                + "userGroups=" + includedIds + ", "
                + "labels=" + fields + ", "
                + "customFields=" + extras
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison reads the other object's getters rather than its fields, so another
        // LoadPersonListParams implementation with the same values is equal. page and pageSize
        // compare with ==, and the rest compare with equals, where null matches only null.
        if (o instanceof LoadPersonListParams) {
            LoadPersonListParams that = (LoadPersonListParams) o;
            return this.source.equals(that.getSource())
                    && this.filter.equals(that.getFilter())
                    && this.page == that.getPage()
                    && this.pageSize == that.getPageSize()
                    && (this.ids == null ? that.getIds() == null : this.ids.equals(that.getIds()))
                    && (this.query == null ? that.getQuery() == null : this.query.equals(that.getQuery()))
                    && (this.sortOrder == null ? that.getSortOrder() == null : this.sortOrder.equals(that.getSortOrder()))
                    && (this.forceRefresh == null ? that.isForceRefresh() == null : this.forceRefresh.equals(that.isForceRefresh()))
                    && (this.cacheable == null ? that.isCacheable() == null : this.cacheable.equals(that.isCacheable()))
                    && (this.paginated == null ? that.isPaginated() == null : this.paginated.equals(that.isPaginated()))
                    && (this.excludedIds == null ? that.getExcludedIds() == null : this.excludedIds.equals(that.getExcludedIds()))
                    && (this.includedIds == null ? that.getIncludedIds() == null : this.includedIds.equals(that.getIncludedIds()))
                    && (this.fields == null ? that.getFields() == null : this.fields.equals(that.getFields()))
                    && (this.extras == null ? that.getExtras() == null : this.extras.equals(that.getExtras()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each of the fourteen values in field order it multiplies by 1000003
        // and XORs in that value's hash, using 0 for null. Int overflow wraps silently. After the
        // first step, h$ is 1000003 ^ source.hashCode(). Changing the order changes every hash but
        // stays consistent with equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= source.hashCode();
        h$ *= 1000003;
        h$ ^= filter.hashCode();
        h$ *= 1000003;
        // The int values are XORed in directly, which matches Integer.hashCode returning the value
        // itself.
        h$ ^= page;
        h$ *= 1000003;
        h$ ^= pageSize;
        h$ *= 1000003;
        h$ ^= (ids == null) ? 0 : ids.hashCode();
        h$ *= 1000003;
        h$ ^= (query == null) ? 0 : query.hashCode();
        h$ *= 1000003;
        h$ ^= (sortOrder == null) ? 0 : sortOrder.hashCode();
        h$ *= 1000003;
        h$ ^= (forceRefresh == null) ? 0 : forceRefresh.hashCode();
        h$ *= 1000003;
        h$ ^= (cacheable == null) ? 0 : cacheable.hashCode();
        h$ *= 1000003;
        h$ ^= (paginated == null) ? 0 : paginated.hashCode();
        h$ *= 1000003;
        h$ ^= (excludedIds == null) ? 0 : excludedIds.hashCode();
        h$ *= 1000003;
        h$ ^= (includedIds == null) ? 0 : includedIds.hashCode();
        h$ *= 1000003;
        h$ ^= (fields == null) ? 0 : fields.hashCode();
        h$ *= 1000003;
        h$ ^= (extras == null) ? 0 : extras.hashCode();
        return h$;
    }

    /**
     * Mutable builder. Each setter overwrites the previous value and returns this for chaining.
     */
    static final class Builder extends LoadPersonListParams.Builder {
        private PersonSortField source;
        private SortOrder filter;
        /**
         * Boxed so that null means not set. build unboxes both when calling the constructor, after
         * checking they are non-null.
         */
        private Integer page;
        private Integer pageSize;
        /**
         * In this class only source, filter, page, pageSize and forceRefresh are assigned by a
         * setter. The remaining fields stay null, and build passes them on as null.
         */
        private List<Integer> ids;
        private String query;
        private Integer sortOrder;
        private Boolean forceRefresh;
        private Boolean cacheable;
        private Boolean paginated;
        private List<Integer> excludedIds;
        private List<Integer> includedIds;
        private List<String> fields;
        private Map<String,String> extras;
        Builder() {
        }
        @Override
        public LoadPersonListParams.Builder setSource(PersonSortField order) {
            // Rejects null at once with a NullPointerException. Because of this, build can find
            // source null only when setSource was never called.
            if (order == null) {
                throw new NullPointerException("Null order");
            }
            this.source = order;
            return this;
        }
        @Override
        public LoadPersonListParams.Builder setFilter(SortOrder direction) {
            if (direction == null) {
                throw new NullPointerException("Null direction");
            }
            this.filter = direction;
            return this;
        }
        @Override
        public LoadPersonListParams.Builder setPage(int page) {
            // Any int is accepted, including zero or negative values. Neither this setter nor
            // build checks the range.
            this.page = page;
            return this;
        }
        @Override
        public LoadPersonListParams.Builder setPageSize(int count) {
            this.pageSize = count;
            return this;
        }
        @Override
        public LoadPersonListParams.Builder setForceRefresh(Boolean isAgent) {
            // Unlike setSource and setFilter, this accepts null, and build stores it as is.
            this.forceRefresh = isAgent;
            return this;
        }
        @Override
        public LoadPersonListParams build() {
            // Each unset required value adds its name with a leading space, and all are reported
            // together. If only setSource was called, the message reads "Missing required
            // properties: direction page count".
            String missing = "";
            if (source == null) {
                missing += " order";
            }
            if (filter == null) {
                missing += " direction";
            }
            if (page == null) {
                missing += " page";
            }
            if (pageSize == null) {
                missing += " count";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // page and pageSize are unboxed here, which cannot throw only because the check above
            // has already run.
            return new AutoValue_LoadPersonListParams(
                    this.source,
                    this.filter,
                    this.page,
                    this.pageSize,
                    this.ids,
                    this.query,
                    this.sortOrder,
                    this.forceRefresh,
                    this.cacheable,
                    this.paginated,
                    this.excludedIds,
                    this.includedIds,
                    this.fields,
                    this.extras);
        }
    }

}
