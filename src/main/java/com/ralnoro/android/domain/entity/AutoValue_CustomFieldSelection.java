/*
 * Makes a CustomFieldSelection parcelable. writeToParcel stores the values list, the details map
 * and the optional value string, and CREATOR reads them back in that same order to rebuild an
 * AutoValue_CustomFieldSelection.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

final class AutoValue_CustomFieldSelection extends $AutoValue_CustomFieldSelection {
  public static final Parcelable.Creator<AutoValue_CustomFieldSelection> CREATOR
      = new Parcelable.Creator<AutoValue_CustomFieldSelection>() {
    @Override public AutoValue_CustomFieldSelection createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, so the reads follow the write order. The
      // CustomFieldSelectionDetails class loader lets the map's values be rebuilt.
      return new AutoValue_CustomFieldSelection(
          in.readArrayList(Integer.class.getClassLoader()),
          in.readHashMap(CustomFieldSelectionDetails.class.getClassLoader()),
          (in.readInt() == 0) ? in.readString() : null);
    }

    @Override public AutoValue_CustomFieldSelection[] newArray(int size) {
      return new AutoValue_CustomFieldSelection[size];
    }
  };

  AutoValue_CustomFieldSelection(
      List<Integer> valuesList,
      Map<String, CustomFieldSelectionDetails> detailsMap,
      String value) {
    super(valuesList, detailsMap, value);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(valuesList());
    dest.writeMap(detailsMap());
    // A leading int marks presence: 1 means null and nothing follows, 0 means the string follows,
    // matching the == 0 test in createFromParcel.
    if (value() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(value());
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
