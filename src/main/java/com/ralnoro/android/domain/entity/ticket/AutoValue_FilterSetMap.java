/*
 * Makes FilterSetMap parcelable by writing its single map of string keys to FilterSet values and
 * reading it back into a new instance.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AutoValue_FilterSetMap extends $AutoValue_FilterSetMap {

  public static final Parcelable.Creator<AutoValue_FilterSetMap> CREATOR = new Parcelable.Creator<AutoValue_FilterSetMap>() {
    @Override
    public AutoValue_FilterSetMap createFromParcel(final Parcel in) {
      // The FilterSet class loader is passed so map values can be unmarshalled. The HashMap
      // returned is handed to the constructor as the Map<String, FilterSet>.
      return new AutoValue_FilterSetMap(
          in.readHashMap(FilterSet.class.getClassLoader()));
    }

    @Override
    public AutoValue_FilterSetMap[] newArray(final int size) {
      return new AutoValue_FilterSetMap[size];
    }
  };

  AutoValue_FilterSetMap(Map<String, FilterSet> map) {
    super(map);
  }

  @Override
  public void writeToParcel(final Parcel out, final int i) {
    // The whole map is written in one call, matching the single readHashMap in CREATOR.
    out.writeMap(map());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
