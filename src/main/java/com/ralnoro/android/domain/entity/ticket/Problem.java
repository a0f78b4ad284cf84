/*
 * Problem record read from JSON, with an id, title, creator, creation time, open flag and a list
 * of integers from the "tickets" key. AutoValue generates the value class, its Parcelable support
 * and the Gson adapter.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class Problem implements Parcelable {
    @SerializedName("id") public abstract int id();

    @SerializedName("title") public abstract String title();

    @SerializedName("creator") public abstract int creator();

    @SerializedName("created") public abstract long created();

    @SerializedName("is_open") public abstract boolean isOpen();

    @SerializedName("tickets") public abstract List<Integer> tickets();

    /**
     * The argument open fills the isOpen property. Arguments follow the accessor declaration order
     * that AutoValue uses for its constructor.
     */
    public static Problem create(int id, String title, int creator, long created, boolean open, List<Integer> tickets) {
        return new AutoValue_Problem(id, title, creator, created, open, tickets);
    }

    public static TypeAdapter<Problem> typeAdapter(Gson gson) {
        return new AutoValue_Problem.GsonTypeAdapter(gson);
    }
}
