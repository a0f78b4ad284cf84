/*
 * Value object for a snippet: id, required title, an optional owner person id, a category id, a
 * required shortcut code and a draft flag. personId is the only nullable field, so it alone gets
 * the null-aware branch in equals and hashCode. title and shortcutCode are checked in the
 * constructor.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("Immutable")
abstract class $$AutoValue_Snippet extends Snippet {

  private final int id;
  private final String title;
  /**
   * This is a boxed Integer so a missing owner can be held as null; the other ids are plain ints.
   */
  private final Integer personId;
  private final int categoryId;
  private final String shortcutCode;
  private final boolean isDraft;

  $$AutoValue_Snippet(
      int id,
      String title,
      Integer personId,
      int categoryId,
      String shortcutCode,
      boolean isDraft) {
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.personId = personId;
    this.categoryId = categoryId;
    if (shortcutCode == null) {
      throw new NullPointerException("Null shortcutCode");
    }
    this.shortcutCode = shortcutCode;
    this.isDraft = isDraft;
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

  @SerializedName(value = "person")
  @Override
  public Integer personId() {
    return personId;
  }

  @SerializedName(value = "category")
  @Override
  public int categoryId() {
    return categoryId;
  }

  @SerializedName(value = "shortcut_code")
  @Override
  public String shortcutCode() {
    return shortcutCode;
  }

  @SerializedName(value = "is_draft")
  @Override
  public boolean isDraft() {
    return isDraft;
  }

  @Override
  public String toString() {
    return "Snippet{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "personId=" + personId + ", "
        + "categoryId=" + categoryId + ", "
        + "shortcutCode=" + shortcutCode + ", "
        + "isDraft=" + isDraft
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Snippet) {
      Snippet that = (Snippet) o;
      return (this.id == that.id())
          && (this.title.equals(that.title()))
          && ((this.personId == null) ? (that.personId() == null) : this.personId.equals(that.personId()))
          && (this.categoryId == that.categoryId())
          && (this.shortcutCode.equals(that.shortcutCode()))
          && (this.isDraft == that.isDraft());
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
    // A null owner hashes as 0, and owner 0 hashes as Integer 0's hash, also 0. The two give the
    // same hash but still differ under equals.
    h$ ^= (personId == null) ? 0 : personId.hashCode();
    h$ *= 1000003;
    h$ ^= categoryId;
    h$ *= 1000003;
    h$ ^= shortcutCode.hashCode();
    h$ *= 1000003;
    h$ ^= isDraft ? 1231 : 1237;
    return h$;
  }

}
