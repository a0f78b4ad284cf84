/*
 * Retrofit interface that reads the helpdesk's agent-client information and one page of available
 * languages, each wrapped in the Response envelope as an RxJava Observable.
 */
package com.ralnoro.android.api.service;

import com.ralnoro.android.data.json.Response;
import com.ralnoro.android.domain.entity.Language;
import com.ralnoro.android.domain.entity.settings.HelpdeskInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HelpdeskService {

  @GET("/api/v2/helpdesk/agent-client/info")
  Observable<Response<HelpdeskInfo>> getHelpdeskInfo();
  @GET("/api/v2/languages")
  Observable<Response<List<Language>>> getLanguages(@Query("page") int page, @Query("count") int count);
}
