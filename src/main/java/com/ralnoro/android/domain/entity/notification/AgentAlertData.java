/*
 * Public entry point for an alert's payload. create builds an AutoValue_AgentAlertData,
 * typeAdapter returns its Gson converter, and the abstract accessors carry the JSON keys ticket,
 * notification and performer.
 */
package com.ralnoro.android.domain.entity.notification;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AgentAlertData implements android.os.Parcelable {

  public static AgentAlertData create(
      final int ticketId,
      final Notification notification,
      final int performerId) {
    // notification must be non-null, or construction throws NullPointerException.
    return new AutoValue_AgentAlertData(ticketId, notification, performerId);
  }

  public static TypeAdapter<AgentAlertData> typeAdapter(final Gson gson) {
    return new AutoValue_AgentAlertData.GsonTypeAdapter(gson);
  }

  @SerializedName("ticket") public abstract int ticketId();
  @SerializedName("notification") public abstract Notification notification();
  @SerializedName("performer") public abstract int performerId();

}
