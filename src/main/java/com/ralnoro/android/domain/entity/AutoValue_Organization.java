/*
 * Lets Organization values cross Android Parcels by writing its thirteen values in a fixed order
 * and reading them back in CREATOR in that same order. The two string values carry presence
 * markers so they may be null; the map and the lists go through Parcel's generic value writing,
 * and the numbers are written directly.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnoro.android.domain.entity.person.ContactData;

import java.util.List;
import java.util.Map;

final class AutoValue_Organization extends $AutoValue_Organization {

    AutoValue_Organization(final int id, final String name, final String summary,
                           final int importance, final Map<String, CustomFieldSelection> fields,
                           final List<Integer> userGroups, final List<String> labels,
                           final List<ContactData> contactData, final List<String> emailDomains,
                           final long dateCreated, final int chatsCount, final int ticketsCount,
                           final List<Integer> members) {
        super(id, name, summary, importance, fields, userGroups, labels, contactData, emailDomains, dateCreated, chatsCount, ticketsCount, members);
    }

    public static final Parcelable.Creator<AutoValue_Organization> CREATOR = new Parcelable.Creator<AutoValue_Organization>() {
        @Override
        public AutoValue_Organization createFromParcel(Parcel in) {
            // Reads follow the write order: id, name, summary, importance, fields, userGroups,
            // labels, contactData, emailDomains, dateCreated, chatsCount, ticketsCount, members.
            // readHashMap and readArrayList return raw HashMap and ArrayList objects, passed here
            // as the generic map and list types without element checks.
            return new AutoValue_Organization(in.readInt(), in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt(), in.readHashMap(CustomFieldSelection.class.getClassLoader()), in.readArrayList(Integer.class.getClassLoader()), in.readArrayList(String.class.getClassLoader()), in.readArrayList(ContactData.class.getClassLoader()), in.readArrayList(String.class.getClassLoader()), in.readLong(), in.readInt(), in.readInt(), in.readArrayList(Integer.class.getClassLoader()));
        }

        @Override
        public AutoValue_Organization[] newArray(int size) {
            return new AutoValue_Organization[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        // Nullable strings are preceded by a marker: 0 when present, 1 when null
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        if (summary() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(summary());
        }
        dest.writeInt(importance());
        // writeMap and writeList write each element as a Parcel value, so entries must be types
        // Parcel can write, such as String, Integer or a Parcelable; other types fail at runtime.
        dest.writeMap(fields());
        dest.writeList(userGroups());
        dest.writeList(labels());
        dest.writeList(contactData());
        dest.writeList(emailDomains());
        // The long and the following ints are written directly, so their order must match the
        // readLong and readInt calls in createFromParcel.
        dest.writeLong(dateCreated());
        dest.writeInt(chatsCount());
        dest.writeInt(ticketsCount());
        dest.writeList(members());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
