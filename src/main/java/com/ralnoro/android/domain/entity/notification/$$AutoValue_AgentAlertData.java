/*
 * Holds an alert's payload as immutable fields: ticketId, a non-null Notification and performerId.
 * Accessors, equals, hashCode and toString are built from all three, and equality delegates to
 * Notification.equals for the nested value.
 */
package com.ralnoro.android.domain.entity.notification;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AgentAlertData extends AgentAlertData {

  private final int ticketId;
  private final Notification notification;
  private final int performerId;

  $$AutoValue_AgentAlertData(
      int ticketId,
      Notification notification,
      int performerId) {
    this.ticketId = ticketId;
    // Only notification can be null here, since both ids are primitive ints.
    if (notification == null) {
      throw new NullPointerException("Null notification");
    }
    this.notification = notification;
    this.performerId = performerId;
  }

  @SerializedName("ticket")
  @Override
  public int ticketId() {
    return ticketId;
  }

  @SerializedName("notification")
  @Override
  public Notification notification() {
    return notification;
  }

  @SerializedName("performer")
  @Override
  public int performerId() {
    return performerId;
  }

  @Override
  public String toString() {
    return "AgentAlertData{"
        + "ticketId=" + ticketId
        + ", notification=" + notification
        + ", performerId=" + performerId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AgentAlertData) {
      AgentAlertData that = (AgentAlertData) o;
      return (this.ticketId == that.ticketId())
          && (this.notification.equals(that.notification()))
          && (this.performerId == that.performerId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field, so field order matters: swapping
    // ticketId 1 and performerId 2 generally gives a different hash. Overflow simply wraps, as int
    // arithmetic does.
    int h = 1;
    h *= 1000003;
    h ^= ticketId;
    h *= 1000003;
    h ^= notification.hashCode();
    h *= 1000003;
    h ^= performerId;
    return h;
  }

}
