/*
 * Wraps response metadata, currently only the pagination block under the "pagination" key. The
 * generated adapter reads that block through Pagination's own adapter, which applies its defaults
 * for missing numbers.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Metadata {

  public static TypeAdapter<Metadata> typeAdapter(Gson gson) {
    return new AutoValue_Metadata.GsonTypeAdapter(gson);
  }

  @SerializedName("pagination")
  public abstract Pagination pagination();
}
