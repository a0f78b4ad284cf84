/*
 * Value object for a ticket category with an id, an optional parent id, a required title and a
 * display order, compared and hashed field by field.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("Immutable")
abstract class $$AutoValue_TicketCategory extends TicketCategory {

  private final int id;
  /**
   * This is boxed so a category without a parent can hold null; its JSON key is "parent".
   */
  private final Integer parent;
  private final String title;
  private final int displayOrder;

  $$AutoValue_TicketCategory(
      int id,
      Integer parent,
      String title,
      int displayOrder) {
    this.id = id;
    this.parent = parent;
    // Only title is required, and a null parent is accepted.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.displayOrder = displayOrder;
  }

  @SerializedName(value = "id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName(value = "parent")
  @Override
  public Integer parent() {
    return parent;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName(value = "display_order")
  @Override
  public int displayOrder() {
    return displayOrder;
  }

  @Override
  public String toString() {
    return "TicketCategory{"
        + "id=" + id + ", "
        + "parent=" + parent + ", "
        + "title=" + title + ", "
        + "displayOrder=" + displayOrder
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TicketCategory) {
      TicketCategory that = (TicketCategory) o;
      // A null parent matches only another null parent, while id and displayOrder are compared
      // with == as primitives.
      return (this.id == that.id())
          && ((this.parent == null) ? (that.parent() == null) : this.parent.equals(that.parent()))
          && (this.title.equals(that.title()))
          && (this.displayOrder == that.displayOrder());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    // A null parent hashes as 0, and so does parent 0, yet the two are unequal under equals.
    h$ ^= (parent == null) ? 0 : parent.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= displayOrder;
    return h$;
  }

}
