/*
 * Adds Parcelable support to the Options value by writing its properties to a Parcel and reading
 * them back in the same order. A leading int flag marks whether defaultValue is present (0) or
 * null (1). The two booleans are stored as ints, 1 for true.
 */
package com.ralnoro.android.domain.entity.custom.fields;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Options extends $AutoValue_Options {
  AutoValue_Options(
      final List<String> choices,
      final String defaultValue,
      final boolean multiple,
      final boolean expanded) {
    super(choices, defaultValue, multiple, expanded);
  }

  public static final Parcelable.Creator<AutoValue_Options> CREATOR
      = new Parcelable.Creator<AutoValue_Options>() {
    @Override
    public AutoValue_Options createFromParcel(Parcel in) {
      // The arguments are evaluated left to right, which matches the order in writeToParcel. For
      // example, writing a null default value produces the flag 1 and no string, so the reader
      // skips readString and passes null.
      return new AutoValue_Options(
          in.readArrayList(String.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt() == 1
          );
    }

    @Override
    public AutoValue_Options[] newArray(int size) {
      return new AutoValue_Options[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(choices());
    // The flag is needed because the reader must know whether a string follows before it tries to
    // read one.
    if (null == defaultValue()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(defaultValue());
    }
    dest.writeInt(multiple() ? 1 : 0);
    dest.writeInt(expanded() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
