/*
 * Lets OldVersionDiscoverResult values cross Android Parcels by writing its five nullable URL
 * strings in a fixed order and reading them back in CREATOR. Each value is written with a presence
 * marker, so null survives the round trip.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OldVersionDiscoverResult extends $AutoValue_OldVersionDiscoverResult {

    AutoValue_OldVersionDiscoverResult(final String helpdeskUrl,
                                       final String ralnoroUrl,
                                       final String assertUrl,
                                       final String apiUrl,
                                       final String widgetUrl) {
        super(helpdeskUrl, ralnoroUrl, assertUrl, apiUrl, widgetUrl);
    }

    public static final Parcelable.Creator<AutoValue_OldVersionDiscoverResult> CREATOR = new Parcelable.Creator<AutoValue_OldVersionDiscoverResult>() {
        @Override
        public AutoValue_OldVersionDiscoverResult createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so each marker is read directly before its
            // own string, in the order helpdeskUrl, ralnoroUrl, assertUrl, apiUrl, widgetUrl. Any
            // nonzero marker yields null and no string is read for that slot.
            return new AutoValue_OldVersionDiscoverResult(in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_OldVersionDiscoverResult[] newArray(int size) {
            return new AutoValue_OldVersionDiscoverResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is preceded by a marker: 0 when present, 1 when null
        if (helpdeskUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(helpdeskUrl());
        }
        if (ralnoroUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ralnoroUrl());
        }
        if (assertUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(assertUrl());
        }
        if (apiUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(apiUrl());
        }
        if (widgetUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(widgetUrl());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
