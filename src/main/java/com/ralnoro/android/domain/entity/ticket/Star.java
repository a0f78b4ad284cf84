/*
 * Star marker definition read from JSON, with an id plus color, hex and name strings. It provides
 * an empty sentinel for use when no star applies.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Star implements Parcelable {
    /**
     * Built once at class initialisation from empty(), whereas each empty() call returns a new
     * instance.
     */
    public static Star NO_INSTACE = empty();

    public static Star empty() {
        // The sentinel uses id -1 and empty strings for color, hex and name.
        return create(-1, "", "", "");
    }

    @SerializedName("id") public abstract int id();
    @SerializedName("color") public abstract String color();
    @SerializedName("hex") public abstract  String hex();
    @SerializedName("name") public abstract String name();

    public static Star create(int id, String color, String hex, String name) {
        return new AutoValue_Star(id, color, hex, name);
    }

    public static TypeAdapter<Star> typeAdapter(Gson gson) {
        return new AutoValue_Star.GsonTypeAdapter(gson);
    }
}
