/*
 * Concrete notification class that adds Parcel support. Title and then summary are written as
 * strings, and CREATOR reads them back in the same order.
 */
package com.ralnoro.android.domain.entity.notification;

final class AutoValue_Notification extends $AutoValue_Notification {

  AutoValue_Notification(
      String title,
      String summary) {
    super(title, summary);
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    dest.writeString(title());
    dest.writeString(summary());
  }

  @SuppressWarnings("unused")
  public static final android.os.Parcelable.Creator<AutoValue_Notification> CREATOR
      = new android.os.Parcelable.Creator<AutoValue_Notification>() {
    @Override
    public AutoValue_Notification createFromParcel(android.os.Parcel in) {
      // Both readString calls run left to right, so title is read first. A null string read back
      // trips the constructor's null check.
      return new AutoValue_Notification(
          in.readString(),
          in.readString());
    }
    @Override
    public AutoValue_Notification[] newArray(int size) {
      return new AutoValue_Notification[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

}
