/*
 * Makes FilterSetWithCounts parcelable. writeToParcel writes the FilterSet and then the Count
 * list. CREATOR reads them back in that same order, each with its own element class loader.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnoro.android.domain.entity.Count;

import java.util.List;

final class AutoValue_FilterSetWithCounts extends $AutoValue_FilterSetWithCounts {

  public static final Parcelable.Creator<AutoValue_FilterSetWithCounts> CREATOR = new Parcelable.Creator<AutoValue_FilterSetWithCounts>() {
    @Override
    public AutoValue_FilterSetWithCounts createFromParcel(final Parcel in) {
      // The FilterSet read must come first and the Count list second, matching writeToParcel.
      // Reversing either side would misread the parcel.
      return new AutoValue_FilterSetWithCounts(
          in.readParcelable(FilterSet.class.getClassLoader()),
          in.readArrayList(Count.class.getClassLoader()));
    }

    @Override
    public AutoValue_FilterSetWithCounts[] newArray(final int size) {
      return new AutoValue_FilterSetWithCounts[size];
    }
  };

  AutoValue_FilterSetWithCounts(
      FilterSet filterSet,
      List<Count> counts) {
    super(filterSet, counts);
  }

  @Override
  public void writeToParcel(final Parcel out, final int i) {
    // The write flags are forwarded to the nested FilterSet.
    out.writeParcelable(filterSet(), i);
    out.writeList(counts());
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

}
