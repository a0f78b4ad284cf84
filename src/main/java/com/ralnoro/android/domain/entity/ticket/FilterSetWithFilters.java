/*
 * Immutable pairing of a FilterSet with its list of Filter entries. AutoValue generates the value
 * class, including its Parcelable implementation.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class FilterSetWithFilters implements Parcelable {
    public abstract FilterSet filterSet();

    public abstract List<Filter> filters();

    public static FilterSetWithFilters create(FilterSet filterSet, List<Filter> filters) {
        return new AutoValue_FilterSetWithFilters(filterSet, filters);
    }
}
