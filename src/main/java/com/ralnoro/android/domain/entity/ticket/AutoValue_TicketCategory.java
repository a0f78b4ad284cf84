/*
 * Flattens a TicketCategory into an Android Parcel as id, optional parent, title and display
 * order. CREATOR reads those four values back in the same sequence.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TicketCategory extends $AutoValue_TicketCategory {
    public static final Parcelable.Creator<AutoValue_TicketCategory> CREATOR = new Parcelable.Creator<AutoValue_TicketCategory>() {
        @Override
        public AutoValue_TicketCategory createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right in write order. Parent is preceded by a flag
            // where 0 means an int follows and any other value gives a null parent, e.g. 5, 1,
            // "A", 2 decodes to id 5, no parent, title A and order 2.
            return new AutoValue_TicketCategory(parcel.readInt(), parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readInt());
        }

        @Override
        public AutoValue_TicketCategory[] newArray(int size) {
            return new AutoValue_TicketCategory[size];
        }
    };

    AutoValue_TicketCategory(int id, Integer parent, String title, int displayOrder) {
        super(id, parent, title, displayOrder);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id());
        // Writing only the flag for a null parent keeps the reader from consuming a value that was
        // never written.
        if (parent() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeInt(parent().intValue());
        }
        parcel.writeString(title());
        parcel.writeInt(displayOrder());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
