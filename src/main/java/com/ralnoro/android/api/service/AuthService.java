package com.ralnoro.android.api.service;

import com.ralnoro.android.data.json.Response;
import com.ralnoro.android.domain.entity.AuthorizationResult;
import com.ralnoro.android.domain.entity.DeviceRegistrationResult;
import com.ralnoro.android.domain.entity.DiscoverResult;
import com.ralnoro.android.domain.entity.OldVersionDiscoverResult;
import com.google.a.o;

import io.a.m;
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
  m<Response<AuthorizationResult>> createApiToken(@Body o data);

  @GET
  m<Response<DiscoverResult>> getDiscover(@Url String url);

  @GET
  m<Response<OldVersionDiscoverResult>> getOldVersionDiscover(@Url String url);

  @PUT("/api/v2/client_devices/mobile/register/{uuid}")
  m<Response<DeviceRegistrationResult>> registerDevice(@Path("uuid") String uuid, @Body o data);

  /**
   * Takes a full URL because the authorization location is supplied at runtime rather than fixed
   * here.
   */
  @GET
  m<Response<AuthorizationResult>> fetchAuthorization(@Url String url);

  /**
   * Completes with no body; only success or failure matters.
   */
  @DELETE("/api/v2/client_devices/mobile/{device_id}")
  Completable deleteDevice(@Path("device_id") String deviceId);

  @POST("/api/v2/api_tokens/magic_link/email")
  Completable requestMagicLinkEmail(@Body o body);
}
