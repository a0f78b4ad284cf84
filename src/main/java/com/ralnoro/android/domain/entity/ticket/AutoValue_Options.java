/*
 * Sends an options value holding a single int, agent, through an Android Parcel: writeToParcel
 * writes that int and CREATOR reads it back to construct a new instance.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Options extends $AutoValue_Options {

    public static final Parcelable.Creator<AutoValue_Options> CREATOR = new Parcelable.Creator<AutoValue_Options>() {
        @Override
        public AutoValue_Options createFromParcel(Parcel in) {
            AutoValue_Options tmp = new AutoValue_Options(in.readInt());
            return tmp;
        }

        @Override
        public AutoValue_Options[] newArray(int size) {
            return new AutoValue_Options[size];
        }
    };

    AutoValue_Options(int agent) {
        super(agent);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.agent());
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }
}
