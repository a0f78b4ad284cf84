/*
 * Wraps a string-keyed map of FilterSet values stored under the JSON key ticket_filter_set. create
 * builds the wrapper and typeAdapter supplies its Gson adapter.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public abstract class FilterSetMap implements Parcelable {
    public static FilterSetMap create(Map<String, FilterSet> map) {
        return new AutoValue_FilterSetMap(map);
    }

    public static TypeAdapter<FilterSetMap> typeAdapter(Gson gson) {
        return new $AutoValue_FilterSetMap.GsonTypeAdapter(gson);
    }

    /**
     * The map sits under ticket_filter_set, so the JSON holds one object keyed by strings whose
     * values are filter sets.
     */
    @SerializedName(value = "ticket_filter_set")
    public abstract Map<String, FilterSet> map();
}
