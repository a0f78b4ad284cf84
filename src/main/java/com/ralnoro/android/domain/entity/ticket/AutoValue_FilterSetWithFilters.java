/*
 * Makes FilterSetWithFilters parcelable. writeToParcel writes the FilterSet and then the Filter
 * list, and CREATOR reads both back in the same order.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_FilterSetWithFilters extends $AutoValue_FilterSetWithFilters {

  public static final Parcelable.Creator<AutoValue_FilterSetWithFilters> CREATOR = new Parcelable.Creator<AutoValue_FilterSetWithFilters>() {
    @Override
    public AutoValue_FilterSetWithFilters createFromParcel(final Parcel in) {
      // The FilterSet is read first, then the list with the Filter class loader so its elements
      // can be unmarshalled, mirroring writeToParcel.
      return new AutoValue_FilterSetWithFilters(
          in.readParcelable(FilterSet.class.getClassLoader()),
          in.readArrayList(Filter.class.getClassLoader()));
    }

    @Override
    public AutoValue_FilterSetWithFilters[] newArray(final int size) {
      return new AutoValue_FilterSetWithFilters[size];
    }
  };

  AutoValue_FilterSetWithFilters(
      FilterSet filterSet,
      List<Filter> filters) {
    super(filterSet, filters);
  }

  @Override
  public void writeToParcel(final Parcel out, final int i) {
    // The write flags are forwarded to the nested FilterSet.
    out.writeParcelable(filterSet(), i);
    out.writeList(filters());
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

}
