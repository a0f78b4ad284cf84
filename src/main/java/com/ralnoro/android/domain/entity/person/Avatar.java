/*
 * Immutable avatar URL settings carried through Parcels and JSON; create builds AutoValue_Avatar
 * and typeAdapter supplies the Gson adapter.
 */
package com.ralnoro.android.domain.entity.person;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Avatar implements Parcelable {

    /**
     * The parameter order differs from the getter order below. All three strings may be null.
     */
    public static Avatar create(String defaultUrlPattern, String urlPattern, String baseGravatarUrl) {
        return new AutoValue_Avatar(defaultUrlPattern, urlPattern, baseGravatarUrl);
    }

    @SerializedName("base_gravatarl_url")
    public abstract String baseGravatarUrl();

    @SerializedName("url_pattern")
    public abstract String urlPattern();

    @SerializedName("default_url_pattern")
    public abstract String defaultUrlPattern();

    public static TypeAdapter<Avatar> typeAdapter(Gson gson) {
        return new $AutoValue_Avatar.GsonTypeAdapter(gson);
    }

}
