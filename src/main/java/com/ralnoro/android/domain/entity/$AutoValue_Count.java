/*
 * Holds one count entry as an immutable value whose reference fields may all be null, with a
 * nested list of further Count entries so results can form a tree. equals, hashCode and toString
 * cover all seven fields, and through the list's own methods they descend into each nested entry.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <p>
 * A single count
 * </p>
 **/
abstract class $AutoValue_Count extends Count {

  private final int count;
  private final List<Count> nested;
  private final int id;
  private final String type;
  private final String title;
  private final String value;
  private final String groupedBy;

  /**
   * Stores every reference argument as given, with no null checks, and keeps the list reference
   * itself; if the caller later changes that list, equality and hash change with it.
   */
  $AutoValue_Count(
      int count,
      List<Count> nested,
      int id,
      String type,
      String title,
      String value,
      String groupedBy) {
    this.count = count;
    this.nested = nested;
    this.id = id;
    this.type = type;
    this.title = title;
    this.value = value;
    this.groupedBy = groupedBy;
  }

  @SerializedName("count")
  @Override
  public int count() {
    return count;
  }

  @SerializedName("nested")
  @Override
  public List<Count> nested() {
    return nested;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("value")
  @Override
  public String value() {
    return value;
  }

  @SerializedName("grouped_by")
  @Override
  public String groupedBy() {
    return groupedBy;
  }

  @Override
  public String toString() {
    return "Count{"
        + "count=" + count + ", "
        + "nested=" + nested + ", "
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "value=" + value + ", "
        + "groupedBy=" + groupedBy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Count) {
      Count that = (Count) o;
      // Each field is compared null-safely: two nulls count as equal, and a null against a
      // non-null does not; the nested comparison uses List.equals, which compares elements in
      // order with Count.equals.
      return (this.count == that.count())
          && ((this.nested == null) ? (that.nested() == null) : this.nested.equals(that.nested()))
          && (this.id == that.id())
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
          && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()))
          && ((this.groupedBy == null) ? (that.groupedBy() == null) : this.groupedBy.equals(that.groupedBy()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold in the same field order as equals, with 0
    // used for any null field so that equal objects keep equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.count;
    h *= 1000003;
    h ^= (nested == null) ? 0 : this.nested.hashCode();
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : this.value.hashCode();
    h *= 1000003;
    h ^= (groupedBy == null) ? 0 : this.groupedBy.hashCode();
    return h;
  }

}
