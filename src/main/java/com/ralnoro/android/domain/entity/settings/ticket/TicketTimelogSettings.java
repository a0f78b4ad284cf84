/*
 * Value type with a single enabled flag for ticket time logging, read from the JSON key enabled
 * and nested in TicketSettings under timelog; create(enabled) builds the
 * AutoValue_TicketTimelogSettings instance.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TicketTimelogSettings implements Parcelable {
  public static TicketTimelogSettings create(boolean enabled) {
    return new AutoValue_TicketTimelogSettings(enabled);
  }

  public static TypeAdapter<TicketTimelogSettings> typeAdapter(Gson gson) {
    return new $AutoValue_TicketTimelogSettings.GsonTypeAdapter(gson);
  }

  @SerializedName("enabled")
  public abstract boolean enabled();
}
