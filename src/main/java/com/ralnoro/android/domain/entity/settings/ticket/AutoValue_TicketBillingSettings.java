/*
 * Parcels TicketBillingSettings as an optional name followed by the enabled flag encoded as an
 * int.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TicketBillingSettings extends $AutoValue_TicketBillingSettings {

    public static final Parcelable.Creator<AutoValue_TicketBillingSettings> CREATOR = new Parcelable.Creator<AutoValue_TicketBillingSettings>() {
        @Override
        public AutoValue_TicketBillingSettings createFromParcel(Parcel in) {
            // Reads mirror writes: a leading 0 means a name string follows, and any other value
            // means null. The next int maps 1 to true and anything else to false.
            return new AutoValue_TicketBillingSettings(in.readInt() == 0 ? in.readString() : null, in.readInt() == 1);
        }

        @Override
        public AutoValue_TicketBillingSettings[] newArray(int size) {
            return new AutoValue_TicketBillingSettings[size];
        }
    };

    AutoValue_TicketBillingSettings(
            final String name,
            final boolean enabled) {
        super(name, enabled);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker int lets a null name survive the round trip as null.
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        dest.writeInt(enabled() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
