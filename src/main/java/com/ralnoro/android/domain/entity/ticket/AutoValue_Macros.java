/*
 * Moves a macro record of two ints, a title, two flags and two lists through an Android Parcel;
 * CREATOR reads the fields in exactly the order writeToParcel writes them.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Macros extends $AutoValue_Macros {

    public static final Parcelable.Creator<AutoValue_Macros> CREATOR = new Parcelable.Creator<AutoValue_Macros>() {
        @Override
        public AutoValue_Macros createFromParcel(Parcel in) {
            // Each flag comes back true only when the stored int is exactly 1, matching the 1/0
            // encoding in writeToParcel; each list is rebuilt with the class loader of its element
            // type.
            AutoValue_Macros tmp = new AutoValue_Macros(
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readArrayList(Macros.Action.class.getClassLoader()),
                    in.readArrayList(String.class.getClassLoader()));
            return tmp;
        }

        @Override
        public AutoValue_Macros[] newArray(int size) {
            return new AutoValue_Macros[size];
        }
    };

    AutoValue_Macros(int id, int personId, String title, boolean isEnabled, boolean isGlobal, List<Macros.Action> actions, List<String> summary) {
        super(id, personId, title, isEnabled, isGlobal, actions, summary);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id());
        dest.writeInt(this.personId());
        dest.writeString(this.title());
        // The flags are stored as ints, with true written as 1 and false as 0.
        dest.writeInt(this.isEnabled() ? 1 : 0);
        dest.writeInt(this.isGlobal() ? 1 : 0);
        dest.writeList(this.actions());
        dest.writeList(this.summary());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
