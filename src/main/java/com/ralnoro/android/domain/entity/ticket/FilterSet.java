/*
 * Represents a filter set as an abstract Parcelable value: id, title, display order, default flag,
 * private agent, and integer lists of filters and shared agents, each mapped to its JSON key.
 * create builds instances and typeAdapter returns the Gson adapter for them.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class FilterSet implements Parcelable {
    /**
     * Constructor arguments follow this parameter order, so filters must come before isDefault and
     * privateAgent.
     */
    public static FilterSet create(int id, String title, int displayOrder, List<Integer> filters, boolean isDefault, int privateAgent, List<Integer> sharedAgents) {
        return new AutoValue_FilterSet(id, title, displayOrder, filters, isDefault, privateAgent, sharedAgents);
    }

    public static TypeAdapter<FilterSet> typeAdapter(Gson gson) {
        return new $AutoValue_FilterSet.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "display_order")
    public abstract int displayOrder();

    @SerializedName(value = "filters")
    public abstract List<Integer> filters();

    @SerializedName(value = "id")
    public abstract int id();

    /**
     * The boolean accessor isDefault is stored under the JSON key is_default.
     */
    @SerializedName(value = "is_default")
    public abstract boolean isDefault();

    @SerializedName(value = "private_agent")
    public abstract int privateAgent();

    @SerializedName(value = "shared_agents")
    public abstract List<Integer> sharedAgents();

    @SerializedName(value = "title")
    public abstract String title();
}
