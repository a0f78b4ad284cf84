/*
 * Immutable id and type pair of strings mapped to the JSON keys id and type, shaped like the group
 * field settings but without a numeric field id.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TicketOrderFieldSettings extends TicketOrderFieldSettings {

  private final String id;

  private final String type;

  $$AutoValue_TicketOrderFieldSettings(
      String id,
      String type) {
    // Both strings must be non-null; a null id throws before type is checked, and the message
    // names the component that was null.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @SerializedName("id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "TicketOrderFieldSettings{"
        + "id=" + id
        + ", type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TicketOrderFieldSettings) {
      TicketOrderFieldSettings that = (TicketOrderFieldSettings) o;
      return (this.id.equals(that.id()))
           && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes id first and type second, so swapping the values, e.g. id "a" with type "b" versus id
    // "b" with type "a", usually gives a different hash.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    return h;
  }

}
