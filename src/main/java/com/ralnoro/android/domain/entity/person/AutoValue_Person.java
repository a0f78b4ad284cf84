/*
 * Carries a person record through an Android Parcel: flags, names, dates, group and team ids,
 * contact data, avatar and agent data. writeToParcel emits the values field by field, and the
 * CREATOR reads them back by position into the constructor, which passes them all to the
 * superclass. Nothing in the stream names a field, so both methods share one fixed sequence.
 * Inserting, removing or reordering a value in one method without the other shifts every later
 * read onto the wrong bytes.
 */
package com.ralnoro.android.domain.entity.person;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnoro.android.domain.entity.CustomFieldSelection;

import java.util.List;
import java.util.Map;

/**
 * Parcelable person. Nullable strings are preceded by an int marker (0 present, 1 null), booleans
 * are ints with 1 for true, and lists, the map and the nested Parcelables use the Parcel's own
 * null handling. createFromParcel reads the 46 values in the order writeToParcel writes them.
 */
final class AutoValue_Person extends $AutoValue_Person {

    /**
     * Android finds this field by name when it unparcels the class, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<AutoValue_Person> CREATOR = new Parcelable.Creator<AutoValue_Person>() {
        @Override
        public AutoValue_Person createFromParcel(Parcel in) {
            // Arguments follow the constructor order: id, disablePicture, the gravatarUrl marker
            // and value, then eight flags from isContact to disableAutoresponses and the
            // autoresponse log. Next come three status flags, seven optional strings from
            // creationSystem to summary, language, organization, position, the manager flag,
            // timezone, two dates and browser. Last come userGroups, agentGroups, labels,
            // primaryEmail, emails, avatar, online, lastSeen, phoneNumbers, the two counts,
            // fields, contactData, teams, primaryTeam and agentData.
            return new AutoValue_Person(
                    in.readInt(),
                    in.readInt() == 1,
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readInt(),
                    in.readInt(),
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readInt() == 1,
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readLong(),
                    in.readLong(),
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readArrayList(Integer.class.getClassLoader()),
                    in.readArrayList(Integer.class.getClassLoader()),
                    in.readArrayList(String.class.getClassLoader()),
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readArrayList(String.class.getClassLoader()),
                    (Avatar) in.readParcelable(Avatar.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readLong(),
                    in.readArrayList(PhoneNumber.class.getClassLoader()),
                    in.readInt(),
                    in.readInt(),
                    in.readHashMap(CustomFieldSelection.class.getClassLoader()),
                    in.readArrayList(ContactData.class.getClassLoader()),
                    in.readArrayList(Integer.class.getClassLoader()),
                    in.readInt(),
                    (AgentData) in.readParcelable(AgentData.class.getClassLoader()));
        }

        @Override
        public AutoValue_Person[] newArray(int size) {
            return new AutoValue_Person[size];
        }
    };

    /**
     * Package-private, so instances come from the CREATOR or other code in this package. It
     * forwards all 46 values to the superclass in the same order.
     */
    AutoValue_Person(
            int id,
            boolean disablePicture,
            String gravatarUrl,
            boolean isContact,
            boolean isUser,
            boolean isAgent,
            boolean wasAgent,
            boolean canAgent,
            boolean canAdmin,
            boolean canBilling,
            boolean disableAutoresponses,
            String disableAutoresponsesLog,
            boolean isConfirmed,
            boolean isDeleted,
            boolean isDisabled,
            String creationSystem,
            String name,
            String firstName,
            String lastName,
            String titlePrefix,
            String overrideDisplayName,
            String summary,
            int language,
            int organization,
            String organizationPosition,
            boolean organizationManager,
            String timezone,
            long dateCreated,
            long dateLastLogin,
            String browser,
            List<Integer> userGroups,
            List<Integer> agentGroups,
            List<String> labels,
            String primaryEmail,
            List<String> emails,
            Avatar avatar,
            boolean online,
            long lastSeen,
            List<PhoneNumber> phoneNumbers,
            int ticketsCount,
            int chatsCount,
            Map<String, CustomFieldSelection> fields,
            List<ContactData> contactData,
            List<Integer> teams,
            int primaryTeam,
            AgentData agentData) {
        super(id, disablePicture, gravatarUrl, isContact, isUser, isAgent, wasAgent, canAgent, canAdmin, canBilling, disableAutoresponses, disableAutoresponsesLog, isConfirmed, isDeleted, isDisabled, creationSystem, name, firstName, lastName, titlePrefix, overrideDisplayName, summary, language, organization, organizationPosition, organizationManager, timezone, dateCreated, dateLastLogin, browser, userGroups, agentGroups, labels, primaryEmail, emails, avatar, online, lastSeen, phoneNumbers, ticketsCount, chatsCount, fields, contactData, teams, primaryTeam, agentData);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id and the other primitive ints and longs are written bare, with no presence marker,
        // because they cannot be null.
        dest.writeInt(id());
        // Each boolean becomes 1 for true and 0 for false. The reader's == 1 test turns it back,
        // so any other stored int would read as false.
        dest.writeInt(disablePicture() ? 1 : 0);
        // Nullable string pattern: 1 alone for null, or 0 followed by the string. For a null
        // gravatarUrl the reader sees 1, skips readString and passes null.
        if (gravatarUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(gravatarUrl());
        }
        dest.writeInt(isContact() ? 1 : 0);
        dest.writeInt(isUser() ? 1 : 0);
        dest.writeInt(isAgent() ? 1 : 0);
        dest.writeInt(wasAgent() ? 1 : 0);
        dest.writeInt(canAgent() ? 1 : 0);
        dest.writeInt(canAdmin() ? 1 : 0);
        dest.writeInt(canBilling() ? 1 : 0);
        dest.writeInt(disableAutoresponses() ? 1 : 0);
        if (disableAutoresponsesLog() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(disableAutoresponsesLog());
        }
        dest.writeInt(isConfirmed() ? 1 : 0);
        dest.writeInt(isDeleted() ? 1 : 0);
        dest.writeInt(isDisabled() ? 1 : 0);
        if (creationSystem() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(creationSystem());
        }
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        if (firstName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(firstName());
        }
        if (lastName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(lastName());
        }
        if (titlePrefix() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(titlePrefix());
        }
        if (overrideDisplayName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(overrideDisplayName());
        }
        if (summary() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(summary());
        }
        // language and organization sit between summary and organizationPosition, so the reader
        // expects two bare ints here.
        dest.writeInt(language());
        dest.writeInt(organization());
        if (organizationPosition() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(organizationPosition());
        }
        dest.writeInt(organizationManager() ? 1 : 0);
        if (timezone() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(timezone());
        }
        // Two bare longs, read back with readLong in the same order.
        dest.writeLong(dateCreated());
        dest.writeLong(dateLastLogin());
        if (browser() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(browser());
        }
        // The read side matches each list with readArrayList and the element type's class loader.
        // If a list's element type changes, its loader in the CREATOR must change too.
        dest.writeList(userGroups());
        dest.writeList(agentGroups());
        dest.writeList(labels());
        if (primaryEmail() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(primaryEmail());
        }
        dest.writeList(emails());
        // flags is passed on so the avatar writes itself with the same write flags. The reader
        // casts the result of readParcelable to Avatar.
        dest.writeParcelable(avatar(), flags);
        dest.writeInt(online() ? 1 : 0);
        dest.writeLong(lastSeen());
        dest.writeList(phoneNumbers());
        dest.writeInt(ticketsCount());
        dest.writeInt(chatsCount());
        // The custom field map is read back with readHashMap and the CustomFieldSelection class
        // loader, so its values can be unparceled.
        dest.writeMap(fields());
        dest.writeList(contactData());
        dest.writeList(teams());
        dest.writeInt(primaryTeam());
        // agentData is the final value. Anything appended after it must also be appended as the
        // last constructor argument in the CREATOR.
        dest.writeParcelable(agentData(), flags);
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that no file descriptors are written.
        return 0;
    }

}
