/*
 * Parcels TicketCustomFieldInfoSettings, which holds a single hasAny flag written as the int 1 or
 * 0.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TicketCustomFieldInfoSettings extends $AutoValue_TicketCustomFieldInfoSettings {

    public static final Parcelable.Creator<AutoValue_TicketCustomFieldInfoSettings> CREATOR = new Parcelable.Creator<AutoValue_TicketCustomFieldInfoSettings>() {
        @Override
        public AutoValue_TicketCustomFieldInfoSettings createFromParcel(Parcel in) {
            // Only 1 reads back as true; 0 or any other int gives false.
            return new AutoValue_TicketCustomFieldInfoSettings(in.readInt() == 1);
        }

        @Override
        public AutoValue_TicketCustomFieldInfoSettings[] newArray(int size) {
            return new AutoValue_TicketCustomFieldInfoSettings[size];
        }
    };

    AutoValue_TicketCustomFieldInfoSettings(
            final boolean hasAny) {
        super(hasAny);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay a single int, because createFromParcel reads exactly one int.
        dest.writeInt(hasAny() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
