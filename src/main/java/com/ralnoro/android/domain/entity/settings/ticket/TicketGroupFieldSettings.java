/*
 * Value type for one entry of TicketSettings.group(), the list read from the group_fields JSON
 * key. Each entry holds a string id, a string type and an int fieldId taken from field_id, and
 * create takes the three values in id, type, fieldId order.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TicketGroupFieldSettings implements Parcelable {
  public static TicketGroupFieldSettings create(String id, String type, int fieldId) {
    return new AutoValue_TicketGroupFieldSettings(id, type, fieldId);
  }

  public static TypeAdapter<TicketGroupFieldSettings> typeAdapter(Gson gson) {
    return new $AutoValue_TicketGroupFieldSettings.GsonTypeAdapter(gson);
  }

  @SerializedName("id")
  public abstract String id();

  @SerializedName("type")
  public abstract String type();

  @SerializedName("field_id")
  public abstract int fieldId();
}
