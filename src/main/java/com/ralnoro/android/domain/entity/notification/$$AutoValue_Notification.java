/*
 * Immutable pair of title and summary, with accessors that carry their JSON keys and with equals,
 * hashCode and toString derived from both strings.
 */
package com.ralnoro.android.domain.entity.notification;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Notification extends Notification {

  private final String title;
  private final String summary;

  $$AutoValue_Notification(
      String title,
      String summary) {
    // Both strings are required. A null title or summary, including one left null after JSON
    // reading, stops construction here with a NullPointerException.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (summary == null) {
      throw new NullPointerException("Null summary");
    }
    this.summary = summary;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("summary")
  @Override
  public String summary() {
    return summary;
  }

  @Override
  public String toString() {
    return "Notification{"
        + "title=" + title
        + ", summary=" + summary
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Notification implementation with the same two strings is equal, because the comparison
    // goes through accessors.
    if (o instanceof Notification) {
      Notification that = (Notification) o;
      return (this.title.equals(that.title()))
          && (this.summary.equals(that.summary()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= summary.hashCode();
    return h;
  }

}
