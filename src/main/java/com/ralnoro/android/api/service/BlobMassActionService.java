/*
 * Retrofit interface that uploads one multipart file part to the temporary blob endpoint and posts
 * a macro body to a mass-action endpoint chosen by path.
 */
package com.ralnoro.android.api.service;

import com.ralnoro.android.data.json.Response;
import com.ralnoro.android.domain.entity.Blob;
import com.ralnoro.android.domain.helpdesk.request.ApplyMacroUseCase;

import okhttp3.MultipartBody;

import io.reactivex.Observable;
import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface BlobMassActionService {
  @Multipart
  @POST("/api/v2/blobs/temp")
  Observable<Response<Blob>> uploadBlob(@Part MultipartBody.Part body);

  /**
   * target fills one path segment, and the Macro object is serialized as the request body by
   * Retrofit's converter; only success or failure comes back.
   */
  @POST("/api/v2/mass_actions/{target}")
  Completable runMassAction(@Path("target") String target, @Body ApplyMacroUseCase.Macro body);
}
