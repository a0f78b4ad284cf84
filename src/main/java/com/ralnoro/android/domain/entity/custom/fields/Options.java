/*
 * Abstract Parcelable value for a field's options: a list of choice strings, a default value and
 * two flags. create returns the AutoValue_Options implementation, which handles parceling, and
 * typeAdapter supplies a Gson adapter.
 */
package com.ralnoro.android.domain.entity.custom.fields;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Options implements Parcelable {
    /**
     * The JSON key is the singular "choice" even though the accessor is choices(), so payloads
     * must use "choice".
     */
    @SerializedName("choice")
    public abstract List<String> choices();
    @SerializedName("default_value")
    public abstract String defaultValue();
    @SerializedName("expanded")
    public abstract boolean expanded();
    @SerializedName("multiple")
    public abstract boolean multiple();

    /**
     * The parameter order is multiple before expanded, which differs from the order of the
     * accessors above.
     */
    public static Options create(List<String> choices, String defaultValue, boolean multiple, boolean expanded) {
        return new AutoValue_Options(choices, defaultValue, multiple, expanded);
    }

    /**
     * The adapter is taken from $AutoValue_Options, not from AutoValue_Options.
     */
    public static TypeAdapter<Options> typeAdapter(Gson gson) {
        return new $AutoValue_Options.GsonTypeAdapter(gson);
    }
}
