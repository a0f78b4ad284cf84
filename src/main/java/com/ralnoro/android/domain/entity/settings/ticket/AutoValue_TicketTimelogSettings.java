/*
 * Implements Parcelable for TicketTimelogSettings, which carries a single boolean, enabled;
 * writeToParcel stores it as int 1 or 0, and CREATOR turns it back into a boolean by comparing
 * with 1.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TicketTimelogSettings extends $AutoValue_TicketTimelogSettings {
  public static final Parcelable.Creator<AutoValue_TicketTimelogSettings> CREATOR
      = new Parcelable.Creator<AutoValue_TicketTimelogSettings>() {
        @Override
        public AutoValue_TicketTimelogSettings createFromParcel(Parcel in) {
          return new AutoValue_TicketTimelogSettings(
              in.readInt() == 1
          );
        }

        @Override
        public AutoValue_TicketTimelogSettings[] newArray(int size) {
          return new AutoValue_TicketTimelogSettings[size];
        }
      };

  AutoValue_TicketTimelogSettings(
      boolean enabled) {
      super(enabled);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flag is encoded as an int, and createFromParcel treats any value other than 1 as false.
    dest.writeInt(enabled() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
