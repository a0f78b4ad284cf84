/*
 * Immutable value pairing an int id (JSON key default_id) with an enabled flag; equality and
 * hashing cover both, and neither can be null since both are primitives.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TicketFieldInfoSettings extends TicketFieldInfoSettings {

  private final int defaultId;

  private final boolean enabled;

  $$AutoValue_TicketFieldInfoSettings(
      int defaultId,
      boolean enabled) {
    this.defaultId = defaultId;
    this.enabled = enabled;
  }

  @SerializedName("default_id")
  @Override
  public int defaultId() {
    return defaultId;
  }

  @SerializedName("enabled")
  @Override
  public boolean enabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "TicketFieldInfoSettings{"
        + "defaultId=" + defaultId
        + ", enabled=" + enabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TicketFieldInfoSettings) {
      TicketFieldInfoSettings that = (TicketFieldInfoSettings) o;
      return (this.defaultId == that.defaultId())
           && (this.enabled == that.enabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The id is XOR-ed in unchanged, so for example an id of 0 leaves the running value at 1000003
    // before the flag step; negative ids are accepted as they are.
    h ^= defaultId;
    h *= 1000003;
    h ^= enabled ? 1231 : 1237;
    return h;
  }

}
