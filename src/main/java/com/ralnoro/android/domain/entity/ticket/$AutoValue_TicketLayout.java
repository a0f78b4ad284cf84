/*
 * Holds a department id and its list of layout fields. It provides value-based equals and
 * hashCode, and its accessors carry the Gson names department and fields.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_TicketLayout extends TicketLayout {

  private final int departmentId;
  private final List<TicketLayoutField> fields;

  $AutoValue_TicketLayout(
      int departmentId,
      List<TicketLayoutField> fields) {
    this.departmentId = departmentId;
    // fields must be non-null, and a null fails at construction with a NullPointerException.
    // departmentId is a primitive and needs no check.
    if (fields == null) {
      throw new NullPointerException("Null fields");
    }
    this.fields = fields;
  }

  @SerializedName("department")
  @Override
  public int departmentId() {
    return departmentId;
  }

  @SerializedName("fields")
  @Override
  public List<TicketLayoutField> fields() {
    return fields;
  }

  @Override
  public String toString() {
    return "TicketLayout{"
         + "departmentId=" + departmentId + ", "
         + "fields=" + fields
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any TicketLayout, not only this class, and compares through the other object's
    // accessors.
    if (o instanceof TicketLayout) {
      TicketLayout that = (TicketLayout) o;
      return (this.departmentId == that.departmentId())
           && (this.fields.equals(that.fields()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in each field by multiplying by 1000003 and then XOR-ing, so layouts that are equal
    // under equals give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.departmentId;
    h$ *= 1000003;
    h$ ^= this.fields.hashCode();
    return h$;
  }

}
