/*
 * Immutable pair of a billing name, mapped to the JSON key currency_name, and an enabled flag,
 * with value-based equals, hashCode and toString.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TicketBillingSettings extends TicketBillingSettings {

  private final String name;

  private final boolean enabled;

  $$AutoValue_TicketBillingSettings(
      String name,
      boolean enabled) {
    // Unlike the other object components in these settings types, name is stored without a null
    // check, so null is a legal value and equals and hashCode below guard for it.
    this.name = name;
    this.enabled = enabled;
  }

  @SerializedName("currency_name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("enabled")
  @Override
  public boolean enabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "TicketBillingSettings{"
        + "name=" + name
        + ", enabled=" + enabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TicketBillingSettings) {
      TicketBillingSettings that = (TicketBillingSettings) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && (this.enabled == that.enabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null name contributes 0, so a null name and a name whose hashCode is 0 hash alike, but
    // equals still tells them apart.
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= enabled ? 1231 : 1237;
    return h;
  }

}
