/*
 * Runs a remote search over the chosen entity types and returns one page of results along with
 * their linked data. search turns the SearchParams into the repository's arguments: the item types
 * are summarized into one string, the filters are joined with commas, and the query, sort order,
 * page and page size pass through unchanged. The request is bounded by the given timeout, runs on
 * the I/O scheduler and delivers on the main scheduler.
 */
package com.ralnoro.android.domain.search;

import com.ralnoro.android.data.json.PagedResponse;
import com.ralnoro.android.data.json.SearchLinkedData;
import com.ralnoro.android.domain.EntityType;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.text.Summarizer;
import com.ralnoro.android.domain.repository.SearchRepository;
import com.ralnoro.android.domain.entity.SearchResults;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchTickets extends BaseHelpdeskSource {

    private final SearchRepository searchService;
    private final Summarizer queryFormatter;

    public SearchTickets(Syncer syncer, Loader loaderErrorHandler, SearchRepository searchService, Summarizer queryFormatter) {
        super(syncer, loaderErrorHandler);
        this.searchService = searchService;
        this.queryFormatter = queryFormatter;
    }

    public Observable<PagedResponse<SearchResults, SearchLinkedData>> search(SearchParams searchParams, long timeoutDuration, TimeUnit timeoutUnit) {
        // The private fields of the nested SearchParams can be read here because Java lets an
        // outer class access its nested class's private members.
        String searchFor = queryFormatter.summarize(searchParams.items);
        // The filters "open" and "mine" give "open,mine", and a single filter is passed as that
        // filter alone.
        String filters = join(",", searchParams.filters);

        return searchService.searchAll(searchFor, searchParams.query, searchParams.sortOrder, filters, searchParams.page, searchParams.pageSize)
                .timeout(timeoutDuration, timeoutUnit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

    /**
     * Only SearchParamsBuilder creates instances, since the constructor is private.
     */
    public static class SearchParams {

        private final List<EntityType> items;
        private final String query;
        private final int page;
        private final int pageSize;
        private final String sortOrder;
        private final List<String> filters;

        private SearchParams(List<EntityType> items, String query, int page, int pageSize, String sortOrder, List<String> filters) {
            this.items = items;
            this.query = query;
            this.page = page;
            this.pageSize = pageSize;
            this.sortOrder = sortOrder;
            this.filters = filters;
        }

        public static class SearchParamsBuilder {

            private final List<EntityType> items;
            private final String query;
            private final int page;
            private final int pageSize;
            private String sortOrder;
            private final List<String> filters;

            /**
             * query, page and pageSize are fixed here; items and filters start as empty lists, and
             * sortOrder stays null unless setSortOrder is called.
             */
            public SearchParamsBuilder(String query, int page, int pageSize) {
                this.query = query;
                this.page = page;
                this.pageSize = pageSize;
                this.items = new ArrayList<>();
                this.filters = new ArrayList<>();
            }

            public SearchParamsBuilder setSortOrder(String sortOrder) {
                this.sortOrder = sortOrder;
                return this;
            }

            public SearchParamsBuilder addFilter(String filter) {
                filters.add(filter);
                return this;
            }

            public SearchParamsBuilder addItem(EntityType item) {
                items.add(item);
                return this;
            }

            /**
             * build passes the builder's own lists, so items or filters added after build also
             * appear in params that were already built.
             */
            public SearchParams build() {
                return new SearchParams(items, query, page, pageSize, sortOrder, filters);
            }

        }

    }

    /**
     * Each token is added with append(Object), so a null token becomes the text "null"; the
     * delimiter goes only between tokens, never before the first or after the last.
     */
    private String join(CharSequence delimiter, Iterable tokens) {
        final StringBuilder sb = new StringBuilder();
        final Iterator<?> it = tokens.iterator();
        if (it.hasNext()) {
            sb.append(it.next());
            while (it.hasNext()) {
                sb.append(delimiter);
                sb.append(it.next());
            }
        }

        return sb.toString();
    }
}
