/*
 * Options payload of a Term, carrying one integer read from the JSON key "agent". It is Parcelable
 * and built either through create or through the generated Gson adapter.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Options implements Parcelable {
    @SerializedName("agent") public abstract int agent();

    public static Options create(int agent) {
        return new AutoValue_Options(agent);
    }

    public static TypeAdapter<Options> typeAdapter(Gson gson) {
        return new AutoValue_Options.GsonTypeAdapter(gson);
    }
}
