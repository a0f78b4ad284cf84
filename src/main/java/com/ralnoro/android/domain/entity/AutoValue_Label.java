/*
 * Lets Label values cross Android Parcels by writing the type, name, color, textColor and total
 * values in a fixed order and reading them back through CREATOR.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Label extends $AutoValue_Label {

    AutoValue_Label(final String type, final String name, final String color,
                    final String textColor, final int total) {
        super(type, name, color, textColor, total);
    }

    public static final Parcelable.Creator<AutoValue_Label> CREATOR = new Parcelable.Creator<AutoValue_Label>() {
        @Override
        public AutoValue_Label createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so the four string reads and the int
            // read must stay in the same order as the writes in writeToParcel.
            return new AutoValue_Label(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public AutoValue_Label[] newArray(int size) {
            return new AutoValue_Label[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(name());
        dest.writeString(color());
        dest.writeString(textColor());
        dest.writeInt(total());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
