/*
 * Models the CRM on/off setting as a Parcelable value. create builds an AutoValue_CRMSettings, and
 * typeAdapter hands Gson the adapter taken from $AutoValue_CRMSettings.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CRMSettings implements Parcelable {

    /**
     * The annotation ties this property to the JSON key "enabled".
     */
    @SerializedName("enabled")
    public abstract boolean enabled();

    public static CRMSettings create(boolean enabled) {
        return new AutoValue_CRMSettings(enabled);
    }

    public static TypeAdapter<CRMSettings> typeAdapter(final Gson gson) {
        return new $AutoValue_CRMSettings.GsonTypeAdapter(gson);
    }

}
