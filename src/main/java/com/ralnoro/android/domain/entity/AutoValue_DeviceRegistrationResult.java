/*
 * Parcels a DeviceRegistrationResult as a flat run of values: notify token, person id, device id,
 * type, agent and name, app type, notify flag and creation time. Each nullable string is preceded
 * by an int that is 0 when a string follows and 1 when it is null. CREATOR reads the exact same
 * sequence to build an AutoValue_DeviceRegistrationResult.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DeviceRegistrationResult extends $AutoValue_DeviceRegistrationResult {
  public static final Parcelable.Creator<AutoValue_DeviceRegistrationResult> CREATOR
      = new Parcelable.Creator<AutoValue_DeviceRegistrationResult>() {
    @Override public AutoValue_DeviceRegistrationResult createFromParcel(Parcel in) {
      // Reads happen in argument order, so adding or moving a field means changing writeToParcel
      // at the same position; a mismatch shifts every later read.
      return new AutoValue_DeviceRegistrationResult(
          (in.readInt() == 0) ? in.readString() : null,
          in.readInt(),
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          in.readInt() == 1,
          in.readLong());
    }

    @Override public AutoValue_DeviceRegistrationResult[] newArray(int size) {
      return new AutoValue_DeviceRegistrationResult[size];
    }
  };

  AutoValue_DeviceRegistrationResult(
      String notifyToken,
      int personId,
      String deviceId,
      String deviceType,
      String deviceAgent,
      String deviceName,
      String appType,
      boolean canNotify,
      long dateCreated) {
    super(notifyToken, personId, deviceId, deviceType, deviceAgent, deviceName, appType, canNotify, dateCreated);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Example: a null token writes just 1, while "abc" writes 0 then "abc". The reader's == 0 test
    // takes the string branch only in the second case.
    if (notifyToken() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(notifyToken());
    }
    dest.writeInt(personId());
    if (deviceId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(deviceId());
    }
    if (deviceType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(deviceType());
    }
    if (deviceAgent() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(deviceAgent());
    }
    if (deviceName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(deviceName());
    }
    if (appType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(appType());
    }
    // canNotify is stored as a 1 or 0 int. dateCreated is the only long and comes last, read with
    // readLong.
    dest.writeInt(canNotify() ? 1 : 0);
    dest.writeLong(dateCreated());
  }

  @Override public int describeContents() {
    return 0;
  }
}
