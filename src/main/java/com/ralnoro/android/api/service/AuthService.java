/*
 * Retrofit interface for sign-in and device setup: creating an API token, requesting a magic-link
 * email, discovery lookups, fetching an authorization, and registering or deleting a mobile
 * device. The methods with a bare @GET take their whole URL at call time through @Url, so they can
 * reach paths outside the fixed API routes.
 */
package com.ralnoro.android.api.service;

import com.ralnoro.android.data.json.Response;
import com.ralnoro.android.domain.entity.AuthorizationResult;
import com.ralnoro.android.domain.entity.DeviceRegistrationResult;
import com.ralnoro.android.domain.entity.DiscoverResult;
import com.ralnoro.android.domain.entity.OldVersionDiscoverResult;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface AuthService {

  @POST("/api/v2/api_tokens")
  Observable<Response<AuthorizationResult>> createApiToken(@Body JsonObject data);

  @GET
  Observable<Response<DiscoverResult>> getDiscover(@Url String url);

  @GET
  Observable<Response<OldVersionDiscoverResult>> getOldVersionDiscover(@Url String url);

  /**
   * The uuid is inserted as one encoded path segment, and the JSON body is supplied by the caller.
   */
  @PUT("/api/v2/client_devices/mobile/register/{uuid}")
  Observable<Response<DeviceRegistrationResult>> registerDevice(@Path("uuid") String uuid, @Body JsonObject data);

  /**
   * Returns the same AuthorizationResult type as createApiToken, but through a GET to a
   * caller-supplied URL instead of a POST.
   */
  @GET
  Observable<Response<AuthorizationResult>> fetchAuthorization(@Url String url);

  @DELETE("/api/v2/client_devices/mobile/{device_id}")
  Completable deleteDevice(@Path("device_id") String deviceId);

  @POST("/api/v2/api_tokens/magic_link/email")
  Completable requestMagicLinkEmail(@Body JsonObject body);
}
