/*
 * Holds the stored values behind FilterSet's accessors and supplies value-based toString, equals
 * and hashCode. Unlike the Filter holder, this constructor accepts null for title, filters and
 * sharedAgents, so equals treats two nulls as equal and hashCode uses 0 for a null field.
 * isDefault enters the hash as 1231 or 1237, the same values Boolean.hashCode uses.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_FilterSet extends FilterSet {

  private final int id;
  private final String title;
  private final int displayOrder;
  private final List<Integer> filters;
  private final boolean isDefault;
  private final int privateAgent;
  private final List<Integer> sharedAgents;

  /**
   * No argument is checked, so a null list is stored and returned by its accessor as null, and
   * callers of filters() or sharedAgents() must handle null.
   */
  $$AutoValue_FilterSet(
      int id,
      String title,
      int displayOrder,
      List<Integer> filters,
      boolean isDefault,
      int privateAgent,
      List<Integer> sharedAgents) {
    this.id = id;
    this.title = title;
    this.displayOrder = displayOrder;
    this.filters = filters;
    this.isDefault = isDefault;
    this.privateAgent = privateAgent;
    this.sharedAgents = sharedAgents;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("display_order")
  @Override
  public int displayOrder() {
    return displayOrder;
  }

  @SerializedName("filters")
  @Override
  public List<Integer> filters() {
    return filters;
  }

  @SerializedName("is_default")
  @Override
  public boolean isDefault() {
    return isDefault;
  }

  @SerializedName("private_agent")
  @Override
  public int privateAgent() {
    return privateAgent;
  }

  @SerializedName("shared_agents")
  @Override
  public List<Integer> sharedAgents() {
    return sharedAgents;
  }

  @Override
  public String toString() {
    return "FilterSet{"
        + "id=" + id
        + ", title=" + title
        + ", displayOrder=" + displayOrder
        + ", filters=" + filters
        + ", isDefault=" + isDefault
        + ", privateAgent=" + privateAgent
        + ", sharedAgents=" + sharedAgents
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FilterSet) {
      FilterSet that = (FilterSet) o;
      // Each nullable field uses a null-aware test: two nulls match, a single null does not, and
      // otherwise equals decides; for example, a null title against "x" gives false.
      return (this.id == that.id())
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && (this.displayOrder == that.displayOrder())
           && ((this.filters == null) ? (that.filters() == null) : this.filters.equals(that.filters()))
           && (this.isDefault == that.isDefault())
           && (this.privateAgent == that.privateAgent())
           && ((this.sharedAgents == null) ? (that.sharedAgents() == null) : this.sharedAgents.equals(that.sharedAgents()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as Filter over seven fields in declaration
    // order; a null title contributes 0, so it changes h only through the multiplication.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= displayOrder;
    h *= 1000003;
    h ^= (filters == null) ? 0 : filters.hashCode();
    h *= 1000003;
    h ^= isDefault ? 1231 : 1237;
    h *= 1000003;
    h ^= privateAgent;
    h *= 1000003;
    h ^= (sharedAgents == null) ? 0 : sharedAgents.hashCode();
    return h;
  }

}
