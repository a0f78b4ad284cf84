/*
 * Immutable description of a user source, holding its id, display and source types, title,
 * ordering, string options and enabled flag. It is read from JSON through Gson and passed on as a
 * Parcelable. Unlike Product, it defines no empty() sentinel.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

@AutoValue
public abstract class UserSource implements Parcelable {

    @SerializedName("id")
    public abstract int id();

    @SerializedName("display_type")
    public abstract String displayType();

    @SerializedName("source_type")
    public abstract String sourceType();

    @SerializedName("title")
    public abstract String title();

    @SerializedName("display_order")
    public abstract int displayOrder();

    /**
     * Keys and values are both strings, read from the display_options JSON object.
     */
    @SerializedName("display_options")
    public abstract Map<String, String> displayOptions();

    @SerializedName("is_enabled")
    public abstract boolean isEnabled();

    public static TypeAdapter<UserSource> typeAdapter(Gson gson) {

        return new $AutoValue_UserSource.GsonTypeAdapter(gson);
    }

    public static UserSource create(int id, String displayType, String sourceType, String title,
                                    int displayOrder, Map<String, String> displayOptions,
                                    boolean enabled) {

        // The enabled argument becomes isEnabled(), and the arguments follow the accessor order
        // above.
        return new AutoValue_UserSource(id, displayType, sourceType, title, displayOrder,
                displayOptions, enabled);
    }
}
