/*
 * Holds one criteria term as three required values (a type, an op and a list of option strings)
 * and gives it value semantics. The constructor rejects nulls, so toString, equals and hashCode
 * use the fields directly with no null checks. The SerializedName annotations on the accessors set
 * the JSON keys "type", "op" and "options".
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_TicketLayoutCriteriaTerm extends TicketLayoutCriteriaTerm {

  private final String type;

  private final String op;

  private final List<String> options;

  $AutoValue_TicketLayoutCriteriaTerm(
      String type,
      String op,
      List<String> options) {
    // Each argument is checked before it is stored, so a null throws NullPointerException naming
    // that field, and no partly built object is returned.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (options == null) {
      throw new NullPointerException("Null options");
    }
    // The list is stored as given, so later changes made through the caller's reference show up in
    // options(), equals and hashCode.
    this.options = options;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("op")
  @Override
  public String op() {
    return op;
  }

  @SerializedName("options")
  @Override
  public List<String> options() {
    return options;
  }

  @Override
  public String toString() {
    return "TicketLayoutCriteriaTerm{"
        + "type=" + type + ", "
        + "op=" + op + ", "
        + "options=" + options
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TicketLayoutCriteriaTerm is accepted and read through its accessors, so another subclass
    // holding the same three values compares equal.
    if (o instanceof TicketLayoutCriteriaTerm) {
      TicketLayoutCriteriaTerm that = (TicketLayoutCriteriaTerm) o;
      return (this.type.equals(that.type()))
           && (this.op.equals(that.op()))
           && (this.options.equals(that.options()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, so
    // field order changes the result. Int overflow wraps silently, which is harmless here.
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.op.hashCode();
    h *= 1000003;
    h ^= this.options.hashCode();
    return h;
  }

}
