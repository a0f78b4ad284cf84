package com.ralnoro.android.domain.entity;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The model of old versions discovery process response
 */
@AutoValue
public abstract class OldVersionDiscoverResult implements Parcelable {

    /**
     * Maps the JSON key "ralnoro_url"; the Java name is free to change, but the key must match the
     * server response.
     */
    @SerializedName("ralnoro_url")
    public abstract String ralnoroUrl();

    /**
     * The JSON key is "ai_url" while the accessor is apiUrl; renaming either side alone breaks the
     * mapping.
     */
    @SerializedName("ai_url")
    public abstract String apiUrl();

    @SerializedName("widget_url")
    public abstract String widgetUrl();

    @SerializedName("helpdesk_url")
    public abstract String helpdeskUrl();

    @SerializedName("assert_url")
    public abstract String assertUrl();

    public static TypeAdapter<OldVersionDiscoverResult> typeAdapter(Gson gson) {
        return new $AutoValue_OldVersionDiscoverResult.GsonTypeAdapter(gson);
    }

    public static OldVersionDiscoverResult create(String apiUrl, String assetUrl, String ralnoroUrl,
                                                  String helpDeskUrl, String widgetUrl) {
        // Arguments go to the constructor by position, so reordering them changes which property
        // each URL lands in.
        return new AutoValue_OldVersionDiscoverResult(helpDeskUrl, ralnoroUrl,
                assetUrl, apiUrl, widgetUrl);
    }
}
