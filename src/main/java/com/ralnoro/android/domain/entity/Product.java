/*
 * Immutable product record parsed from JSON through Gson and passed between Android components as
 * a Parcelable, with empty() and NO_INSTANCE standing for no product.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Product implements Parcelable {

    public static final Product NO_INSTANCE = empty();

    @SerializedName("id")
    public abstract int id();

    @SerializedName("title")
    public abstract String title();

    @SerializedName("display_order")
    public abstract int displayOrder();

    /**
     * Boxed so it can be null, as empty() leaves it.
     */
    @SerializedName("parent")
    public abstract Integer parent();

    public static TypeAdapter<Product> typeAdapter(Gson gson) {

        return new $AutoValue_Product.GsonTypeAdapter(gson);
    }

    public static Product empty() {

        // Sentinel with id and displayOrder set to -1 and with title and parent null.
        return create(-1, null, -1, null);
    }

    public static Product create(int id, String title, int order, Integer parent) {

        return new AutoValue_Product(id, title, order, parent);
    }
}
