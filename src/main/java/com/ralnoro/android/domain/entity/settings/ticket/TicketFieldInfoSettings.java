/*
 * Settings for one built-in ticket field, used by FieldInfo for category, priority, product and
 * workflow. It records whether the field is enabled and the id the field defaults to, mapped from
 * the JSON keys enabled and default_id.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TicketFieldInfoSettings implements Parcelable {
  public static TicketFieldInfoSettings create(int defaultId, boolean enabled) {
    return new AutoValue_TicketFieldInfoSettings(defaultId, enabled);
  }

  public static TypeAdapter<TicketFieldInfoSettings> typeAdapter(Gson gson) {
    return new $AutoValue_TicketFieldInfoSettings.GsonTypeAdapter(gson);
  }

  @SerializedName("default_id")
  public abstract int defaultId();

  @SerializedName("enabled")
  public abstract boolean enabled();
}
