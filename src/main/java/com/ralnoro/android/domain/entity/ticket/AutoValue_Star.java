/*
 * Sends a star record of an int id and three strings (name, color and hex) through an Android
 * Parcel, writing them in a fixed order that CREATOR reads back.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Star extends $AutoValue_Star {

    public static final Parcelable.Creator<AutoValue_Star> CREATOR = new Parcelable.Creator<AutoValue_Star>() {
        @Override
        public AutoValue_Star createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the three readString calls fill name,
            // color and hex in the order writeToParcel wrote them.
            AutoValue_Star tmp = new AutoValue_Star(in.readInt(), in.readString(), in.readString(), in.readString());
            return tmp;
        }

        @Override
        public AutoValue_Star[] newArray(int size) {
            return new AutoValue_Star[size];
        }
    };

    AutoValue_Star(int id, String name, String color, String hex) {
        super(id, name, color, hex);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id());
        dest.writeString(this.name());
        dest.writeString(this.color());
        dest.writeString(this.hex());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
