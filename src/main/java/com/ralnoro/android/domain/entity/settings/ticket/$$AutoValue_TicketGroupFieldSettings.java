/*
 * Immutable value of a string id, a string type and an int field id (JSON keys id, type and
 * field_id), with value equality and hashing over all three. Both strings must be non-null at
 * construction, and equals and hashCode rely on that when they call methods on them directly.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TicketGroupFieldSettings extends TicketGroupFieldSettings {

  private final String id;

  private final String type;

  private final int fieldId;

  $$AutoValue_TicketGroupFieldSettings(
      String id,
      String type,
      int fieldId) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // fieldId is a primitive stored without any range check, so zero and negative values pass
    // through.
    this.fieldId = fieldId;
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

  @SerializedName("field_id")
  @Override
  public int fieldId() {
    return fieldId;
  }

  @Override
  public String toString() {
    return "TicketGroupFieldSettings{"
        + "id=" + id
        + ", type=" + type
        + ", fieldId=" + fieldId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TicketGroupFieldSettings) {
      TicketGroupFieldSettings that = (TicketGroupFieldSettings) o;
      // Strings are compared with equals, so a difference in case or whitespace makes two
      // otherwise identical settings unequal.
      return (this.id.equals(that.id()))
           && (this.type.equals(that.type()))
           && (this.fieldId == that.fieldId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= fieldId;
    return h;
  }

}
