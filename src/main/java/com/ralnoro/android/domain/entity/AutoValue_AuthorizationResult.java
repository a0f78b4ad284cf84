/*
 * Makes the authorization result Parcelable by writing the person id as an int, followed by the
 * token as a string.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AuthorizationResult extends $AutoValue_AuthorizationResult {

  public static final Parcelable.Creator<AutoValue_AuthorizationResult> CREATOR = new Parcelable.Creator<AutoValue_AuthorizationResult>() {
    public AutoValue_AuthorizationResult createFromParcel(Parcel in) {
      // Values must be read in the order writeToParcel writes them, int before string; otherwise
      // the values would be misread.
      return new AutoValue_AuthorizationResult(in.readInt(), in.readString());
    }

    public AutoValue_AuthorizationResult[] newArray(int size) {
      return new AutoValue_AuthorizationResult[size];
    }
  };

  AutoValue_AuthorizationResult(final int personId, final String token) {
    super(personId, token);
  }

  @Override
  public void writeToParcel(Parcel dest, int i) {
    dest.writeInt(personId());
    dest.writeString(token());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
