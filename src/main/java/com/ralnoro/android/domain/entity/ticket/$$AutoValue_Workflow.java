/*
 * Immutable value holder for a workflow's id, title and display order, with Gson SerializedName
 * keys on the accessors and field-by-field equals, hashCode and toString.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Workflow extends Workflow {
    private final int id;
    private final String title;
    private final int displayOrder;

    $$AutoValue_Workflow(
            int id,
            String title,
            int displayOrder) {
        this.id = id;
        this.title = title;
        this.displayOrder = displayOrder;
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

    @SerializedName(value = "display_order")
    @Override
    public int displayOrder() {
        return displayOrder;
    }

    @Override
    public String toString() {
        return "Workflow{"
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "displayOrder=" + displayOrder
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's accessors, so any Workflow implementation with the
        // same id, title and display order counts as equal; a null title matches only a null
        // title.
        if (o instanceof Workflow) {
            Workflow that = (Workflow) o;
            return (this.id == that.id())
                    && (this.title == null ? that.title() == null : this.title.equals(that.title()))
                    && (this.displayOrder == that.displayOrder());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, so equal objects hash alike; for
        // example with id 1 the first steps give 1000003 ^ 1 = 1000002, and a null title
        // contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= displayOrder;
        return h;
    }

}
