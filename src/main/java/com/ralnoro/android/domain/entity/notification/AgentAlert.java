/*
 * Public face of an alert value. create builds the concrete AutoValue_AgentAlert, typeAdapter
 * gives Gson a converter, and creator exposes the Parcel creator. The abstract accessors name the
 * JSON keys.
 */
package com.ralnoro.android.domain.entity.notification;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AgentAlert implements android.os.Parcelable {

  /**
   * type and data must be non-null, or the constructor throws NullPointerException.
   */
  public static AgentAlert create(
      final int id,
      final String type,
      final AgentAlertData data,
      final long dateCreated,
      final boolean isDismissed) {
    return new AutoValue_AgentAlert(id, type, data, dateCreated, isDismissed);
  }

  public static TypeAdapter<AgentAlert> typeAdapter(final Gson gson) {
    return new AutoValue_AgentAlert.GsonTypeAdapter(gson);
  }

  @SuppressWarnings("unchecked")
  public static android.os.Parcelable.Creator<AgentAlert> creator() {
    // The cast goes through the raw Creator type because, under Java generics, a
    // Creator<AutoValue_AgentAlert> is not a Creator<AgentAlert>.
    return (android.os.Parcelable.Creator<AgentAlert>) (android.os.Parcelable.Creator) AutoValue_AgentAlert.CREATOR;
  }

  @SerializedName("uuid") public abstract int id();
  @SerializedName("type") public abstract String type();
  @SerializedName("data") public abstract AgentAlertData data();
  @SerializedName("date_created") public abstract long dateCreated();
  @SerializedName("is_dismissed") public abstract boolean isDismissed();

}
