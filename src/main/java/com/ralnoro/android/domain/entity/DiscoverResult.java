/*
 * Holds the server's reply to a discovery request: a flag for the server type, the base API URL,
 * the build string and the helpdesk URL. Gson fills these four from JSON. usesOldVersion is
 * supplied only through create.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class DiscoverResult implements Parcelable {

  public static TypeAdapter<DiscoverResult> typeAdapter(final Gson gson) {
    // The adapter is built per call from the given Gson, so it uses whatever adapters that Gson
    // instance has registered.
    return new $AutoValue_DiscoverResult.GsonTypeAdapter(gson);
  }

  public static DiscoverResult create(boolean isRalnoRo,
                                      String baseApiUrl,
                                      String build,
                                      String helpdeskUrl,
                                      boolean usesOldVersion) {
    // Arguments are passed positionally. The two booleans sit at opposite ends of the list, which
    // makes them easy to swap by mistake.
    return new AutoValue_DiscoverResult(isRalnoRo, baseApiUrl, build, helpdeskUrl, usesOldVersion);
  }

  @SerializedName("is_ralnoro")
  public abstract boolean isRalnoRo();

  @SerializedName("base_api_url")
  public abstract String baseApiUrl();

  @SerializedName("build")
  public abstract String build();

  @SerializedName("helpdesk_url")
  public abstract String helpdeskUrl();

  /**
   * Has no SerializedName, so it is not taken from the "is_ralnoro" style JSON keys and is set
   * through create.
   */
  public abstract boolean usesOldVersion();
}
