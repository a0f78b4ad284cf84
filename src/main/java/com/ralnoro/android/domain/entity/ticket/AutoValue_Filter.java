/*
 * Makes Filter parcelable. writeToParcel writes nine values in a fixed order, and CREATOR reads
 * them back in exactly that order into a new instance whose values are held by the superclass. Any
 * change to one side must be mirrored on the other.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Filter extends $AutoValue_Filter {

  public static final Parcelable.Creator<AutoValue_Filter> CREATOR = new Parcelable.Creator<AutoValue_Filter>() {
    @Override
    public AutoValue_Filter createFromParcel(final Parcel in) {
      // Arguments are evaluated left to right, so reads run in write order: id, displayOrder,
      // title, termRoot, ticketFilterSet, filterViews, filterPreferences, dateCreated,
      // dateUpdated. Swapping two reads shifts every later value.
      return new AutoValue_Filter(
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readParcelable(TermRoot.class.getClassLoader()),
          in.readInt(),
          in.readArrayList(Integer.class.getClassLoader()),
          in.readArrayList(Integer.class.getClassLoader()),
          in.readLong(),
          in.readLong());
    }

    @Override
    public AutoValue_Filter[] newArray(final int size) {
      return new AutoValue_Filter[size];
    }
  };

  /**
   * The constructor only forwards all nine values to the superclass.
   */
  AutoValue_Filter(
      int id,
      int displayOrder,
      String title,
      TermRoot termRoot,
      int ticketFilterSet,
      List<Integer> filterViews,
      List<Integer> filterPreferences,
      long dateCreated,
      long dateUpdated) {
    super(id, displayOrder, title, termRoot, ticketFilterSet, filterViews, filterPreferences, dateCreated, dateUpdated);
  }

  @Override
  public void writeToParcel(final Parcel out, final int i) {
    out.writeInt(id());
    out.writeInt(displayOrder());
    out.writeString(title());
    // The write flags passed in are forwarded so the nested TermRoot is written under the same
    // conditions.
    out.writeParcelable(termRoot(), i);
    out.writeInt(ticketFilterSet());
    // Lists are written with writeList, matching the readArrayList calls in CREATOR.
    out.writeList(filterViews());
    out.writeList(filterPreferences());
    out.writeLong(dateCreated());
    out.writeLong(dateUpdated());
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

}
