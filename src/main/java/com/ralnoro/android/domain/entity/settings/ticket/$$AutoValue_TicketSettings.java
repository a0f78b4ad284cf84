/*
 * Immutable root of the ticket settings: an enabled flag, a reference code and an archiving flag,
 * plus the nested field info, billing and timelog settings and the lists of group and order field
 * settings. Construction rejects null for every object component, so the complete nested settings
 * must exist before this object does. equals and hashCode recurse into each nested value, so two
 * instances match only when every nested setting and every list element matches in order.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_TicketSettings extends TicketSettings {

  private final boolean enabled;

  private final int refCode;

  private final boolean archiving;

  private final FieldInfo fieldInfo;

  private final TicketBillingSettings billing;

  private final TicketTimelogSettings timelog;

  private final List<TicketGroupFieldSettings> group;

  private final List<TicketOrderFieldSettings> order;

  $$AutoValue_TicketSettings(
      boolean enabled,
      int refCode,
      boolean archiving,
      FieldInfo fieldInfo,
      TicketBillingSettings billing,
      TicketTimelogSettings timelog,
      List<TicketGroupFieldSettings> group,
      List<TicketOrderFieldSettings> order) {
    // The primitives are assigned first and need no check; the object components follow, each
    // guarded in declaration order.
    this.enabled = enabled;
    this.refCode = refCode;
    this.archiving = archiving;
    if (fieldInfo == null) {
      throw new NullPointerException("Null fieldInfo");
    }
    this.fieldInfo = fieldInfo;
    if (billing == null) {
      throw new NullPointerException("Null billing");
    }
    this.billing = billing;
    if (timelog == null) {
      throw new NullPointerException("Null timelog");
    }
    this.timelog = timelog;
    if (group == null) {
      throw new NullPointerException("Null group");
    }
    // An empty list is accepted; only null is rejected, and the same holds for order below.
    this.group = group;
    if (order == null) {
      throw new NullPointerException("Null order");
    }
    this.order = order;
  }

  @SerializedName("enabled")
  @Override
  public boolean enabled() {
    return enabled;
  }

  @SerializedName("ref_code")
  @Override
  public int refCode() {
    return refCode;
  }

  @SerializedName("archiving")
  @Override
  public boolean archiving() {
    return archiving;
  }

  @SerializedName("field_info")
  @Override
  public FieldInfo fieldInfo() {
    return fieldInfo;
  }

  @SerializedName("billing")
  @Override
  public TicketBillingSettings billing() {
    return billing;
  }

  @SerializedName("timelog")
  @Override
  public TicketTimelogSettings timelog() {
    return timelog;
  }

  /**
   * Exposed in JSON under group_fields rather than the accessor name; order below follows the same
   * pattern with order_fields.
   */
  @SerializedName("group_fields")
  @Override
  public List<TicketGroupFieldSettings> group() {
    return group;
  }

  @SerializedName("order_fields")
  @Override
  public List<TicketOrderFieldSettings> order() {
    return order;
  }

  @Override
  public String toString() {
    return "TicketSettings{"
        + "enabled=" + enabled
        + ", refCode=" + refCode
        + ", archiving=" + archiving
        + ", fieldInfo=" + fieldInfo
        + ", billing=" + billing
        + ", timelog=" + timelog
        + ", group=" + group
        + ", order=" + order
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TicketSettings) {
      TicketSettings that = (TicketSettings) o;
      // The cheap primitive comparisons come first, so a mismatch there short-circuits before the
      // nested objects and lists are walked. List.equals compares the lists element by element, in
      // order.
      return (this.enabled == that.enabled())
           && (this.refCode == that.refCode())
           && (this.archiving == that.archiving())
           && (this.fieldInfo.equals(that.fieldInfo()))
           && (this.billing.equals(that.billing()))
           && (this.timelog.equals(that.timelog()))
           && (this.group.equals(that.group()))
           && (this.order.equals(that.order()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR scheme as the nested types, whose own hashes are computed
    // the same way, so the result depends on every value in the tree. List.hashCode depends on
    // element order, which matches the ordered comparison in equals.
    int h = 1;
    h *= 1000003;
    h ^= enabled ? 1231 : 1237;
    h *= 1000003;
    h ^= refCode;
    h *= 1000003;
    h ^= archiving ? 1231 : 1237;
    h *= 1000003;
    h ^= fieldInfo.hashCode();
    h *= 1000003;
    h ^= billing.hashCode();
    h *= 1000003;
    h ^= timelog.hashCode();
    h *= 1000003;
    h ^= group.hashCode();
    h *= 1000003;
    h ^= order.hashCode();
    return h;
  }

}
