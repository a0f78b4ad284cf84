/*
 * Value object for a snippet category: id, required title, an optional owner person id and a
 * global flag, compared and hashed field by field in that order.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("Immutable")
abstract class $$AutoValue_SnippetCategory extends SnippetCategory {

  private final int id;
  private final String title;
  /**
   * Unlike title, this field is nullable. equals and hashCode treat null as its own value, which
   * matches only another null and hashes as 0.
   */
  private final Integer personId;
  private final boolean isGlobal;

  $$AutoValue_SnippetCategory(
      int id,
      String title,
      Integer personId,
      boolean isGlobal) {
    this.id = id;
    // Only title is checked, so a null personId passes through.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.personId = personId;
    this.isGlobal = isGlobal;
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

  /**
   * The JSON key named for the owner's id is "person".
   */
  @SerializedName(value = "person")
  @Override
  public Integer personId() {
    return personId;
  }

  @SerializedName(value = "is_global")
  @Override
  public boolean isGlobal() {
    return isGlobal;
  }

  @Override
  public String toString() {
    return "SnippetCategory{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "personId=" + personId + ", "
        + "isGlobal=" + isGlobal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SnippetCategory) {
      SnippetCategory that = (SnippetCategory) o;
      return (this.id == that.id())
          && (this.title.equals(that.title()))
          && ((this.personId == null) ? (that.personId() == null) : this.personId.equals(that.personId()))
          && (this.isGlobal == that.isGlobal());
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
    h$ ^= (personId == null) ? 0 : personId.hashCode();
    h$ *= 1000003;
    // isGlobal contributes 1231 when true and 1237 when false, so the flag changes the hash either
    // way.
    h$ ^= isGlobal ? 1231 : 1237;
    return h$;
  }

}
