/*
 * Flattens the core settings into a Parcel in a fixed order: the two flags as ints, the helpdesk
 * name as a string, and then the nested attachments settings. CREATOR reads them back in that same
 * order.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CoreSettings extends $AutoValue_CoreSettings {

  AutoValue_CoreSettings(boolean multilang, boolean brands, String helpdeskName, AttachmentsSettings attachments) {
    super(multilang, brands, helpdeskName, attachments);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(multilang() ? 1 : 0);
    dest.writeInt(brands() ? 1 : 0);
    // writeString accepts null and readString returns null for it, so a missing name survives the
    // round trip.
    dest.writeString(helpdeskName());
    dest.writeParcelable(attachments(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_CoreSettings> CREATOR
      = new Parcelable.Creator<AutoValue_CoreSettings>() {
    @Override
    public AutoValue_CoreSettings createFromParcel(Parcel in) {
      // The two readInt calls map to multilang and then brands purely by position. Swapping the
      // two writes above would silently swap these flags.
      return new AutoValue_CoreSettings(
          in.readInt() == 1,
          in.readInt() == 1,
          in.readString(),
          in.readParcelable(AttachmentsSettings.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_CoreSettings[] newArray(int size) {
      return new AutoValue_CoreSettings[size];
    }
  };

}
