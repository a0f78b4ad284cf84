/*
 * Wraps the list of GroupedResult entries found under the grouped_results JSON key. Gson builds it
 * through typeAdapter(), and code builds it with create().
 */
package com.ralnoro.android.domain.entity;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class SearchResults {

    @SerializedName("grouped_results")
    public abstract List<GroupedResult> groupedResults();

    public static TypeAdapter<SearchResults> typeAdapter(Gson gson) {
        return new AutoValue_SearchResults.GsonTypeAdapter(gson);
    }

    public static SearchResults create(List<GroupedResult> groupedResults) {
        return new AutoValue_SearchResults(groupedResults);
    }
}
