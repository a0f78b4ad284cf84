/*
 * Holds what the server returns after a device is registered: app type, person id, device
 * identifiers and name, push token, whether notifications are allowed, and the creation time. Gson
 * reads it through the generated adapter, and create builds it in code.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class DeviceRegistrationResult implements Parcelable {

  public static TypeAdapter<DeviceRegistrationResult> typeAdapter(Gson gson) {
    return new $AutoValue_DeviceRegistrationResult.GsonTypeAdapter(gson);
  }

  public static DeviceRegistrationResult create(
      String appType, int personId, String deviceAgent,
      String deviceId, String deviceName, String deviceType,
      String notifyToken, boolean canNotify, long dateCreated
  ) {
    // The arguments are forwarded in declaration order, which matches the order of the accessors.
    return new AutoValue_DeviceRegistrationResult(
        appType, personId, deviceAgent, deviceId, deviceName,
        deviceType, notifyToken, canNotify, dateCreated
    );
  }

  @SerializedName("app_type")
  public abstract String appType();

  /**
   * The JSON key is "person", but it carries only the person's numeric id.
   */
  @SerializedName("person")
  public abstract int personId();

  @SerializedName("device_agent")
  public abstract String deviceAgent();

  @SerializedName("device_id")
  public abstract String deviceId();

  @SerializedName("device_name")
  public abstract String deviceName();

  @SerializedName("device_type")
  public abstract String deviceType();

  @SerializedName("notify_token")
  public abstract String notifyToken();

  /**
   * This indicates whether the device may receive notifications; notifyToken above holds the token
   * for it.
   */
  @SerializedName("can_notify")
  public abstract boolean canNotify();

  /**
   * This is a primitive long, so it always has a value and cannot be null.
   */
  @SerializedName("date_created")
  public abstract long dateCreated();
}
