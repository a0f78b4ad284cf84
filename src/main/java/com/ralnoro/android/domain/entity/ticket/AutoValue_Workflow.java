/*
 * Moves a Workflow through an Android Parcel as id, nullable title and display order. CREATOR
 * reads them back in the same order that writeToParcel writes them.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Workflow extends $AutoValue_Workflow {
    public static final Parcelable.Creator<AutoValue_Workflow> CREATOR = new Parcelable.Creator<AutoValue_Workflow>() {
        @Override
        public AutoValue_Workflow createFromParcel(Parcel parcel) {
            // The middle readInt is the title flag: 0 means a string follows, and any other value
            // means the title was null and no string was written.
            return new AutoValue_Workflow(parcel.readInt(), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt());
        }

        @Override
        public AutoValue_Workflow[] newArray(int size) {
            return new AutoValue_Workflow[size];
        }
    };

    AutoValue_Workflow(int id, String title, int displayOrder) {
        super(id, title, displayOrder);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id());
        // A null title is written as the flag 1 alone, so displayOrder still lands where the
        // reader expects it.
        if (title() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(title());
        }
        parcel.writeInt(displayOrder());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
