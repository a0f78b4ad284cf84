/*
 * Immutable wrapper around one boolean mapped to the JSON key has_any, compared and hashed by that
 * flag alone.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TicketCustomFieldInfoSettings extends TicketCustomFieldInfoSettings {

  private final boolean hasAny;

  $$AutoValue_TicketCustomFieldInfoSettings(
      boolean hasAny) {
    this.hasAny = hasAny;
  }

  @SerializedName("has_any")
  @Override
  public boolean hasAny() {
    return hasAny;
  }

  @Override
  public String toString() {
    return "TicketCustomFieldInfoSettings{"
        + "hasAny=" + hasAny
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TicketCustomFieldInfoSettings) {
      TicketCustomFieldInfoSettings that = (TicketCustomFieldInfoSettings) o;
      return (this.hasAny == that.hasAny());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Only two hashes are possible: 1000003 XOR 1231 = 1001100 when the flag is true, and 1000003
    // XOR 1237 = 1001110 when it is false.
    int h = 1;
    h *= 1000003;
    h ^= hasAny ? 1231 : 1237;
    return h;
  }

}
