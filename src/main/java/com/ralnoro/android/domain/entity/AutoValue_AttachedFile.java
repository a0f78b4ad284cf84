/*
 * Makes the attached file Parcelable by writing the File as a Serializable and the inline flag as
 * 1 or 0.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

final class AutoValue_AttachedFile extends $AutoValue_AttachedFile {

  public static final Parcelable.Creator<AutoValue_AttachedFile> CREATOR = new Parcelable.Creator<AutoValue_AttachedFile>() {
    public AutoValue_AttachedFile createFromParcel(Parcel in) {
      // Reads in the order writeToParcel writes, file first and then the flag; any int other than
      // 1 reads back as false.
      return new AutoValue_AttachedFile((File) in.readSerializable(),
        in.readInt() == 1 ? true : false);
    }

    public AutoValue_AttachedFile[] newArray(int size) {
      return new AutoValue_AttachedFile[size];
    }
  };

  AutoValue_AttachedFile(final File file, final boolean inline) {
    super(file, inline);
  }

  @Override
  public void writeToParcel(Parcel dest, int i) {
    dest.writeSerializable(file());
    dest.writeInt(inline() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
