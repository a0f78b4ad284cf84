/*
 * Describes a filter list response: a list of Filter under data, Metadata under meta and a
 * FilterSetMap under linked, with the JSON keys given by the annotations.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Metadata;
import com.ralnoro.android.domain.entity.ticket.Filter;
import com.ralnoro.android.domain.entity.ticket.FilterSetMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class FilterListResponse {
    /**
     * Returns a FilterResponse.FilterResponseAdapter built on the given Gson, so that adapter
     * decides how this type is parsed.
     */
    public static TypeAdapter<FilterListResponse> typeAdapter(Gson gson) {
        return new FilterResponse.FilterResponseAdapter(gson);
    }

    @SerializedName("data")
    abstract public List<Filter> getData();

    @SerializedName("meta")
    abstract public Metadata getMeta();

    @SerializedName("linked")
    abstract public FilterSetMap getLinked();
}
