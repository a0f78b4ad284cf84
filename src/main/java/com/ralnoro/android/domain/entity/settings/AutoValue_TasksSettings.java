/*
 * Moves the tasks enabled flag through a Parcel as one int and rebuilds it through CREATOR.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TasksSettings extends $AutoValue_TasksSettings {

  AutoValue_TasksSettings(boolean enabled) {
    super(enabled);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This single int is the whole parcel payload, so createFromParcel must read exactly one int
    // and nothing more.
    dest.writeInt(enabled() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_TasksSettings> CREATOR
      = new Parcelable.Creator<AutoValue_TasksSettings>() {
    @Override
    public AutoValue_TasksSettings createFromParcel(Parcel in) {
      // An int of 1 becomes true; 0 or any other value becomes false.
      return new AutoValue_TasksSettings(
          in.readInt() == 1
      );
    }

    @Override
    public AutoValue_TasksSettings[] newArray(int size) {
      return new AutoValue_TasksSettings[size];
    }
  };

}
