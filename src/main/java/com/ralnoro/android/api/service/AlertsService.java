/*
 * Retrofit interface for the current user's notifications: a paged list fetch, plus dismissal of
 * chosen notifications or of all of them.
 */
package com.ralnoro.android.api.service;

import com.ralnoro.android.data.json.Response;
import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Completable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AlertsService {

  /**
   * dismissed is a boxed Integer; passing null makes Retrofit omit is_dismissed, so no dismissal
   * filter is sent.
   */
  @GET("/api/v2/me/notifications")
  Observable<Response<List<AgentAlert>>> getNotifications(
      @Query("offset") int offset,
      @Query("count") int count,
      @Query("is_dismissed") Integer dismissed
  );

  /**
   * The caller builds the JSON body; Completable reports only success or failure and discards any
   * response body.
   */
  @POST("/api/v2/me/notifications/dismiss")
  Completable dismissNotifications(@Body JsonObject body);

  @POST("/api/v2/me/notifications/dismiss/all")
  Completable dismissAllNotifications();
}
