/*
 * Moves a problem record (id, title, creator, created time, open flag and a list of ticket ids)
 * through an Android Parcel; CREATOR reads the fields back in the order writeToParcel writes them.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Problem extends $AutoValue_Problem {

    public static final Parcelable.Creator<AutoValue_Problem> CREATOR = new Parcelable.Creator<AutoValue_Problem>() {
        @Override
        public AutoValue_Problem createFromParcel(Parcel in) {
            // created is a long, so it must be read with readLong to match writeLong; isOpen is
            // true only for a stored 1, and tickets is rebuilt using Integer's class loader.
            AutoValue_Problem tmp = new AutoValue_Problem(in.readInt(), in.readString(), in.readInt(), in.readLong(), in.readInt() == 1, in.readArrayList(Integer.class.getClassLoader()));
            return tmp;
        }

        @Override
        public AutoValue_Problem[] newArray(int size) {
            return new AutoValue_Problem[size];
        }
    };

    AutoValue_Problem(int id, String title, int creator, long created, boolean isOpen, List<Integer> tickets) {
        super(id, title, creator, created, isOpen, tickets);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id());
        dest.writeString(this.title());
        dest.writeInt(this.creator());
        dest.writeLong(this.created());
        dest.writeInt(this.isOpen() ? 1 : 0);
        dest.writeList(this.tickets());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
