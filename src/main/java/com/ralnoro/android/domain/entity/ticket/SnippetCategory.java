/*
 * Category grouping for snippets, read from JSON with an id, title, owning person and global flag.
 * AutoValue generates the value class, its Parcelable support and the Gson adapter.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SnippetCategory implements Parcelable {
    @SerializedName("id") public abstract int id();

    @SerializedName("title") public abstract String title();

    /**
     * Boxed Integer mapped from the JSON key "person". The parameter isGlobal in create fills the
     * isGlobal property.
     */
    @SerializedName("person") public abstract Integer personId();

    @SerializedName("is_global") public abstract boolean isGlobal();

    public static SnippetCategory create(int id, String title, Integer personId, boolean isGlobal) {
        return new AutoValue_SnippetCategory(id, title, personId, isGlobal);
    }

    public static TypeAdapter<SnippetCategory> typeAdapter(Gson gson) {
        return new AutoValue_SnippetCategory.GsonTypeAdapter(gson);
    }
}
