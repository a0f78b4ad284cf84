/*
 * Wraps a non-null list of grouped results, read from the JSON key grouped_results, with toString,
 * equals and hashCode based on that list.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_SearchResults extends SearchResults {

  private final List<GroupedResult> groupedResults;

  $AutoValue_SearchResults(final List<GroupedResult> groupedResults) {
    // Rejecting null here lets equals and hashCode call the list without null checks.
    if(groupedResults == null) {
      throw new NullPointerException("Null groupedResults");
    } else {
      this.groupedResults = groupedResults;
    }
  }

  @SerializedName("grouped_results")
  public List<GroupedResult> groupedResults() {
    return this.groupedResults;
  }

  public String toString() {
    return "SearchResults{groupedResults=" + this.groupedResults + "}";
  }

  public boolean equals(final Object o) {
    boolean equal;
    if(o == this) {
      equal = true;
    } else {
      boolean resultsEqual;
      if(o instanceof SearchResults) {
        final SearchResults that = (SearchResults)o;
        resultsEqual = this.groupedResults.equals(that.groupedResults());
      } else {
        resultsEqual = false;
      }

      equal = resultsEqual;
    }

    return equal;
  }

  public int hashCode() {
    // Mixes the list's hash with 1000003; an empty list hashes to 1, so the result is 1000003 ^ 1
    // = 1000002.
    return 1000003 ^ this.groupedResults.hashCode();
  }
}
