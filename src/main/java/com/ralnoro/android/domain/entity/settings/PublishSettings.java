/*
 * Models the publish on/off setting as a Parcelable value. create returns an
 * AutoValue_PublishSettings, and typeAdapter gives Gson the adapter taken from
 * $AutoValue_PublishSettings.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PublishSettings implements Parcelable {

    /**
     * The annotation ties this property to the JSON key "enabled".
     */
    @SerializedName("enabled")
    public abstract boolean enabled();

    public static PublishSettings create(boolean enabled) {
        return new AutoValue_PublishSettings(enabled);
    }

    public static TypeAdapter<PublishSettings> typeAdapter(final Gson gson) {
        return new $AutoValue_PublishSettings.GsonTypeAdapter(gson);
    }

}
