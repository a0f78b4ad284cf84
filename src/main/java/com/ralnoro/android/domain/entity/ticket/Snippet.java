/*
 * Snippet metadata read from JSON: its id, title, owning person, category, shortcut code and draft
 * flag. The per-language text is not held here; FullSnippet pairs a Snippet with a map of
 * SnippetLanguageContent.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Snippet implements Parcelable {
    @SerializedName("id") public abstract int id();

    @SerializedName("title") public abstract String title();

    /**
     * Declared as a boxed Integer, unlike the primitive categoryId, so create and the adapter
     * carry it as an object value.
     */
    @SerializedName("person") public abstract Integer personId();

    @SerializedName("category") public abstract int categoryId();

    @SerializedName("shortcut_code") public abstract String shortcutCode();

    @SerializedName("is_draft") public abstract boolean isDraft();

    public static Snippet create(int id, String title, Integer personId, int categoryId, String shortcutCode, boolean isDraft) {
        return new AutoValue_Snippet(id, title, personId, categoryId, shortcutCode, isDraft);
    }

    public static TypeAdapter<Snippet> typeAdapter(Gson gson) {
        return new AutoValue_Snippet.GsonTypeAdapter(gson);
    }
}
