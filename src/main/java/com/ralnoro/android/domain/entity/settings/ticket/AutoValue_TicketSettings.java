/*
 * Implements Parcelable for TicketSettings by flattening its eight values into a Parcel and
 * restoring them. writeToParcel and CREATOR must keep the same field order and encoding: booleans
 * travel as int 1 or 0, refCode as a plain int, the three nested settings objects as Parcelables,
 * and the two lists through writeList and readArrayList.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_TicketSettings extends $AutoValue_TicketSettings {
  public static final Parcelable.Creator<AutoValue_TicketSettings> CREATOR
      = new Parcelable.Creator<AutoValue_TicketSettings>() {
        @Override
        public AutoValue_TicketSettings createFromParcel(Parcel in) {
          // Each boolean is decoded as readInt() == 1, so only a written 1 gives true; for
          // example, enabled=true, refCode=7, archiving=false start the parcel as 1, 7, 0. Nested
          // objects and list elements are read with their own class loaders so their CREATOR
          // fields can be found.
          return new AutoValue_TicketSettings(
              in.readInt() == 1,
              in.readInt(),
              in.readInt() == 1,
              (FieldInfo) in.readParcelable(FieldInfo.class.getClassLoader()),
              (TicketBillingSettings)
                  in.readParcelable(TicketBillingSettings.class.getClassLoader()),
              (TicketTimelogSettings)
                  in.readParcelable(TicketTimelogSettings.class.getClassLoader()),
              in.readArrayList(TicketGroupFieldSettings.class.getClassLoader()),
              in.readArrayList(TicketOrderFieldSettings.class.getClassLoader())
          );
        }

        @Override
        public AutoValue_TicketSettings[] newArray(int size) {
          return new AutoValue_TicketSettings[size];
        }
      };

  AutoValue_TicketSettings(
      boolean enabled,
      int refCode,
      boolean archiving,
      FieldInfo fieldInfo,
      TicketBillingSettings billing,
      TicketTimelogSettings timelog,
      List<TicketGroupFieldSettings> group,
      List<TicketOrderFieldSettings> order) {
    super(enabled, refCode, archiving, fieldInfo, billing, timelog, group, order);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(enabled() ? 1 : 0);
    dest.writeInt(refCode());
    dest.writeInt(archiving() ? 1 : 0);
    // The incoming flags are passed on, so the nested Parcelables are written with the same flags
    // as this object.
    dest.writeParcelable(fieldInfo(), flags);
    dest.writeParcelable(billing(), flags);
    dest.writeParcelable(timelog(), flags);
    dest.writeList(group());
    dest.writeList(order());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
