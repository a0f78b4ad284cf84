/*
 * Stores the feedback enabled flag in a Parcel as an int and rebuilds it through CREATOR.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FeedbackSettings extends $AutoValue_FeedbackSettings {

  AutoValue_FeedbackSettings(boolean enabled) {
    super(enabled);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The int 1 stands for true and 0 for false, and createFromParcel treats only 1 as true.
    dest.writeInt(enabled() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android rebuilds Parcelable objects by finding this public static CREATOR field through
   * reflection, so its name and visibility must stay as they are.
   */
  public static final Parcelable.Creator<AutoValue_FeedbackSettings> CREATOR
      = new Parcelable.Creator<AutoValue_FeedbackSettings>() {
    @Override
    public AutoValue_FeedbackSettings createFromParcel(Parcel in) {
      return new AutoValue_FeedbackSettings(
          in.readInt() == 1
      );
    }

    @Override
    public AutoValue_FeedbackSettings[] newArray(int size) {
      return new AutoValue_FeedbackSettings[size];
    }
  };

}
