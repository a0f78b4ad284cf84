/*
 * Immutable Snippet bundled with a map from string keys to per-language title and content. It is
 * not Parcelable.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.auto.value.AutoValue;

import java.util.Map;

@AutoValue
public abstract class FullSnippet {
    public abstract Snippet snippet();
    public abstract Map<String, SnippetLanguageContent> languageMap();

    public static FullSnippet create(Snippet snippet, Map<String, SnippetLanguageContent> languageMap) {
        return new AutoValue_FullSnippet(snippet, languageMap);
    }
}
