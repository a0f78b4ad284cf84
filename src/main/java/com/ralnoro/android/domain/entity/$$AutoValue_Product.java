/*
 * Holds an immutable product entry of id, title, display order and an optional parent id, with
 * value-based toString, equals and hashCode. title and parent are not null-checked, so either may
 * be null, and a null parent is a state distinct from any number.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Product extends Product {

    private final int id;
    private final String title;
    private final int displayOrder;
    private final Integer parent;

    $$AutoValue_Product(
            int id,
            String title,
            int displayOrder,
            Integer parent) {
        this.id = id;
        this.title = title;
        this.displayOrder = displayOrder;
        this.parent = parent;
    }

    @Override
    @SerializedName(value = "id")
    public int id() {
        return id;
    }

    @Override
    @SerializedName(value = "title")
    public String title() {
        return title;
    }

    @Override
    @SerializedName(value = "display_order")
    public int displayOrder() {
        return displayOrder;
    }

    @Override
    @SerializedName(value = "parent")
    public Integer parent() {
        return parent;
    }

    @Override
    public String toString() {
        return "Product{"
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "displayOrder=" + displayOrder + ", "
                + "parent=" + parent
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Product) {
            Product that = (Product) o;
            // parent is compared with equals, not ==, since boxed Integers outside the small
            // cached range are different objects even when their values are equal.
            return (this.id == that.id())
                    && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
                    && (this.displayOrder == that.displayOrder())
                    && ((this.parent == null) ? (that.parent() == null) : this.parent.equals(that.parent()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null parent adds 0, the same as a parent of 0, so those two products hash alike even
        // though equals tells them apart; such collisions are allowed.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= displayOrder;
        h *= 1000003;
        h ^= (parent == null) ? 0 : this.parent.hashCode();
        return h;
    }
}
