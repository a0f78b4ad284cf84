/*
 * Abstract value type holding a language number with a title and description, serialized under the
 * keys shown. create builds AutoValue_Translation, and typeAdapter returns its Gson adapter.
 */
package com.ralnoro.android.domain.entity.custom.fields;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Translation {
    /**
     * A number, not a language code string.
     */
    @SerializedName("language")
    public abstract int language();
    @SerializedName("title")
    public abstract String title();
    @SerializedName("description")
    public abstract String description();

    public static Translation create(int language, String title, String description) {
        return new AutoValue_Translation(language, title, description);
    }

    /**
     * Register this with Gson so that the Translation values in CustomField.translations() can be
     * decoded.
     */
    public static TypeAdapter<Translation> typeAdapter(Gson gson) {
        return new AutoValue_Translation.GsonTypeAdapter(gson);
    }
}
