/*
 * Exposes snippet text content under text_snippet_content as a map from string keys to inner maps
 * of string keys to SnippetLanguageContent, and provides a factory for its Gson TypeAdapter.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.ticket.SnippetLanguageContent;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public abstract class SnippetLinkedData {

  @SerializedName("text_snippet_content") public abstract Map<String, Map<String, SnippetLanguageContent>>
      getTextSnippetContent();

  public static TypeAdapter<SnippetLinkedData> typeAdapter(Gson gson) {
    return new SnippetContentResponse.SnippetsAdapter(gson);
  }
}
