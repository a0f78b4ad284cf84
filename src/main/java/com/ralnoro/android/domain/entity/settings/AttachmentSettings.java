/*
 * Describes one attachment policy: an int maximum size and optional blacklist and whitelist string
 * lists, with Parcelable support and a Gson adapter hook. Both lists may be null.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class AttachmentSettings implements Parcelable {
    @SerializedName("max_size") public abstract int maxSize();

    @SerializedName("blacklist") @Nullable public abstract List<String> blacklist();

    @SerializedName("whitelist") @Nullable public abstract List<String> whitelist();

    /**
     * blacklist and whitelist share the type List<String> and are passed positionally, so swapping
     * them at a call site compiles without complaint.
     */
    public static AttachmentSettings create(final int maxSize,
                                            final List<String> blacklist,
                                            final List<String> whitelist) {
        return new AutoValue_AttachmentSettings(maxSize, blacklist, whitelist);
    }

    public static TypeAdapter<AttachmentSettings> typeAdapter(final Gson gson) {
        return new $AutoValue_AttachmentSettings.GsonTypeAdapter(gson);
    }
}
