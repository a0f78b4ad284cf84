/*
 * Value object for a problem record: id, required title, creator id, a created value held as a
 * long, an open flag and the ids of linked tickets. title and tickets are rejected when null, so
 * equals and hashCode use them without checks. The other fields are primitives.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("Immutable")
abstract class $$AutoValue_Problem extends Problem {

  private final int id;
  private final String title;
  private final int creator;
  private final long created;
  private final boolean isOpen;
  /**
   * Ticket ids are kept in the list exactly as passed, order and duplicates included. List.equals
   * makes that order significant for equality.
   */
  private final List<Integer> tickets;

  $$AutoValue_Problem(
      int id,
      String title,
      int creator,
      long created,
      boolean isOpen,
      List<Integer> tickets) {
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.creator = creator;
    this.created = created;
    this.isOpen = isOpen;
    if (tickets == null) {
      throw new NullPointerException("Null tickets");
    }
    this.tickets = tickets;
  }

  @SerializedName(value = "id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName(value = "creator")
  @Override
  public int creator() {
    return creator;
  }

  @SerializedName(value = "created")
  @Override
  public long created() {
    return created;
  }

  @SerializedName(value = "is_open")
  @Override
  public boolean isOpen() {
    return isOpen;
  }

  @SerializedName(value = "tickets")
  @SuppressWarnings("Mutable")
  @Override
  public List<Integer> tickets() {
    return tickets;
  }

  @Override
  public String toString() {
    return "Problem{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "creator=" + creator + ", "
        + "created=" + created + ", "
        + "isOpen=" + isOpen + ", "
        + "tickets=" + tickets
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Problem) {
      Problem that = (Problem) o;
      return (this.id == that.id())
          && (this.title.equals(that.title()))
          && (this.creator == that.creator())
          && (this.created == that.created())
          && (this.isOpen == that.isOpen())
          && (this.tickets.equals(that.tickets()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= creator;
    h$ *= 1000003;
    // A long is folded by XORing its upper 32 bits into its lower 32, the Long.hashCode rule, and
    // the compound assignment keeps only the low 32 bits. For example, created 0x100000002 gives 1
    // ^ 0x100000002, whose low part is 3.
    h$ ^= (created >>> 32) ^ created;
    h$ *= 1000003;
    h$ ^= isOpen ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= tickets.hashCode();
    return h$;
  }

}
