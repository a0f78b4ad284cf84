/*
 * Parcels TicketGroupFieldSettings as id, type and fieldId, in that order.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TicketGroupFieldSettings extends $AutoValue_TicketGroupFieldSettings {

    public static final Parcelable.Creator<AutoValue_TicketGroupFieldSettings> CREATOR = new Parcelable.Creator<AutoValue_TicketGroupFieldSettings>() {
        @Override
        public AutoValue_TicketGroupFieldSettings createFromParcel(Parcel in) {
            // readString returns null for a string written as null, so a null id or type survives
            // the round trip. The three reads rely on left-to-right argument evaluation to match
            // the write order.
            return new AutoValue_TicketGroupFieldSettings(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public AutoValue_TicketGroupFieldSettings[] newArray(int size) {
            return new AutoValue_TicketGroupFieldSettings[size];
        }
    };

    AutoValue_TicketGroupFieldSettings(
            final String id,
            final String type,
            final int fieldId) {
        super(id, type, fieldId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without also changing createFromParcel would swap id and type on
        // read.
        dest.writeString(id());
        dest.writeString(type());
        dest.writeInt(fieldId());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
