/*
 * One condition in a term tree, pairing an operator string with an Options payload. It is read
 * through a generated Gson adapter and is Parcelable.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Term implements Parcelable {
    @SerializedName("op") public abstract String op();

    @SerializedName("options") public abstract Options options();

    public static Term create(String op, Options options) {
        return new AutoValue_Term(op, options);
    }

    /**
     * The Gson passed in must be able to supply an adapter for the nested Options type.
     */
    public static TypeAdapter<Term> typeAdapter(Gson gson) {
        return new AutoValue_Term.GsonTypeAdapter(gson);
    }
}
