/*
 * Root value type for ticket settings. It combines top-level flags and a ref code with the nested
 * field info, billing and time-log settings and with two lists of group and order field entries.
 * It is read from JSON through the adapter from typeAdapter, using the keys named by
 * @SerializedName, and it moves between Android components as a Parcelable through
 * AutoValue_TicketSettings.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class TicketSettings implements Parcelable {
  /**
   * The argument order matches both the constructor and the parcel layout of
   * AutoValue_TicketSettings, so adding or reordering a parameter here means updating both.
   */
  public static TicketSettings create(
      boolean enabled,
      int refCode,
      boolean archiving,
      FieldInfo fieldInfo,
      TicketBillingSettings billing,
      TicketTimelogSettings timelog,
      List<TicketGroupFieldSettings> group,
      List<TicketOrderFieldSettings> order) {
    return new AutoValue_TicketSettings(enabled, refCode, archiving, fieldInfo, billing, timelog,
        group, order);
  }

  public static TypeAdapter<TicketSettings> typeAdapter(Gson gson) {
    return new $AutoValue_TicketSettings.GsonTypeAdapter(gson);
  }

  @SerializedName("enabled")
  public abstract boolean enabled();

  @SerializedName("ref_code")
  public abstract int refCode();

  @SerializedName("archiving")
  public abstract boolean archiving();

  @SerializedName("field_info")
  public abstract FieldInfo fieldInfo();

  @SerializedName("billing")
  public abstract TicketBillingSettings billing();

  @SerializedName("timelog")
  public abstract TicketTimelogSettings timelog();

  @SerializedName("group_fields")
  public abstract List<TicketGroupFieldSettings> group();

  @SerializedName("order_fields")
  public abstract List<TicketOrderFieldSettings> order();
}
