/*
 * Value type holding one flag, hasAny, read from the JSON key has_any. FieldInfo.custom() returns
 * it, and it is Parcelable so it can travel inside a FieldInfo parcel.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TicketCustomFieldInfoSettings implements Parcelable {
  public static TicketCustomFieldInfoSettings create(boolean hasAny) {
    return new AutoValue_TicketCustomFieldInfoSettings(hasAny);
  }

  public static TypeAdapter<TicketCustomFieldInfoSettings> typeAdapter(Gson gson) {
    return new $AutoValue_TicketCustomFieldInfoSettings.GsonTypeAdapter(gson);
  }

  @SerializedName("has_any")
  public abstract boolean hasAny();
}
