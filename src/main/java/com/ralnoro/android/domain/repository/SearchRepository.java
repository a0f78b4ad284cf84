/*
 * Runs one search over a scope and a term, sorted and paged by page and itemsOnPage. Returns a
 * data.json PagedResponse that carries SearchLinkedData.
 */
package com.ralnoro.android.domain.repository;

import com.ralnoro.android.data.json.PagedResponse;
import com.ralnoro.android.data.json.SearchLinkedData;
import com.ralnoro.android.domain.entity.SearchResults;

import io.reactivex.Observable;

public interface SearchRepository {
    Observable<PagedResponse<SearchResults, SearchLinkedData>> searchAll(String scope, String term, String sort, String order, int page, int itemsOnPage);
}
