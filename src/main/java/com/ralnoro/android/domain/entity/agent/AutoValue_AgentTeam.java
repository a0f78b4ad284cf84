/*
 * Concrete AgentTeam that writes itself to a Parcel and rebuilds itself from one. CREATOR must
 * read values in exactly the order writeToParcel writes them: id, the name presence flag and name,
 * avatar, and then the agents list.
 */
package com.ralnoro.android.domain.entity.agent;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnoro.android.domain.entity.person.Avatar;

import java.util.List;

final class AutoValue_AgentTeam extends $AutoValue_AgentTeam {
  public static final Parcelable.Creator<AutoValue_AgentTeam> CREATOR = new Parcelable.Creator<AutoValue_AgentTeam>() {
    @Override
    public AutoValue_AgentTeam createFromParcel(Parcel in) {
      int id = in.readInt();
      String name;
      // Flag 0 means a string follows, while 1 means name was null and nothing else was written
      // for it.
      if (in.readInt() == 0) {
        name = in.readString();
      } else {
        name = null;
      }
      Avatar avatar = in.readParcelable(Avatar.class.getClassLoader());
      // readArrayList gives an untyped list, hence the unchecked cast, and the Integer class
      // loader is passed for its elements.
      List<Integer> agents = (List<Integer>) in.readArrayList(Integer.class.getClassLoader());
      return new AutoValue_AgentTeam(id, name, avatar, agents);
    }

    @Override
    public AutoValue_AgentTeam[] newArray(int size) {
      return new AutoValue_AgentTeam[size];
    }
  };

  AutoValue_AgentTeam(
      int id,
      String name,
      Avatar avatar,
      List<Integer> agents) {
    super(id, name, avatar, agents);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
    dest.writeParcelable(avatar(), flags);
    dest.writeList(agents());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
