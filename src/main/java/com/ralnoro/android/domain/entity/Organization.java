/*
 * Immutable organization record read from JSON through Gson, using the keys in the @SerializedName
 * annotations, and passed between Android components as a Parcelable. Instances come from
 * create(), from the Gson type adapter or from the Parcelable creator, and empty() and NO_INSTANCE
 * stand for an absent organization.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcelable;

import com.ralnoro.android.domain.entity.person.ContactData;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class Organization implements Parcelable {

    /**
     * A sentinel built once when the class loads, with id -1, every reference field null and the
     * counts and date zero.
     */
    public static final Organization NO_INSTANCE = empty();

    @SerializedName("id")
    public abstract int id();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("summary")
    public abstract String summary();

    @SerializedName("chats_count")
    public abstract int chatsCount();

    @SerializedName("fields")
    public abstract Map<String, CustomFieldSelection> fields();

    @SerializedName("members")
    public abstract List<Integer> members();

    @SerializedName("labels")
    public abstract List<String> labels();

    @SerializedName("contact_data")
    public abstract List<ContactData> contactData();

    @SerializedName("email_domains")
    public abstract List<String> emailDomains();

    @SerializedName("date_created")
    public abstract long dateCreated();

    @SerializedName("importance")
    public abstract int importance();

    @SerializedName("tickets_count")
    public abstract int ticketsCount();

    @SerializedName("user_groups")
    public abstract List<Integer> userGroups();

    public abstract Organization withId(int id);

    public static TypeAdapter<Organization> typeAdapter(Gson gson) {

        return new $$AutoValue_Organization.GsonTypeAdapter(gson);
    }

    public static Organization empty() {

        // Arguments follow create()'s order: id -1, zero for chatsCount, dateCreated, importance
        // and ticketsCount, and null for everything else.
        return create(-1, null, null, 0, null, null, null,
                null, null, 0, 0, 0, null);
    }

    public static Organization create(int id, String name, String summary, int chatsCount,
                                      Map<String, CustomFieldSelection> fields,
                                      List<Integer> members, List<String> labels,
                                      List<ContactData> contactData,
                                      List<String> emailDomains,
                                      long dateCreated, int importance,
                                      int ticketsCount, List<Integer> userGroups) {

        // Arguments go in the order the accessors are declared above, which is the order the
        // AutoValue constructor expects. Reordering either side silently swaps same-typed values
        // such as name and summary.
        return new AutoValue_Organization(id, name, summary, chatsCount, fields, members, labels,
                contactData, emailDomains, dateCreated, importance, ticketsCount, userGroups);
    }

    public static Creator<Organization> creator() {
        // The double cast through the raw Creator turns the subclass's
        // Creator<AutoValue_Organization> into a Creator<Organization>. The cast is unchecked, but
        // it holds because each object it creates is an Organization.
        return (Creator<Organization>) (Creator) AutoValue_Organization.CREATOR;
    }
}
