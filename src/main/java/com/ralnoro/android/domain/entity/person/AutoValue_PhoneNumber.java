/*
 * Carries a phone number's number, label and extension through an Android Parcel. Each value is
 * optional and is preceded by 0 when present or 1 when null.
 */
package com.ralnoro.android.domain.entity.person;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Adds parcel support on top of the three-value superclass, whose constructor receives the values
 * unchanged.
 */
final class AutoValue_PhoneNumber
    extends $AutoValue_PhoneNumber {

    public static final Parcelable.Creator<AutoValue_PhoneNumber> CREATOR = new Parcelable.Creator<AutoValue_PhoneNumber>() {
        @Override
        public AutoValue_PhoneNumber createFromParcel(Parcel in) {
            // Order is number, label, extension, the same order writeToParcel writes them.
            return new AutoValue_PhoneNumber(
                    (in.readInt()) == 0 ? in.readString() : null,
                    (in.readInt()) == 0 ? in.readString() : null,
                    (in.readInt()) == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_PhoneNumber[] newArray(int size) {
            return new AutoValue_PhoneNumber[size];
        }
    };

    AutoValue_PhoneNumber(
            java.lang.String number,
            java.lang.String label,
            java.lang.String extension) {
        super(number, label, extension);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writing order must match the reader. For number "555", a null label and extension
        // "2", the parcel holds 0, "555", 1, 0, "2".
        if (number() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(number());
        }
        if (label() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(label());
        }
        if (extension() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(extension());
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that no file descriptors are written.
        return 0;
    }

}
