/*
 * Lets a Department pass through an Android Parcel by writing its nine fields in a fixed sequence
 * and reading them back in the same sequence in CREATOR. The nullable values parent, title and
 * userTitle are each preceded by a flag int. Booleans are stored as 1 or 0, the avatar is nested
 * as its own Parcelable and the brands list is written with writeList.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnoro.android.domain.entity.person.Avatar;

import java.util.List;

final class AutoValue_Department extends $AutoValue_Department {
  public static final Parcelable.Creator<AutoValue_Department> CREATOR
      = new Parcelable.Creator<AutoValue_Department>() {
    @Override public AutoValue_Department createFromParcel(Parcel in) {
      // Arguments are read left to right, matching writeToParcel. For parent, the first readInt is
      // the flag and the second is the value, so a stored parent of 5 appears as 0 then 5.
      return new AutoValue_Department(
          in.readInt(),
          (in.readInt() == 0) ? in.readInt() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt(),
          (Avatar) in.readParcelable(Avatar.class.getClassLoader()),
          in.readArrayList(Integer.class.getClassLoader()));
    }

    @Override public AutoValue_Department[] newArray(int size) {
      return new AutoValue_Department[size];
    }
  };

  AutoValue_Department(
      int id,
      Integer parent,
      String title,
      String userTitle,
      boolean isTicketsEnabled,
      boolean isChatEnabled,
      int displayOrder,
      Avatar avatar,
      List<Integer> brands) {
    super(id, parent, title, userTitle, isTicketsEnabled, isChatEnabled, displayOrder, avatar, brands);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    if (parent() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(parent());
    }
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    if (userTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(userTitle());
    }
    // Booleans go out as 1 or 0 and are read back with == 1, so any other int would read as false.
    dest.writeInt(isTicketsEnabled() ? 1 : 0);
    dest.writeInt(isChatEnabled() ? 1 : 0);
    dest.writeInt(displayOrder());
    // Passing flags on lets the nested Avatar write itself; it is read back with Avatar's class
    // loader.
    dest.writeParcelable(avatar(), flags);
    dest.writeList(brands());
  }

  @Override public int describeContents() {
    return 0;
  }
}
