/*
 * Immutable profile of a person, mostly mapped from JSON, covering identity, names, permission
 * flags, activity timestamps, group memberships, and nested AgentData, Avatar, PhoneNumber and
 * ContactData values. create builds the concrete AutoValue_Person from 46 positional arguments,
 * empty() fills them with placeholders, and NO_INSTANCE holds one such placeholder.
 * @SerializedName gives each property its JSON key for the adapter that typeAdapter returns, while
 * creator() exposes the Parcelable creator typed as Person.
 */
package com.ralnoro.android.domain.entity.person;

import android.os.Parcelable;

import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public abstract class Person implements Parcelable {

    /**
     * Built once from empty() when the class initialises; empty() itself returns a new instance on
     * each call.
     */
    public static Person NO_INSTANCE = empty();

    /**
     * Placeholder values: every int and long is -1, every boolean false and every reference null,
     * lists and maps included, so callers get null rather than empty collections. For example,
     * id() and lastSeen() return -1 and emails() returns null.
     */
    public static Person empty() {
        return create(-1, false, null, false, false, false, false, false, false, false, false,
                null, false, false, false, null, null, null, null, null, null, null,
                -1, -1, null, false, null, -1, -1, null, null, null,
                null, null, null, null, false, -1, null, -1, -1, null, null, null, -1, null);
    }

    /**
     * The 46 parameters follow the getter order below and are passed to AutoValue_Person unchanged
     * in that order. Many neighbours share a type, such as the eight booleans from canAgent
     * through isDeleted or the seven strings from disableAutoresponsesLog through
     * overrideDisplayName, so a misplaced argument still compiles.
     */
    public static Person create(
            int chatsCount,
            boolean canAdmin,
            String browser,
            boolean canAgent,
            boolean canBilling,
            boolean disableAutoresponses,
            boolean disablePicture,
            boolean isAgent,
            boolean isConfirmed,
            boolean isContact,
            boolean isDeleted,
            String creationSystem,
            boolean isDisabled,
            boolean isUser,
            boolean online,
            String disableAutoresponsesLog,
            String firstName,
            String gravatarUrl,
            String lastName,
            String name,
            String organizationPosition,
            String overrideDisplayName,
            int id,
            int language,
            String primaryEmail,
            boolean organizationManager,
            String summary,
            long dateCreated,
            long dateLastLogin,
            String timezone,
            List<Integer> agentGroups,
            List<Integer> teams,
            List<String> emails,
            String titlePrefix,
            List<String> labels,
            Avatar avatar,
            boolean wasAgent,
            long lastSeen,
            List<PhoneNumber> phoneNumbers,
            int organization,
            int primaryTeam,
            Map<String, CustomFieldSelection> fields,
            List<ContactData> contactData,
            List<Integer> userGroups,
            int ticketsCount,
            AgentData agentData) {
        return new AutoValue_Person(
                chatsCount, canAdmin, browser, canAgent, canBilling, disableAutoresponses, disablePicture, isAgent,
                isConfirmed, isContact, isDeleted, creationSystem, isDisabled, isUser, online,
                disableAutoresponsesLog, firstName, gravatarUrl, lastName, name,
                organizationPosition, overrideDisplayName, id, language, primaryEmail, organizationManager, summary,
                dateCreated, dateLastLogin, timezone, agentGroups, teams, emails, titlePrefix, labels, avatar,
                wasAgent, lastSeen, phoneNumbers, organization, primaryTeam, fields, contactData, userGroups, ticketsCount, agentData);
    }

    @SerializedName("chats_count")
    public abstract int chatsCount();

    @SerializedName("can_admin")
    public abstract boolean canAdmin();

    @SerializedName("browser")
    public abstract String browser();

    @SerializedName("can_agent")
    public abstract boolean canAgent();

    @SerializedName("can_billing")
    public abstract boolean canBilling();

    @SerializedName("disable_autoresponses")
    public abstract boolean disableAutoresponses();

    @SerializedName("disable_picture")
    public abstract boolean disablePicture();

    @SerializedName("is_agent")
    public abstract boolean isAgent();

    @SerializedName("is_confirmed")
    public abstract boolean isConfirmed();

    @SerializedName("is_contact")
    public abstract boolean isContact();

    @SerializedName("is_deleted")
    public abstract boolean isDeleted();

    @SerializedName("creation_system")
    public abstract String creationSystem();

    @SerializedName("is_disabled")
    public abstract boolean isDisabled();

    @SerializedName("is_user")
    public abstract boolean isUser();

    @SerializedName("online")
    public abstract boolean online();

    @SerializedName("disable_autoresponses_log")
    public abstract String disableAutoresponsesLog();

    @SerializedName("first_name")
    public abstract String firstName();

    @SerializedName("gravatar_url")
    public abstract String gravatarUrl();

    @SerializedName("last_name")
    public abstract String lastName();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("organization_position")
    public abstract String organizationPosition();

    @SerializedName("override_display_name")
    public abstract String overrideDisplayName();

    @SerializedName("id")
    public abstract int id();

    @SerializedName("language")
    public abstract int language();

    @SerializedName("primary_email")
    public abstract String primaryEmail();

    @SerializedName("organization_manager")
    public abstract boolean organizationManager();

    @SerializedName("summary")
    public abstract String summary();

    /**
     * empty() sets this timestamp, dateLastLogin and lastSeen to -1.
     */
    @SerializedName("date_created")
    public abstract long dateCreated();

    @SerializedName("date_last_login")
    public abstract long dateLastLogin();

    @SerializedName("timezone")
    public abstract String timezone();

    /**
     * agentGroups, teams and userGroups hold ids as boxed Integers and are null in empty().
     */
    @SerializedName("agent_groups")
    public abstract List<Integer> agentGroups();

    @SerializedName("teams")
    public abstract List<Integer> teams();

    @SerializedName("emails")
    public abstract List<String> emails();

    @SerializedName("title_prefix")
    public abstract String titlePrefix();

    @SerializedName("labels")
    public abstract List<String> labels();

    @SerializedName("avatar")
    public abstract Avatar avatar();

    @SerializedName("was_agent")
    public abstract boolean wasAgent();

    @SerializedName("last_seen")
    public abstract long lastSeen();

    @SerializedName("phone_numbers")
    public abstract List<PhoneNumber> phoneNumbers();

    /**
     * Only the organization's int id is kept here, and it is -1 in empty(); FullPerson pairs a
     * Person with the full Organization object.
     */
    @SerializedName("organization")
    public abstract int organization();

    @SerializedName("primary_team")
    public abstract int primaryTeam();

    /**
     * Custom field selections keyed by string; empty() leaves the map null.
     */
    @SerializedName("fields")
    public abstract Map<String, CustomFieldSelection> fields();

    @SerializedName("contact_data")
    public abstract List<ContactData> contactData();

    @SerializedName("user_groups")
    public abstract List<Integer> userGroups();

    //not from API
    public abstract Person withId(int id);

    //not from API
    public abstract Person withEmails(List<String> emails);

    /**
     * Declared after withId and withEmails, yet it keeps its place in create, where ticketsCount
     * comes just before agentData at the end.
     */
    @SerializedName("tickets_count")
    public abstract int ticketsCount();

    @SerializedName("agent_data")
    public abstract AgentData agentData();

    /**
     * The double cast through the raw Creator type returns AutoValue_Person's creator as
     * Creator<Person>. Generics are erased, so this unchecked cast adds no runtime check.
     */
    public static Creator<Person> creator() {
        return (Creator<Person>) (Creator) AutoValue_Person.CREATOR;
    }

    /**
     * Uses the nested adapter of $$AutoValue_Person, where the other entities here use a
     * single-dollar class; each call makes a new adapter.
     */
    public static TypeAdapter<Person> typeAdapter(Gson gson) {
        return new $$AutoValue_Person.GsonTypeAdapter(gson);
    }
}
