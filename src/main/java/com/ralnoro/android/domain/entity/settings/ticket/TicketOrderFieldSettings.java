/*
 * Value type for one entry of TicketSettings.order(), the list read from the order_fields JSON
 * key, holding a string id and a string type. AutoValue_TicketOrderFieldSettings parcels both
 * values as strings in that order.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TicketOrderFieldSettings implements Parcelable {
  public static TicketOrderFieldSettings create(String id, String type) {
    return new AutoValue_TicketOrderFieldSettings(id, type);
  }

  public static TypeAdapter<TicketOrderFieldSettings> typeAdapter(Gson gson) {
    return new $AutoValue_TicketOrderFieldSettings.GsonTypeAdapter(gson);
  }

  @SerializedName("id")
  public abstract String id();

  @SerializedName("type")
  public abstract String type();
}
