/*
 * Retrofit interface that runs one search over the requested types with a query string, include
 * list and sort, returning results paired with their linked data.
 */
package com.ralnoro.android.api.service;

import com.ralnoro.android.data.json.PagedResponse;
import com.ralnoro.android.data.json.SearchLinkedData;
import com.ralnoro.android.domain.entity.SearchResults;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchService {

  @GET("/api/v2/search")
  Observable<PagedResponse<SearchResults, SearchLinkedData>> search(@Query("types") String types, @Query("q") String query,
                                                        @Query("include") String include, @Query("sort") String sort);

}
