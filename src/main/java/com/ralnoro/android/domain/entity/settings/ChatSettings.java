/*
 * Models the chat on/off setting as a Parcelable value. create returns an AutoValue_ChatSettings,
 * and typeAdapter gives Gson the matching adapter for JSON.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ChatSettings implements Parcelable {

    /**
     * This property is linked to the JSON key "enabled" by the annotation.
     */
    @SerializedName("enabled")
    public abstract boolean enabled();

    public static ChatSettings create(boolean enabled) {
        return new AutoValue_ChatSettings(enabled);
    }

    public static TypeAdapter<ChatSettings> typeAdapter(final Gson gson) {
        return new $AutoValue_ChatSettings.GsonTypeAdapter(gson);
    }

}
