/*
 * Makes FilterSet parcelable. The optional title is sent behind an int marker, and isDefault is
 * sent as an int. CREATOR reads the same sequence back into a new instance.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_FilterSet extends $AutoValue_FilterSet {

  public static final Parcelable.Creator<AutoValue_FilterSet> CREATOR = new Parcelable.Creator<AutoValue_FilterSet>() {
    @Override
    public AutoValue_FilterSet createFromParcel(final Parcel in) {
      // The marker read decides whether a string follows: 0 means the title was written next, and
      // any other value means null, with no string read. Example: a title "Open" is sent as 0 then
      // "Open", while a null title is sent as 1 alone.
      return new AutoValue_FilterSet(
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readArrayList(Integer.class.getClassLoader()),
          in.readInt() == 1,
          in.readInt(),
          in.readArrayList(Integer.class.getClassLoader()));
    }

    @Override
    public AutoValue_FilterSet[] newArray(final int size) {
      return new AutoValue_FilterSet[size];
    }
  };

  AutoValue_FilterSet(
      int id,
      String title,
      int displayOrder,
      List<Integer> filters,
      boolean isDefault,
      int privateAgent,
      List<Integer> sharedAgents) {
    super(id, title, displayOrder, filters, isDefault, privateAgent, sharedAgents);
  }

  @Override
  public void writeToParcel(final Parcel out, final int i) {
    out.writeInt(id());
    // A null title writes only the marker 1, so the reader must not consume a string in that case.
    if (title() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(title());
    }
    out.writeInt(displayOrder());
    out.writeList(filters());
    // isDefault travels as 1 or 0 and comes back true only for exactly 1.
    out.writeInt(isDefault() ? 1 : 0);
    out.writeInt(privateAgent());
    // sharedAgents is written last, matching the final readArrayList in CREATOR.
    out.writeList(sharedAgents());
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

}
