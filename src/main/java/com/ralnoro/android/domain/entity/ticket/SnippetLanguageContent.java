/*
 * Title and content of a snippet in one language. FullSnippet stores these as the values of its
 * languageMap. Instances come from create or from the generated Gson adapter.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SnippetLanguageContent {
    @SerializedName("title") public abstract String title();
    @SerializedName("content") public abstract String content();

    public static SnippetLanguageContent create(String title, String content) {
        return new AutoValue_SnippetLanguageContent(title, content);
    }

    /**
     * The generated adapter reads the JSON keys "title" and "content" into the matching
     * properties.
     */
    public static TypeAdapter<SnippetLanguageContent> typeAdapter(Gson gson) {
        return new AutoValue_SnippetLanguageContent.GsonTypeAdapter(gson);
    }
}
