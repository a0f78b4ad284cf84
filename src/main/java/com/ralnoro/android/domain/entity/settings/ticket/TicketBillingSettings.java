/*
 * Value type for ticket billing settings, made of a currency name and an enabled flag; it is built
 * by create(name, enabled) or read from JSON through the adapter that typeAdapter returns.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TicketBillingSettings implements Parcelable {
  public static TicketBillingSettings create(String name, boolean enabled) {
    return new AutoValue_TicketBillingSettings(name, enabled);
  }

  public static TypeAdapter<TicketBillingSettings> typeAdapter(Gson gson) {
    return new $AutoValue_TicketBillingSettings.GsonTypeAdapter(gson);
  }

  /**
   * The accessor is called name(), but its JSON key is currency_name, so the two names do not
   * match when editing either the JSON or the code.
   */
  @SerializedName("currency_name")
  public abstract String name();

  @SerializedName("enabled")
  public abstract boolean enabled();
}
