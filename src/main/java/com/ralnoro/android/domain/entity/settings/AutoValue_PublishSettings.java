/*
 * Sends the publish enabled flag across a Parcel as an int and rebuilds it through CREATOR.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PublishSettings extends $AutoValue_PublishSettings {

  AutoValue_PublishSettings(boolean enabled) {
    super(enabled);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flag is written as 1 for true and 0 for false. The reader accepts only 1 as true, so the
    // two sides must change together.
    dest.writeInt(enabled() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_PublishSettings> CREATOR
      = new Parcelable.Creator<AutoValue_PublishSettings>() {
    @Override
    public AutoValue_PublishSettings createFromParcel(Parcel in) {
      return new AutoValue_PublishSettings(
          in.readInt() == 1
      );
    }

    // Gives Parcel code a typed array of the requested size, with every slot null.
    @Override
    public AutoValue_PublishSettings[] newArray(int size) {
      return new AutoValue_PublishSettings[size];
    }
  };

}
