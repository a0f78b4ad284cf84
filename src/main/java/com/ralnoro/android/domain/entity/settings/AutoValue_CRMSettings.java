/*
 * Parcels the single CRM flag. The boolean goes out as an int, and CREATOR turns it back into a
 * boolean.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CRMSettings extends $AutoValue_CRMSettings {

  AutoValue_CRMSettings(boolean enabled) {
    super(enabled);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flag is written as 1 or 0 because the reading side compares with 1. Any other int that
    // is read back becomes false.
    dest.writeInt(enabled() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_CRMSettings> CREATOR
      = new Parcelable.Creator<AutoValue_CRMSettings>() {
    @Override
    public AutoValue_CRMSettings createFromParcel(Parcel in) {
      return new AutoValue_CRMSettings(
          in.readInt() == 1
      );
    }

    @Override
    public AutoValue_CRMSettings[] newArray(int size) {
      return new AutoValue_CRMSettings[size];
    }
  };

}
