/*
 * Writes a CustomFieldSelectionDetails to a Parcel as its id followed by an optional title, and
 * CREATOR reads the same sequence back into an AutoValue_CustomFieldSelectionDetails.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CustomFieldSelectionDetails extends $AutoValue_CustomFieldSelectionDetails {
  public static final Parcelable.Creator<AutoValue_CustomFieldSelectionDetails> CREATOR
      = new Parcelable.Creator<AutoValue_CustomFieldSelectionDetails>() {
    @Override public AutoValue_CustomFieldSelectionDetails createFromParcel(Parcel in) {
      return new AutoValue_CustomFieldSelectionDetails(
          in.readInt(),
          (in.readInt() == 0) ? in.readString() : null);
    }

    @Override public AutoValue_CustomFieldSelectionDetails[] newArray(int size) {
      return new AutoValue_CustomFieldSelectionDetails[size];
    }
  };

  AutoValue_CustomFieldSelectionDetails(
      int id,
      String title) {
    super(id, title);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    // The presence flag is 1 for a null title with no string written, or 0 followed by the title.
    // createFromParcel reads a string only after a 0.
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
