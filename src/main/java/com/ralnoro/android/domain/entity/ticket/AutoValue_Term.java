/*
 * Passes a Term through an Android Parcel: writeToParcel writes op and then options, and CREATOR
 * reads them back in the same order.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Term extends $AutoValue_Term {
    public static final Parcelable.Creator<AutoValue_Term> CREATOR = new Parcelable.Creator<AutoValue_Term>() {
        @Override
        public AutoValue_Term createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so op is read before options, matching
            // the write order. Options is loaded with its own class loader. Changing either side's
            // order without the other would shift every field.
            return new AutoValue_Term(parcel.readString(), (Options) parcel.readParcelable(Options.class.getClassLoader()));
        }

        @Override
        public AutoValue_Term[] newArray(int size) {
            return new AutoValue_Term[size];
        }
    };

    AutoValue_Term(String op, Options options) {
        super(op, options);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(op());
        parcel.writeParcelable(options(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
