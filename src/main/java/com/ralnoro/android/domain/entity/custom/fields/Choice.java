/*
 * Abstract value type for one selectable option. Each option can hold nested options, so options
 * form a tree. create builds the AutoValue_Choice implementation, and typeAdapter supplies its
 * Gson adapter.
 */
package com.ralnoro.android.domain.entity.custom.fields;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Choice {
    @SerializedName("id")
    public abstract int id();
    @SerializedName("title")
    public abstract String title();
    @SerializedName("is_selectable")
    public abstract boolean isSelectable();
    /**
     * Each child is itself a Choice, so one value can describe a whole subtree.
     */
    @SerializedName("children")
    public abstract List<Choice> children();

    public static Choice create(int id, String title, boolean isSelectable, List<Choice> children) {
        return new AutoValue_Choice(id, title, isSelectable, children);
    }

    /**
     * Intended to be registered with Gson so that lists of Choice, such as CustomField.choices(),
     * can be decoded.
     */
    public static TypeAdapter<Choice> typeAdapter(Gson gson) {
        return new AutoValue_Choice.GsonTypeAdapter(gson);
    }
}
