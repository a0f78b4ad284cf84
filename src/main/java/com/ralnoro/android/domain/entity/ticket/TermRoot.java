/*
 * Root of a term tree: an operator string applied to a list of Term entries, each carrying its own
 * operator and Options. Values are read from JSON through generated adapters and are Parcelable.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class TermRoot implements Parcelable {
    @SerializedName("op") public abstract String op();

    @SerializedName("terms") public abstract List<Term> terms();

    public static TermRoot create(String op, List<Term> terms) {
        return new AutoValue_TermRoot(op, terms);
    }

    /**
     * Terms in the list are read through the Gson instance passed in, so it must be able to
     * produce a Term adapter.
     */
    public static TypeAdapter<TermRoot> typeAdapter(Gson gson) {
        return new AutoValue_TermRoot.GsonTypeAdapter(gson);
    }
}
