/*
 * Parcel form of ContactData: an int id followed by eight nullable strings, each guarded by an int
 * flag. CREATOR rebuilds the object by reading the slots in exactly the order writeToParcel emits
 * them, relying on Java's left-to-right evaluation of constructor arguments.
 */
package com.ralnoro.android.domain.entity.person;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ContactData
    extends $AutoValue_ContactData {

    public static final Parcelable.Creator<AutoValue_ContactData> CREATOR = new Parcelable.Creator<AutoValue_ContactData>() {
        @Override
        public AutoValue_ContactData createFromParcel(Parcel in) {
            // The first read is the id, which has no flag. Eight flag/value pairs follow for
            // contactType, comment, address, city, state, zip, country and username. A flag of 0
            // is followed by a string; any other flag yields null without consuming one.
            return new AutoValue_ContactData(
                    (in.readInt()), (in.readInt()) == 0 ? in.readString() : null, (in.readInt()) == 0 ? in.readString() : null,
                    (in.readInt()) == 0 ? in.readString() : null, (in.readInt()) == 0 ? in.readString() : null,
                    (in.readInt()) == 0 ? in.readString() : null, (in.readInt()) == 0 ? in.readString() : null,
                    (in.readInt()) == 0 ? in.readString() : null, (in.readInt()) == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_ContactData[] newArray(int size) {
            return new AutoValue_ContactData[size];
        }
    };

    AutoValue_ContactData(
            int id,
            java.lang.String contactType,
            java.lang.String comment,
            java.lang.String address,
            java.lang.String city,
            java.lang.String state,
            java.lang.String zip,
            java.lang.String country,
            java.lang.String username) {
        super(id, contactType, comment, address, city, state, zip, country, username);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is a primitive int and cannot be null, so it is written without a flag.
        dest.writeInt(id());
        // Every string field repeats this pattern: 1 alone for null, or 0 then the string. For id
        // 7 with only city set, the parcel holds 7, 1, 1, 1, 0, the city, 1, 1, 1, 1.
        if (contactType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(contactType());
        }
        if (comment() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(comment());
        }
        if (address() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(address());
        }
        if (city() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(city());
        }
        if (state() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(state());
        }
        if (zip() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(zip());
        }
        if (country() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(country());
        }
        if (username() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(username());
        }
    }

    @Override
    public int describeContents() {
        // Only ints and strings are written, so the content bitmask is 0.
        return 0;
    }

}
