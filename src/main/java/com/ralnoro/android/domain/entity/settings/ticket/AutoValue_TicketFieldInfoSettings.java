/*
 * Parcels TicketFieldInfoSettings as two ints: defaultId, then enabled as 1 or 0.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TicketFieldInfoSettings extends $AutoValue_TicketFieldInfoSettings {

    public static final Parcelable.Creator<AutoValue_TicketFieldInfoSettings> CREATOR = new Parcelable.Creator<AutoValue_TicketFieldInfoSettings>() {
        @Override
        public AutoValue_TicketFieldInfoSettings createFromParcel(Parcel in) {
            // Arguments evaluate left to right, so the first readInt is defaultId and the second
            // is the flag. For example, a parcel holding 4 then 1 gives defaultId 4 and enabled
            // true.
            return new AutoValue_TicketFieldInfoSettings(in.readInt(), in.readInt() == 1);
        }

        @Override
        public AutoValue_TicketFieldInfoSettings[] newArray(int size) {
            return new AutoValue_TicketFieldInfoSettings[size];
        }
    };

    AutoValue_TicketFieldInfoSettings(
            final int defaultId,
            final boolean enabled) {
        super(defaultId, enabled);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order above.
        dest.writeInt(defaultId());
        dest.writeInt(enabled() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
