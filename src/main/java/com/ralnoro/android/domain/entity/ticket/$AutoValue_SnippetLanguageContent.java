/*
 * Holds a snippet title and content as final strings. The constructor rejects null, and the string
 * form, equality and hashing are defined from both values.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

/**
 * Value holder for the title and content of a snippet in one language; both are required.
 */
@SuppressWarnings("Immutable")
abstract class $AutoValue_SnippetLanguageContent extends SnippetLanguageContent {

  private final String title;
  private final String content;

  $AutoValue_SnippetLanguageContent(
      String title,
      String content) {
    // Each null check throws before assignment, and the message names the missing field.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName(value = "content")
  @Override
  public String content() {
    return content;
  }

  @Override
  public String toString() {
    return "SnippetLanguageContent{"
        + "title=" + title + ", "
        + "content=" + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any SnippetLanguageContent through its accessors, not only this class, so another
    // subclass with equal strings compares equal.
    if (o instanceof SnippetLanguageContent) {
      SnippetLanguageContent that = (SnippetLanguageContent) o;
      return (this.title.equals(that.title()))
          && (this.content.equals(that.content()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, so swapping title and
    // content gives a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= content.hashCode();
    return h$;
  }

}
