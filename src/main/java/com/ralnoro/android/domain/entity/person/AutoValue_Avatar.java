/*
 * Parcel form of Avatar, made of three nullable strings. Each is written as an int flag, followed
 * by the string only when it is present, and CREATOR reads them back in the same order.
 */
package com.ralnoro.android.domain.entity.person;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Avatar
    extends $AutoValue_Avatar
{

    public static final Parcelable.Creator<AutoValue_Avatar> CREATOR
        = new Parcelable.Creator<AutoValue_Avatar>() {
        @Override
        public AutoValue_Avatar createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads match the writes of
            // defaultUrlPattern, urlPattern and baseGravatarUrl, which is also the constructor's
            // parameter order.
            return new AutoValue_Avatar(
                               (in.readInt()) == 0? in.readString() : null,
                               (in.readInt()) == 0? in.readString() : null,
                               (in.readInt()) == 0? in.readString() : null);
        }

        @Override
        public AutoValue_Avatar[] newArray(int size) {
            return new AutoValue_Avatar[size];
        }

    };

    AutoValue_Avatar(
            java.lang.String defaultUrlPattern,
            java.lang.String urlPattern,
            java.lang.String baseGravatarUrl) {
        super(defaultUrlPattern, urlPattern, baseGravatarUrl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 0 comes before a present value; flag 1 marks null with nothing after it. For
        // example, with only urlPattern set the parcel holds 1, 0, the pattern, 1.
        if (defaultUrlPattern() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(defaultUrlPattern());
        }
        if (urlPattern() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(urlPattern());
        }
        if (baseGravatarUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(baseGravatarUrl());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
