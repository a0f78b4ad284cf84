/*
 * Parcels an attachments-settings value that holds one nested AttachmentSettings. It writes that
 * value with writeParcelable, and CREATOR reads it back using the AttachmentSettings class loader.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AttachmentsSettings extends $AutoValue_AttachmentsSettings {

  AutoValue_AttachmentsSettings(AttachmentSettings agents) {
    super(agents);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable records the concrete class name ahead of the value, so the reader can find
    // that class's CREATOR. A null value is written as a null marker and is read back as null.
    dest.writeParcelable(agents(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_AttachmentsSettings> CREATOR
      = new Parcelable.Creator<AutoValue_AttachmentsSettings>() {
    @Override
    public AutoValue_AttachmentsSettings createFromParcel(Parcel in) {
      return new AutoValue_AttachmentsSettings(
          in.readParcelable(AttachmentSettings.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_AttachmentsSettings[] newArray(int size) {
      return new AutoValue_AttachmentsSettings[size];
    }
  };

}
