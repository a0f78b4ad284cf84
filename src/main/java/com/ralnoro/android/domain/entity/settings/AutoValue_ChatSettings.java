/*
 * Sends the chat on/off flag through a Parcel, encoded as the int 1 or 0.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ChatSettings extends $AutoValue_ChatSettings {

  AutoValue_ChatSettings(boolean enabled) {
    super(enabled);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(enabled() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel holds only an int and no file descriptor.
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_ChatSettings> CREATOR
      = new Parcelable.Creator<AutoValue_ChatSettings>() {
    @Override
    public AutoValue_ChatSettings createFromParcel(Parcel in) {
      // readInt() == 1 maps 1 to true and every other value, including 0, to false. This mirrors
      // the encoding in writeToParcel.
      return new AutoValue_ChatSettings(
          in.readInt() == 1
      );
    }

    @Override
    public AutoValue_ChatSettings[] newArray(int size) {
      return new AutoValue_ChatSettings[size];
    }
  };

}
