/*
 * Parcels a DiscoverResult as two boolean ints around three optional strings (helpdeskUrl,
 * baseApiUrl, build). CREATOR reads back the same order into an AutoValue_DiscoverResult.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DiscoverResult extends $AutoValue_DiscoverResult {
  public static final Parcelable.Creator<AutoValue_DiscoverResult> CREATOR
      = new Parcelable.Creator<AutoValue_DiscoverResult>() {
    @Override public AutoValue_DiscoverResult createFromParcel(Parcel in) {
      // The first and last reads are the booleans, compared with == 1. The middle three each read
      // a flag and then read a string only when the flag is 0.
      return new AutoValue_DiscoverResult(
          in.readInt() == 1,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          in.readInt() == 1);
    }

    @Override public AutoValue_DiscoverResult[] newArray(int size) {
      return new AutoValue_DiscoverResult[size];
    }
  };

  AutoValue_DiscoverResult(
      boolean isRalnoRo,
      String helpdeskUrl,
      String baseApiUrl,
      String build,
      boolean usesOldVersion) {
    super(isRalnoRo, helpdeskUrl, baseApiUrl, build, usesOldVersion);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Each nullable string below is written as 1 when null, or as 0 followed by the string.
    dest.writeInt(isRalnoRo() ? 1 : 0);
    if (helpdeskUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(helpdeskUrl());
    }
    if (baseApiUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(baseApiUrl());
    }
    if (build() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(build());
    }
    dest.writeInt(usesOldVersion() ? 1 : 0);
  }

  @Override public int describeContents() {
    return 0;
  }
}
