/*
 * Holds one immutable label of five values: a type, a name, a color, a text color and an integer
 * total. The constructor rejects a null for any of the four strings, so equals and hashCode can
 * call methods on them without null checks. Equality and hashing read the other side through the
 * Label accessors, so any Label with matching values compares equal.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Label extends Label {

    private final String type;
    private final String name;
    private final String color;
    private final String textColor;
    private final int total;

    /**
     * Checks each string before storing it, so construction stops with a NullPointerException that
     * names the first null argument; total is a primitive and needs no check.
     */
    $$AutoValue_Label(
            String type,
            String name,
            String color,
            String textColor,
            int total) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (color == null) {
            throw new NullPointerException("Null color");
        }
        this.color = color;
        if (textColor == null) {
            throw new NullPointerException("Null textColor");
        }
        this.textColor = textColor;
        this.total = total;
    }

    @Override
    @SerializedName(value = "label_type")
    public String type() {
        return type;
    }

    @Override
    @SerializedName(value = "label")
    public String name() {
        return name;
    }

    @Override
    @SerializedName(value = "color")
    public String color() {
        return color;
    }

    @Override
    @SerializedName(value = "text_color")
    public String textColor() {
        return textColor;
    }

    @Override
    @SerializedName(value = "total")
    public int total() {
        return total;
    }

    @Override
    public String toString() {
        return "Label{"
                + "type=" + type + ", "
                + "name=" + name + ", "
                + "color=" + color + ", "
                + "textColor=" + textColor + ", "
                + "total=" + total
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Reads the other side through its accessors rather than its fields, so this works for any
        // Label subclass; strings compare with equals and total with ==.
        if (o instanceof Label) {
            Label that = (Label) o;
            return (this.type.equals(that.type()))
                    && (this.name.equals(that.name()))
                    && (this.color.equals(that.color()))
                    && (this.textColor.equals(that.textColor()))
                    && (this.total == that.total());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash, so
        // field order matters: starting from 1, the first step gives 1000003 before the type hash
        // is mixed in.
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= color.hashCode();
        h *= 1000003;
        h ^= textColor.hashCode();
        h *= 1000003;
        h ^= total;
        return h;
    }
}
