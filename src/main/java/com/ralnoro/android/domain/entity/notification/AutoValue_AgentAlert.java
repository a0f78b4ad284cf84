/*
 * Concrete alert class that adds Parcel support. writeToParcel writes the five fields in a fixed
 * order and CREATOR reads them back in that same order, so the two must change together.
 */
package com.ralnoro.android.domain.entity.notification;

final class AutoValue_AgentAlert extends $AutoValue_AgentAlert {

  AutoValue_AgentAlert(
      int id,
      String type,
      AgentAlertData data,
      long dateCreated,
      boolean isDismissed) {
    super(id, type, data, dateCreated, isDismissed);
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    dest.writeInt(id());
    dest.writeString(type());
    // The nested data is written with its class name, which readParcelable needs, together with a
    // class loader, to rebuild it.
    dest.writeParcelable(data(), flags);
    dest.writeLong(dateCreated());
    // The boolean is stored as an int, 1 for true and 0 for false. Reading treats only 1 as true.
    dest.writeInt(isDismissed() ? 1 : 0);
  }

  @SuppressWarnings("unused")
  public static final android.os.Parcelable.Creator<AutoValue_AgentAlert> CREATOR
      = new android.os.Parcelable.Creator<AutoValue_AgentAlert>() {
    @Override
    public AutoValue_AgentAlert createFromParcel(android.os.Parcel in) {
      return new AutoValue_AgentAlert(
          in.readInt(),
          in.readString(),
          (AgentAlertData) in.readParcelable(AgentAlertData.class.getClassLoader()),
          in.readLong(),
          in.readInt() == 1);
    }
    @Override
    public AutoValue_AgentAlert[] newArray(int size) {
      return new AutoValue_AgentAlert[size];
    }
  };

  /**
   * Returning 0 means the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
