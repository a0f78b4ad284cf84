/*
 * Makes a two-field value, an int id and a string excerpt, travel through an Android Parcel:
 * writeToParcel writes id and then excerpt, and CREATOR reads them back in that same order to
 * rebuild an instance.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LastMessage extends $AutoValue_LastMessage {

    public static final Parcelable.Creator<AutoValue_LastMessage> CREATOR = new Parcelable.Creator<AutoValue_LastMessage>() {
        @Override
        public AutoValue_LastMessage createFromParcel(Parcel in) {
            // The reads must mirror writeToParcel's order; swapping them would read the int slot
            // as a string and the string slot as an int.
            AutoValue_LastMessage tmp = new AutoValue_LastMessage(in.readInt(), in.readString());
            return tmp;
        }

        @Override
        public AutoValue_LastMessage[] newArray(int size) {
            return new AutoValue_LastMessage[size];
        }
    };

    AutoValue_LastMessage(int id, String excerpt) {
        super(id, excerpt);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id());
        dest.writeString(this.excerpt());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
