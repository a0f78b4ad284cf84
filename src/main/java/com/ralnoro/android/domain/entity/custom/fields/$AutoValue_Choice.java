/*
 * Stores one entry of a choice tree (an integer id, a required title, a selectable flag and an
 * optional list of child entries of the same type) and compares and hashes entries by all four
 * values. Because children are themselves Choice objects, equals and hashCode recurse through the
 * list's own equals and hashCode down the whole subtree.
 */
package com.ralnoro.android.domain.entity.custom.fields;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * AutoValue generated class
 */
abstract class $AutoValue_Choice extends Choice {

    private final int id;
    private final String title;
    private final boolean isSelectable;
    private final List<Choice> children;

    $AutoValue_Choice(
            int id,
            String title,
            boolean isSelectable,
            List<Choice> children) {
        this.id = id;
        // Title is the only reference checked, so a missing title fails at construction with
        // NullPointerException; this lets equals and hashCode call title methods without null
        // guards, while children stays nullable and is guarded there.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        this.isSelectable = isSelectable;
        this.children = children;
    }

    @SerializedName(value = "id")
    @Override
    public int id() {
        return id;
    }

    @SerializedName(value = "title")
    @Override
    public String title() {
        return title;
    }

    @SerializedName(value = "is_selectable")
    @Override
    public boolean isSelectable() {
        return isSelectable;
    }

    @SerializedName(value = "children")
    @Override
    public List<Choice> children() {
        return children;
    }

    @Override
    public String toString() {
        return "Choice{"
                + "id=" + id
                + ", title=" + title
                + ", isSelectable=" + isSelectable
                + ", children=" + children
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Choice) {
            Choice that = (Choice) o;
            return (this.id == that.id())
                    && (this.title.equals(that.title()))
                    && (this.isSelectable == that.isSelectable())
                    && (this.children == null ? that.children() == null : this.children.equals(that.children()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The int id is XOR-ed in directly; with id 5 the first step gives 1 * 1000003 = 1000003,
        // then 1000003 ^ 5 = 1000006.
        h ^= id;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= isSelectable ? 1231 : 1237;
        h *= 1000003;
        h ^= (children == null) ? 0 : children.hashCode();
        return h;
    }

}
