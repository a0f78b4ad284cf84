/*
 * Carries an attachment-settings value across an Android Parcel. writeToParcel stores the size
 * limit and then the two string lists, and CREATOR reads them back in the same order to build a
 * new instance.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_AttachmentSettings extends $AutoValue_AttachmentSettings {

  AutoValue_AttachmentSettings(int maxSize, List<String> whitelist, List<String> blacklist) {
    super(maxSize, whitelist, blacklist);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in createFromParcel: first the int, then the
    // whitelist, then the blacklist.
    dest.writeInt(maxSize());
    dest.writeList(whitelist());
    dest.writeList(blacklist());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_AttachmentSettings> CREATOR
      = new Parcelable.Creator<AutoValue_AttachmentSettings>() {
    @Override
    public AutoValue_AttachmentSettings createFromParcel(Parcel in) {
      // readArrayList uses the String class loader for the list elements, and a list that was
      // written as null is read back as null.
      return new AutoValue_AttachmentSettings(
          in.readInt(),
          in.readArrayList(String.class.getClassLoader()),
          in.readArrayList(String.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_AttachmentSettings[] newArray(int size) {
      return new AutoValue_AttachmentSettings[size];
    }
  };

}
