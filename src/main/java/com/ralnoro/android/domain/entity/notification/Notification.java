/*
 * Public entry point for a title and summary pair. create builds an AutoValue_Notification, which
 * requires both to be non-null, and typeAdapter returns its Gson converter.
 */
package com.ralnoro.android.domain.entity.notification;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Notification implements android.os.Parcelable {

  public static Notification create(
      final String title,
      final String summary) {
    return new AutoValue_Notification(title, summary);
  }

  public static TypeAdapter<Notification> typeAdapter(final Gson gson) {
    return new AutoValue_Notification.GsonTypeAdapter(gson);
  }
  /**
   * These annotations name the JSON keys that the adapter reads and writes.
   */
  @SerializedName("title")
  public abstract String title();
  @SerializedName("summary")
  public abstract String summary();

}
