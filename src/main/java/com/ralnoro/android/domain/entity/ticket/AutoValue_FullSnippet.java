/*
 * Pairs a Snippet with a map from string keys to SnippetLanguageContent. Both parts are required,
 * and the pair is compared by value through Map and Snippet equality.
 */
package com.ralnoro.android.domain.entity.ticket;

import java.util.Map;

final class AutoValue_FullSnippet extends FullSnippet {

  private final Snippet snippet;

  private final Map<String, SnippetLanguageContent> languageMap;

  AutoValue_FullSnippet(
      Snippet snippet,
      Map<String, SnippetLanguageContent> languageMap) {
    if (snippet == null) {
      throw new NullPointerException("Null snippet");
    }
    this.snippet = snippet;
    // The map is checked and stored as given, so later changes through the caller's reference
    // affect equals and hashCode.
    if (languageMap == null) {
      throw new NullPointerException("Null languageMap");
    }
    this.languageMap = languageMap;
  }

  @Override
  public Snippet snippet() {
    return snippet;
  }

  @Override
  public Map<String, SnippetLanguageContent> languageMap() {
    return languageMap;
  }

  @Override
  public String toString() {
    return "FullSnippet{"
        + "snippet=" + snippet + ", "
        + "languageMap=" + languageMap
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FullSnippet) {
      FullSnippet that = (FullSnippet) o;
      return (this.snippet.equals(that.snippet()))
           && (this.languageMap.equals(that.languageMap()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.snippet.hashCode();
    h *= 1000003;
    // Map.hashCode is the sum of entry hashes, so it does not depend on iteration order, in line
    // with equals.
    h ^= this.languageMap.hashCode();
    return h;
  }

}
