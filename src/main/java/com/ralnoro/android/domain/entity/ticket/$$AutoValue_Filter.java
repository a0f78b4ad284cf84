/*
 * Holds the stored values behind Filter's accessors and supplies value-based toString, equals and
 * hashCode. The constructor copies nine values into final fields and rejects null for title,
 * termRoot, filterViews and filterPreferences, so equals and hashCode can call methods on those
 * fields without null checks. hashCode mixes the same nine fields that equals compares, in the
 * same order, so equal objects hash alike.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Filter extends Filter {

  private final int id;
  private final int displayOrder;
  private final String title;
  private final TermRoot termRoot;
  private final int ticketFilterSet;
  private final List<Integer> filterViews;
  private final List<Integer> filterPreferences;
  private final long dateCreated;
  private final long dateUpdated;

  /**
   * The lists are kept by reference, so changing one after construction changes what equals and
   * hashCode return.
   */
  $$AutoValue_Filter(
      int id,
      int displayOrder,
      String title,
      TermRoot termRoot,
      int ticketFilterSet,
      List<Integer> filterViews,
      List<Integer> filterPreferences,
      long dateCreated,
      long dateUpdated) {
    this.id = id;
    this.displayOrder = displayOrder;
    // A null title fails here with NullPointerException("Null title") instead of failing later
    // inside equals or hashCode.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (termRoot == null) {
      throw new NullPointerException("Null termRoot");
    }
    this.termRoot = termRoot;
    this.ticketFilterSet = ticketFilterSet;
    if (filterViews == null) {
      throw new NullPointerException("Null filterViews");
    }
    this.filterViews = filterViews;
    if (filterPreferences == null) {
      throw new NullPointerException("Null filterPreferences");
    }
    this.filterPreferences = filterPreferences;
    this.dateCreated = dateCreated;
    this.dateUpdated = dateUpdated;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("display_order")
  @Override
  public int displayOrder() {
    return displayOrder;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("term")
  @Override
  public TermRoot termRoot() {
    return termRoot;
  }

  @SerializedName("ticket_filter_set")
  @Override
  public int ticketFilterSet() {
    return ticketFilterSet;
  }

  @SerializedName("filter_views")
  @Override
  public List<Integer> filterViews() {
    return filterViews;
  }

  @SerializedName("filter_preferences")
  @Override
  public List<Integer> filterPreferences() {
    return filterPreferences;
  }

  @SerializedName("date_created")
  @Override
  public long dateCreated() {
    return dateCreated;
  }

  @SerializedName("date_updated")
  @Override
  public long dateUpdated() {
    return dateUpdated;
  }

  @Override
  public String toString() {
    return "Filter{"
        + "id=" + id
        + ", displayOrder=" + displayOrder
        + ", title=" + title
        + ", termRoot=" + termRoot
        + ", ticketFilterSet=" + ticketFilterSet
        + ", filterViews=" + filterViews
        + ", filterPreferences=" + filterPreferences
        + ", dateCreated=" + dateCreated
        + ", dateUpdated=" + dateUpdated
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Filter, not only this class, and reads the other object through its accessors,
    // so a different Filter subclass holding the same values compares equal.
    if (o instanceof Filter) {
      Filter that = (Filter) o;
      // Primitives are compared with ==, while title, termRoot and both lists use equals. Lists
      // compare element by element in order, so [1,2] and [2,1] differ.
      return (this.id == that.id())
           && (this.displayOrder == that.displayOrder())
           && (this.title.equals(that.title()))
           && (this.termRoot.equals(that.termRoot()))
           && (this.ticketFilterSet == that.ticketFilterSet())
           && (this.filterViews.equals(that.filterViews()))
           && (this.filterPreferences.equals(that.filterPreferences()))
           && (this.dateCreated == that.dateCreated())
           && (this.dateUpdated == that.dateUpdated());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in declaration order by multiplying by 1000003 and then XOR-ing the
    // field in, with int overflow wrapping. For example, with id=1, h becomes 1000003 and then
    // 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= displayOrder;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= termRoot.hashCode();
    h *= 1000003;
    h ^= ticketFilterSet;
    h *= 1000003;
    h ^= filterViews.hashCode();
    h *= 1000003;
    h ^= filterPreferences.hashCode();
    h *= 1000003;
    // A long is folded by XOR-ing its high 32 bits into its low half, and the compound ^= narrows
    // the result to int, keeping only the low 32 bits.
    h ^= (dateCreated >>> 32) ^ dateCreated;
    h *= 1000003;
    h ^= (dateUpdated >>> 32) ^ dateUpdated;
    return h;
  }

}
