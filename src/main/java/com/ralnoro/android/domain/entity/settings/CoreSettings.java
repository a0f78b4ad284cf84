/*
 * Models the core helpdesk settings (two flags, a name and nested attachment settings) as a
 * Parcelable value. create is the way to build one, and typeAdapter gives Gson the adapter for
 * JSON.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CoreSettings implements Parcelable {

    /**
     * The JSON key "multi_lang" differs from the Java name multilang, and this annotation keeps
     * the two linked.
     */
    @SerializedName("multi_lang")
    public abstract boolean multilang();

    @SerializedName("brands")
    public abstract boolean brands();

    @SerializedName("helpdesk_name")
    public abstract String helpdeskName();

    @SerializedName("attachments")
    public abstract AttachmentsSettings attachments();

    /**
     * The parameters are passed to the constructor in the same order as the properties declared
     * above.
     */
    public static CoreSettings create(
        final boolean multilang,
        final boolean brands,
        final String helpdeskName,
        final AttachmentsSettings attachments
    ) {
        return new AutoValue_CoreSettings(multilang, brands, helpdeskName, attachments);
    }

    public static TypeAdapter<CoreSettings> typeAdapter(final Gson gson) {
        return new $AutoValue_CoreSettings.GsonTypeAdapter(gson);
    }

}
