/*
 * Abstract API error payload with status, code, message and nested field errors under those JSON
 * names; typeAdapter returns the AutoValueErrorResponse adapter that reads and writes it.
 */
package com.ralnoro.android.api.error;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ErrorResponse {
  @SerializedName("status")
  public abstract int getStatus();

  @SerializedName("code")
  public abstract String getCode();

  @SerializedName("message")
  public abstract String getMessage();

  @SerializedName("errors")
  public abstract FieldErrors getErrors();

  public static TypeAdapter<ErrorResponse> typeAdapter(Gson gson) {
    return new AutoValueErrorResponse.ErrorResponseTypeAdapter(gson);
  }
}
