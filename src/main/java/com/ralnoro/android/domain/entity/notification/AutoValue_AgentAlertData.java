/*
 * Concrete payload class that adds Parcel support. writeToParcel stores ticketId, the nested
 * Notification and performerId, and CREATOR reads them back in that same order.
 */
package com.ralnoro.android.domain.entity.notification;

final class AutoValue_AgentAlertData extends $AutoValue_AgentAlertData {

  AutoValue_AgentAlertData(
      int ticketId,
      Notification notification,
      int performerId) {
    super(ticketId, notification, performerId);
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    dest.writeInt(ticketId());
    // The Notification is written as a Parcelable with its class name, so createFromParcel can
    // rebuild it through Notification's class loader.
    dest.writeParcelable(notification(), flags);
    dest.writeInt(performerId());
  }

  @SuppressWarnings("unused")
  public static final android.os.Parcelable.Creator<AutoValue_AgentAlertData> CREATOR
      = new android.os.Parcelable.Creator<AutoValue_AgentAlertData>() {
    @Override
    public AutoValue_AgentAlertData createFromParcel(android.os.Parcel in) {
      // Arguments are evaluated left to right, which keeps the reads in write order. A parcel that
      // yields a null Notification fails the constructor's null check.
      return new AutoValue_AgentAlertData(
          in.readInt(),
          (Notification) in.readParcelable(Notification.class.getClassLoader()),
          in.readInt());
    }
    @Override
    public AutoValue_AgentAlertData[] newArray(int size) {
      return new AutoValue_AgentAlertData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

}
