/*
 * Value form of SnippetLinkedData holding one nested map, which may be null. equals matches any
 * SnippetLinkedData whose getter returns an equal map, so the nested maps are compared entry by
 * entry, down to the SnippetLanguageContent values.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.ticket.SnippetLanguageContent;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class SnippetLinkedDataImpl extends SnippetLinkedData {

  private final Map<String, Map<String, SnippetLanguageContent>> contentMap;

  SnippetLinkedDataImpl(
      Map<String, Map<String, SnippetLanguageContent>> contentMap) {
    this.contentMap = contentMap;
  }

  @Override
  @SerializedName("text_snippet_content")
  public Map<String, Map<String, SnippetLanguageContent>> getTextSnippetContent() {
    return contentMap;
  }

  @Override
  public String toString() {
    return "SnippetLinkedData{"
        + "contentMap=" + contentMap
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof SnippetLinkedData) {
      SnippetLinkedData that = (SnippetLinkedData) o;
      return (this.contentMap == null ? that.getTextSnippetContent() == null : this.contentMap.equals(
          that.getTextSnippetContent()));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null map gives 1000003. Otherwise the result is 1000003 XOR the outer map's hash, which by
    // the Map contract sums its entries' hashes, inner maps included.
    h ^= (contentMap == null) ? 0 : this.contentMap.hashCode();
    return h;
  }
}
