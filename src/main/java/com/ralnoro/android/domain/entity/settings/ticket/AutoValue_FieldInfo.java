/*
 * Lets a FieldInfo value travel through an Android Parcel. writeToParcel stores its five members
 * as nested Parcelables in the order product, category, workflow, priority, custom, and CREATOR
 * reads them back in exactly that order. Both lists must therefore stay aligned whenever a member
 * is added or reordered. The first four members are TicketFieldInfoSettings and the fifth is
 * TicketCustomFieldInfoSettings.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FieldInfo extends $AutoValue_FieldInfo {

    public static final Parcelable.Creator<AutoValue_FieldInfo> CREATOR = new Parcelable.Creator<AutoValue_FieldInfo>() {
        @Override
        public AutoValue_FieldInfo createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so the five readParcelable calls
            // consume the parcel in write order. Each call uses the class loader of the expected
            // type so the stored class can be found.
            return new AutoValue_FieldInfo((com.ralnoro.android.domain.entity.settings.ticket.TicketFieldInfoSettings) in.readParcelable(com.ralnoro.android.domain.entity.settings.ticket.TicketFieldInfoSettings.class.getClassLoader()), (com.ralnoro.android.domain.entity.settings.ticket.TicketFieldInfoSettings) in.readParcelable(com.ralnoro.android.domain.entity.settings.ticket.TicketFieldInfoSettings.class.getClassLoader()), (com.ralnoro.android.domain.entity.settings.ticket.TicketFieldInfoSettings) in.readParcelable(com.ralnoro.android.domain.entity.settings.ticket.TicketFieldInfoSettings.class.getClassLoader()), (com.ralnoro.android.domain.entity.settings.ticket.TicketFieldInfoSettings) in.readParcelable(com.ralnoro.android.domain.entity.settings.ticket.TicketFieldInfoSettings.class.getClassLoader()), (com.ralnoro.android.domain.entity.settings.ticket.TicketCustomFieldInfoSettings) in.readParcelable(com.ralnoro.android.domain.entity.settings.ticket.TicketCustomFieldInfoSettings.class.getClassLoader()));
        }

        @Override
        public AutoValue_FieldInfo[] newArray(int size) {
            return new AutoValue_FieldInfo[size];
        }
    };

    AutoValue_FieldInfo(
            final com.ralnoro.android.domain.entity.settings.ticket.TicketFieldInfoSettings product,
            final com.ralnoro.android.domain.entity.settings.ticket.TicketFieldInfoSettings category,
            final com.ralnoro.android.domain.entity.settings.ticket.TicketFieldInfoSettings workflow,
            final com.ralnoro.android.domain.entity.settings.ticket.TicketFieldInfoSettings priority,
            final com.ralnoro.android.domain.entity.settings.ticket.TicketCustomFieldInfoSettings custom) {
        super(product, category, workflow, priority, custom);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the class name and accepts null, so a null member comes
        // back as null.
        dest.writeParcelable(product(), flags);
        dest.writeParcelable(category(), flags);
        dest.writeParcelable(workflow(), flags);
        dest.writeParcelable(priority(), flags);
        dest.writeParcelable(custom(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
