/*
 * Wraps the attachment policy that applies to agents, under the "agents" key, in a Parcelable
 * value with a factory and a Gson adapter hook.
 */
package com.ralnoro.android.domain.entity.settings;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AttachmentsSettings implements Parcelable {
    @SerializedName("agents") public abstract AttachmentSettings agents();

    public static AttachmentsSettings create(final AttachmentSettings agents) {
        return new AutoValue_AttachmentsSettings(agents);
    }

    public static TypeAdapter<AttachmentsSettings> typeAdapter(final Gson gson) {
        return new $AutoValue_AttachmentsSettings.GsonTypeAdapter(gson);
    }
}
