/*
 * Stores four paging counts as an immutable value. SerializedName maps them to the JSON keys
 * total, current_page, per_page and total_pages. toString, equals and hashCode are all based on
 * those same four ints.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Pagination extends Pagination {

  private final int totalCount;
  private final int page;
  private final int countPerPage;
  private final int totalPages;

  $AutoValue_Pagination(final int totalCount, final int page, final int countPerPage, final int totalPages) {
    this.totalCount = totalCount;
    this.page = page;
    this.countPerPage = countPerPage;
    this.totalPages = totalPages;
  }

  @SerializedName("total")
  public int totalCount() {
    return this.totalCount;
  }

  @SerializedName("current_page")
  public int page() {
    return this.page;
  }

  @SerializedName("per_page")
  public int countPerPage() {
    return this.countPerPage;
  }

  @SerializedName("total_pages")
  public int totalPages() {
    return this.totalPages;
  }

  public String toString() {
    return "Pagination{totalCount=" + this.totalCount + ", page=" + this.page + ", countPerPage=" + this.countPerPage + ", totalPages=" + this.totalPages + "}";
  }

  /**
   * Compares the four counts through the other object's accessors, so any Pagination with equal
   * counts is equal, whatever its concrete class.
   */
  public boolean equals(final Object o) {
    boolean equal;
    if(o == this) {
      equal = true;
    } else {
      boolean fieldsEqual;
      if(o instanceof Pagination) {
        final Pagination that = (Pagination)o;
        fieldsEqual = this.totalCount == that.totalCount() && this.page == that.page() && this.countPerPage == that.countPerPage() && this.totalPages == that.totalPages();
      } else {
        fieldsEqual = false;
      }

      equal = fieldsEqual;
    }

    return equal;
  }

  /**
   * Each step XORs one count into the running value and multiplies by 1000003, with int overflow
   * wrapping around; the same four fields feed equals, so equal objects always hash alike.
   */
  public int hashCode() {
    return (((this.totalCount ^ 1000003) * 1000003 ^ this.page) * 1000003 ^ this.countPerPage) * 1000003 ^ this.totalPages;
  }
}
