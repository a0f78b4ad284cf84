/*
 * Defines a ticket filter as an abstract Parcelable value with nine properties, each mapped to a
 * snake_case JSON key through SerializedName. Instances come from create, and typeAdapter supplies
 * the Gson adapter that reads and writes those keys, with the term key carrying a TermRoot.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Filter implements Parcelable {
    /**
     * Parameter order here is the constructor's argument order, which differs from the order of
     * the accessors below. Callers must pass values by position in exactly this sequence.
     */
    public static Filter create(int id, int ticketFilterSet, String title, TermRoot termRoot, int displayOrder, List<Integer> filterPreferences, List<Integer> filterViews, long dateCreated, long dateUpdated) {
        return new AutoValue_Filter(id, ticketFilterSet, title, termRoot, displayOrder, filterPreferences, filterViews, dateCreated, dateUpdated);
    }

    public static TypeAdapter<Filter> typeAdapter(Gson gson) {
        // Each call returns a new adapter built from the given Gson instance.
        return new $AutoValue_Filter.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "date_created")
    public abstract long dateCreated();

    @SerializedName(value = "date_updated")
    public abstract long dateUpdated();

    @SerializedName(value = "display_order")
    public abstract int displayOrder();

    @SerializedName(value = "filter_preferences")
    public abstract List<Integer> filterPreferences();

    @SerializedName(value = "filter_views")
    public abstract List<Integer> filterViews();

    @SerializedName(value = "id")
    public abstract int id();

    /**
     * The accessor is named termRoot but is serialized under the key term, so JSON payloads use
     * term.
     */
    @SerializedName(value = "term")
    public abstract TermRoot termRoot();

    @SerializedName(value = "ticket_filter_set")
    public abstract int ticketFilterSet();

    @SerializedName(value = "title")
    public abstract String title();
}
