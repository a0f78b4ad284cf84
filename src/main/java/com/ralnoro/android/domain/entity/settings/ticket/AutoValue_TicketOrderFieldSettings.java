/*
 * Implements Parcelable for TicketOrderFieldSettings. writeToParcel writes id and then type as
 * strings. CREATOR reads them back in that same order and rebuilds an instance through the
 * package-private constructor, which passes both values to the $AutoValue_TicketOrderFieldSettings
 * superclass.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TicketOrderFieldSettings extends $AutoValue_TicketOrderFieldSettings {
  public static final Parcelable.Creator<AutoValue_TicketOrderFieldSettings> CREATOR
      = new Parcelable.Creator<AutoValue_TicketOrderFieldSettings>() {
        @Override
        public AutoValue_TicketOrderFieldSettings createFromParcel(Parcel in) {
          // The reads must follow the write order in writeToParcel: the first string becomes id
          // and the second becomes type, so swapping either side would silently exchange the two
          // values.
          return new AutoValue_TicketOrderFieldSettings(
              in.readString(),
              in.readString()
          );
        }

        @Override
        public AutoValue_TicketOrderFieldSettings[] newArray(int size) {
          return new AutoValue_TicketOrderFieldSettings[size];
        }
      };

  AutoValue_TicketOrderFieldSettings(
      String id,
      String type) {
      super(id, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(type());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
