/*
 * Holds an id and a title, which is the shape of each entry in CustomFieldSelection's detail map.
 * Gson reads it through the generated adapter, and create builds the concrete subclass directly.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CustomFieldSelectionDetails implements Parcelable {

  public static TypeAdapter<CustomFieldSelectionDetails> typeAdapter(Gson gson) {
    return new $AutoValue_CustomFieldSelectionDetails.GsonTypeAdapter(gson);
  }

  public static CustomFieldSelectionDetails create(int id, String title) {
    return new AutoValue_CustomFieldSelectionDetails(id, title);
  }

  /**
   * In JSON this is the "id" key, and its title comes from the "title" key.
   */
  @SerializedName("id")
  public abstract int id();

  @SerializedName("title")
  public abstract String title();
}
