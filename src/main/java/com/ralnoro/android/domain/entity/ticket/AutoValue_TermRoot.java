/*
 * Passes a TermRoot through an Android Parcel as an optional op string followed by the list of
 * terms. CREATOR reads them back in the order that writeToParcel writes them.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_TermRoot extends $AutoValue_TermRoot {
    public static final Parcelable.Creator<AutoValue_TermRoot> CREATOR = new Parcelable.Creator<AutoValue_TermRoot>() {
        @Override
        public AutoValue_TermRoot createFromParcel(Parcel parcel) {
            // The flag int is read first. When it is 0 a string follows; any other value gives a
            // null op and no string is consumed. List elements are loaded with Term's class
            // loader.
            return new AutoValue_TermRoot(parcel.readInt() == 0 ? parcel.readString() : null, parcel.readArrayList(Term.class.getClassLoader()));
        }

        @Override
        public AutoValue_TermRoot[] newArray(int size) {
            return new AutoValue_TermRoot[size];
        }
    };

    AutoValue_TermRoot(String op, List<Term> terms) {
        super(op, terms);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A leading 1 marks a null op, 0 is followed by the value
        if (op() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(op());
        }
        // The terms list always comes after the op flag, and after the op string when there is
        // one, so the reader finds it at the same position.
        parcel.writeList(terms());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
