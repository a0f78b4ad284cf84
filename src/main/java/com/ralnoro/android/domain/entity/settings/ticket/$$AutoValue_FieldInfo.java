/*
 * Immutable value holding five ticket field settings, four of type TicketFieldInfoSettings plus
 * one TicketCustomFieldInfoSettings, with equals, hashCode and toString derived from all five. The
 * constructor rejects null for every component, which is what lets the accessors, equals and
 * hashCode dereference the fields without checks. Each accessor carries the JSON key it maps to,
 * here the same as the accessor name.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_FieldInfo extends FieldInfo {

  private final TicketFieldInfoSettings product;

  private final TicketFieldInfoSettings category;

  private final TicketFieldInfoSettings workflow;

  private final TicketFieldInfoSettings priority;

  private final TicketCustomFieldInfoSettings custom;

  $$AutoValue_FieldInfo(
      TicketFieldInfoSettings product,
      TicketFieldInfoSettings category,
      TicketFieldInfoSettings workflow,
      TicketFieldInfoSettings priority,
      TicketCustomFieldInfoSettings custom) {
    // The null checks run in parameter order, so when several arguments are null the exception
    // message names the first one, e.g. product before category.
    if (product == null) {
      throw new NullPointerException("Null product");
    }
    this.product = product;
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    if (workflow == null) {
      throw new NullPointerException("Null workflow");
    }
    this.workflow = workflow;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    if (custom == null) {
      throw new NullPointerException("Null custom");
    }
    this.custom = custom;
  }

  @SerializedName("product")
  @Override
  public TicketFieldInfoSettings product() {
    return product;
  }

  @SerializedName("category")
  @Override
  public TicketFieldInfoSettings category() {
    return category;
  }

  @SerializedName("workflow")
  @Override
  public TicketFieldInfoSettings workflow() {
    return workflow;
  }

  @SerializedName("priority")
  @Override
  public TicketFieldInfoSettings priority() {
    return priority;
  }

  @SerializedName("custom")
  @Override
  public TicketCustomFieldInfoSettings custom() {
    return custom;
  }

  @Override
  public String toString() {
    return "FieldInfo{"
        + "product=" + product
        + ", category=" + category
        + ", workflow=" + workflow
        + ", priority=" + priority
        + ", custom=" + custom
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FieldInfo, not only this class, and reads the other side through its accessors,
    // so two instances with equal components are equal whatever their concrete class.
    if (o instanceof FieldInfo) {
      FieldInfo that = (FieldInfo) o;
      return (this.product.equals(that.product()))
           && (this.category.equals(that.category()))
           && (this.workflow.equals(that.workflow()))
           && (this.priority.equals(that.priority()))
           && (this.custom.equals(that.custom()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each component's hash into a running value by multiplying by 1000003 and then XOR-ing,
    // in field order. Int overflow wraps silently, and reordering the steps would change every
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= product.hashCode();
    h *= 1000003;
    h ^= category.hashCode();
    h *= 1000003;
    h ^= workflow.hashCode();
    h *= 1000003;
    h ^= priority.hashCode();
    h *= 1000003;
    h ^= custom.hashCode();
    return h;
  }

}
