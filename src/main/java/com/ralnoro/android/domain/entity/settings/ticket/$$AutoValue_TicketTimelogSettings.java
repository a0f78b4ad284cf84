/*
 * Immutable wrapper around a single enabled flag, compared and hashed by that flag only.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TicketTimelogSettings extends TicketTimelogSettings {

  private final boolean enabled;

  $$AutoValue_TicketTimelogSettings(
      boolean enabled) {
    this.enabled = enabled;
  }

  @SerializedName("enabled")
  @Override
  public boolean enabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "TicketTimelogSettings{"
        + "enabled=" + enabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TicketTimelogSettings) {
      TicketTimelogSettings that = (TicketTimelogSettings) o;
      return (this.enabled == that.enabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Yields 1001100 for true and 1001110 for false, the same two values the custom field info
    // settings produce.
    int h = 1;
    h *= 1000003;
    h ^= enabled ? 1231 : 1237;
    return h;
  }

}
