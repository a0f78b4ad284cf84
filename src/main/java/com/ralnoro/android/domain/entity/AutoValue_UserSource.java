/*
 * Stores a user source's seven fields in an Android Parcel and rebuilds them from one.
 * createFromParcel reads the values in exactly the order writeToParcel writes them, so both sides
 * must be changed together when a field is added or reordered.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AutoValue_UserSource extends $AutoValue_UserSource {

  AutoValue_UserSource(
      int id,
      String title,
      String sourceType,
      String displayType,
      int displayOrder,
      Map<String, String> displayOptions,
      boolean isEnabled) {
    super(id, title, sourceType, displayType, displayOrder, displayOptions, isEnabled);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    dest.writeString(title());
    dest.writeString(sourceType());
    dest.writeString(displayType());
    dest.writeInt(displayOrder());
    dest.writeMap(displayOptions());
    // Parcel has no boolean writer here, so the flag is stored as 1 or 0 and read back by
    // comparing with 1.
    dest.writeInt(isEnabled() ? 1 : 0);
  }

  @Override public int describeContents() {
    // Returns 0 because no field carries file descriptors or other special objects.
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_UserSource> CREATOR
      = new Parcelable.Creator<AutoValue_UserSource>() {
    @Override public AutoValue_UserSource createFromParcel(Parcel in) {
      // The arguments follow the write order: int, three strings, int, map, flag.
      return new AutoValue_UserSource(
          in.readInt(), 
          in.readString(), 
          in.readString(), 
          in.readString(), 
          in.readInt(), 
          in.readHashMap(String.class.getClassLoader()), 
          in.readInt() == 1);
    }

    @Override public AutoValue_UserSource[] newArray(int size) {
      return new AutoValue_UserSource[size];
    }
  };
}
