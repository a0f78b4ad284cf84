/*
 * Immutable pairing of a FilterSet with a list of Count values. AutoValue generates the value
 * class, including equals, hashCode and Parcel support.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcelable;

import com.ralnoro.android.domain.entity.Count;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class FilterSetWithCounts implements Parcelable {
    public abstract FilterSet filterSet();

    public abstract List<Count> counts();

    public static FilterSetWithCounts create(FilterSet filterSet, List<Count> counts) {
        return new AutoValue_FilterSetWithCounts(filterSet, counts);
    }
}
