/*
 * Holds a person id and a token, read from the JSON keys person_id and token through a Gson
 * adapter; as a Parcelable it can be passed between Android components.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AuthorizationResult implements Parcelable {
  public static AuthorizationResult create(int personId, String token) {
    return new AutoValue_AuthorizationResult(personId, token);
  }

  public static TypeAdapter<AuthorizationResult> typeAdapter(Gson gson) {
    return new $AutoValue_AuthorizationResult.GsonTypeAdapter(gson);
  }

  @SerializedName("person_id")
  public abstract int personId();

  @SerializedName("token")
  public abstract String token();
}
