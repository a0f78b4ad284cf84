/*
 * Wraps a SearchService so that search results reach callers as an RxJava Observable of paged
 * responses. searchAll passes the query, tag, filter and context strings to the service and maps
 * each emitted response through passThrough, which returns it unchanged.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.PagedResponse;
import com.ralnoro.android.data.json.SearchLinkedData;
import com.ralnoro.android.api.service.SearchService;
import com.ralnoro.android.domain.entity.SearchResults;
import com.ralnoro.android.domain.repository.SearchRepository;

public class SearchRepositoryImpl implements SearchRepository {
    private final SearchService service;

    /**
     * SearchRepositoryProvider.createRepository builds instances through this package-private
     * constructor and supplies the service.
     */
    SearchRepositoryImpl(final SearchService service) {
        this.service = service;
    }

    @Override
    public io.reactivex.Observable<PagedResponse<SearchResults, SearchLinkedData>> searchAll(final String query, final String tag, final String context, final String filter, final int offset, final int page) {
        return service.search(query, tag, filter, context).map(SearchRepositoryImpl::passThrough);
    }

    // Identity mapping applied to every emitted response.
    static PagedResponse<SearchResults, SearchLinkedData> passThrough(PagedResponse<SearchResults, SearchLinkedData> data) throws Exception {
        return data;
    }
}
