/*
 * Abstract error entry carrying a message and a code under those JSON names; typeAdapter supplies
 * the ErrorMessageValue adapter Gson uses for it.
 */
package com.ralnoro.android.api.error;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ErrorItem {
  @SerializedName("message")
  public abstract String getMessage();

  @SerializedName("code")
  public abstract String getCode();

  public static TypeAdapter<ErrorItem> typeAdapter(Gson gson) {
    return new ErrorMessageValue.ErrorMessageTypeAdapter(gson);
  }
}
