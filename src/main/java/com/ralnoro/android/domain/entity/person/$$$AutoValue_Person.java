/*
 * Holds one person's profile as an immutable value whose properties are set once through the
 * constructor and never reassigned. Each accessor returns its stored field and carries a
 * @SerializedName label pairing the property with a snake_case JSON key. toString, equals and
 * hashCode walk every property in the same declaration order. Nested Avatar and AgentData values
 * take part in equality and hashing through their own equals and hashCode, which are defined in
 * this package as well.
 */
package com.ralnoro.android.domain.entity.person;

import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Abstract and package-private, so it is only reachable through subclasses declared in this
 * package, which must pass every property to the constructor.
 */
abstract class $$$AutoValue_Person extends Person {

  /**
   * Every field is final and assigned exactly once in the constructor, so an instance never
   * changes which values or references it holds after construction.
   */
  private final int id;
  private final boolean disablePicture;
  private final String gravatarUrl;
  private final boolean isContact;
  private final boolean isUser;
  private final boolean isAgent;
  private final boolean wasAgent;
  private final boolean canAgent;
  private final boolean canAdmin;
  private final boolean canBilling;
  private final boolean disableAutoresponses;
  private final String disableAutoresponsesLog;
  private final boolean isConfirmed;
  private final boolean isDeleted;
  private final boolean isDisabled;
  private final String creationSystem;
  private final String name;
  private final String firstName;
  private final String lastName;
  private final String titlePrefix;
  private final String overrideDisplayName;
  private final String summary;
  private final int language;
  private final int organization;
  private final String organizationPosition;
  private final boolean organizationManager;
  private final String timezone;
  /**
   * The three long timestamps are folded into hashCode with a shift-and-xor step rather than being
   * truncated, so their upper 32 bits still affect the hash.
   */
  private final long dateCreated;
  private final long dateLastLogin;
  private final String browser;
  /**
   * List, map and object fields may be null; equals, hashCode and toString all handle null
   * explicitly rather than throwing.
   */
  private final List<Integer> userGroups;
  private final List<Integer> agentGroups;
  private final List<String> labels;
  private final String primaryEmail;
  private final List<String> emails;
  private final Avatar avatar;
  private final boolean online;
  private final long lastSeen;
  private final List<PhoneNumber> phoneNumbers;
  private final int ticketsCount;
  private final int chatsCount;
  private final Map<String, CustomFieldSelection> fields;
  private final List<ContactData> contactData;
  private final List<Integer> teams;
  private final int primaryTeam;
  private final AgentData agentData;

  /**
   * Stores each argument as given with no null checks or defensive copies. The caller hands over
   * ownership of the lists and the map, and changing them afterwards would change this object's
   * equals and hashCode results.
   */
  $$$AutoValue_Person(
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
    this.id = id;
    this.disablePicture = disablePicture;
    this.gravatarUrl = gravatarUrl;
    this.isContact = isContact;
    this.isUser = isUser;
    this.isAgent = isAgent;
    this.wasAgent = wasAgent;
    this.canAgent = canAgent;
    this.canAdmin = canAdmin;
    this.canBilling = canBilling;
    this.disableAutoresponses = disableAutoresponses;
    this.disableAutoresponsesLog = disableAutoresponsesLog;
    this.isConfirmed = isConfirmed;
    this.isDeleted = isDeleted;
    this.isDisabled = isDisabled;
    this.creationSystem = creationSystem;
    this.name = name;
    this.firstName = firstName;
    this.lastName = lastName;
    this.titlePrefix = titlePrefix;
    this.overrideDisplayName = overrideDisplayName;
    this.summary = summary;
    this.language = language;
    this.organization = organization;
    this.organizationPosition = organizationPosition;
    this.organizationManager = organizationManager;
    this.timezone = timezone;
    this.dateCreated = dateCreated;
    this.dateLastLogin = dateLastLogin;
    this.browser = browser;
    this.userGroups = userGroups;
    this.agentGroups = agentGroups;
    this.labels = labels;
    this.primaryEmail = primaryEmail;
    this.emails = emails;
    this.avatar = avatar;
    this.online = online;
    this.lastSeen = lastSeen;
    this.phoneNumbers = phoneNumbers;
    this.ticketsCount = ticketsCount;
    this.chatsCount = chatsCount;
    this.fields = fields;
    this.contactData = contactData;
    this.teams = teams;
    this.primaryTeam = primaryTeam;
    this.agentData = agentData;
  }

  /**
   * The annotation ties this accessor to the JSON key "id"; the other accessors follow the same
   * pattern, for example disablePicture with "disable_picture".
   */
  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("disable_picture")
  @Override
  public boolean disablePicture() {
    return disablePicture;
  }

  /**
   * May return null, since the constructor accepts whatever it is given.
   */
  @SerializedName("gravatar_url")
  @Override
  public String gravatarUrl() {
    return gravatarUrl;
  }

  @SerializedName("is_contact")
  @Override
  public boolean isContact() {
    return isContact;
  }

  @SerializedName("is_user")
  @Override
  public boolean isUser() {
    return isUser;
  }

  @SerializedName("is_agent")
  @Override
  public boolean isAgent() {
    return isAgent;
  }

  @SerializedName("was_agent")
  @Override
  public boolean wasAgent() {
    return wasAgent;
  }

  @SerializedName("can_agent")
  @Override
  public boolean canAgent() {
    return canAgent;
  }

  @SerializedName("can_admin")
  @Override
  public boolean canAdmin() {
    return canAdmin;
  }

  @SerializedName("can_billing")
  @Override
  public boolean canBilling() {
    return canBilling;
  }

  @SerializedName("disable_autoresponses")
  @Override
  public boolean disableAutoresponses() {
    return disableAutoresponses;
  }

  @SerializedName("disable_autoresponses_log")
  @Override
  public String disableAutoresponsesLog() {
    return disableAutoresponsesLog;
  }

  @SerializedName("is_confirmed")
  @Override
  public boolean isConfirmed() {
    return isConfirmed;
  }

  @SerializedName("is_deleted")
  @Override
  public boolean isDeleted() {
    return isDeleted;
  }

  @SerializedName("is_disabled")
  @Override
  public boolean isDisabled() {
    return isDisabled;
  }

  @SerializedName("creation_system")
  @Override
  public String creationSystem() {
    return creationSystem;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("first_name")
  @Override
  public String firstName() {
    return firstName;
  }

  @SerializedName("last_name")
  @Override
  public String lastName() {
    return lastName;
  }

  @SerializedName("title_prefix")
  @Override
  public String titlePrefix() {
    return titlePrefix;
  }

  @SerializedName("override_display_name")
  @Override
  public String overrideDisplayName() {
    return overrideDisplayName;
  }

  @SerializedName("summary")
  @Override
  public String summary() {
    return summary;
  }

  @SerializedName("language")
  @Override
  public int language() {
    return language;
  }

  @SerializedName("organization")
  @Override
  public int organization() {
    return organization;
  }

  @SerializedName("organization_position")
  @Override
  public String organizationPosition() {
    return organizationPosition;
  }

  @SerializedName("organization_manager")
  @Override
  public boolean organizationManager() {
    return organizationManager;
  }

  @SerializedName("timezone")
  @Override
  public String timezone() {
    return timezone;
  }

  @SerializedName("date_created")
  @Override
  public long dateCreated() {
    return dateCreated;
  }

  @SerializedName("date_last_login")
  @Override
  public long dateLastLogin() {
    return dateLastLogin;
  }

  @SerializedName("browser")
  @Override
  public String browser() {
    return browser;
  }

  @SerializedName("user_groups")
  @Override
  public List<Integer> userGroups() {
    return userGroups;
  }

  @SerializedName("agent_groups")
  @Override
  public List<Integer> agentGroups() {
    return agentGroups;
  }

  @SerializedName("labels")
  @Override
  public List<String> labels() {
    return labels;
  }

  @SerializedName("primary_email")
  @Override
  public String primaryEmail() {
    return primaryEmail;
  }

  @SerializedName("emails")
  @Override
  public List<String> emails() {
    return emails;
  }

  @SerializedName("avatar")
  @Override
  public Avatar avatar() {
    return avatar;
  }

  @SerializedName("online")
  @Override
  public boolean online() {
    return online;
  }

  @SerializedName("last_seen")
  @Override
  public long lastSeen() {
    return lastSeen;
  }

  @SerializedName("phone_numbers")
  @Override
  public List<PhoneNumber> phoneNumbers() {
    return phoneNumbers;
  }

  @SerializedName("tickets_count")
  @Override
  public int ticketsCount() {
    return ticketsCount;
  }

  @SerializedName("chats_count")
  @Override
  public int chatsCount() {
    return chatsCount;
  }

  /**
   * The map of custom field selections is keyed by String. Map equality ignores entry order, so
   * two people whose maps hold the same pairs compare equal.
   */
  @SerializedName("fields")
  @Override
  public Map<String, CustomFieldSelection> fields() {
    return fields;
  }

  @SerializedName("contact_data")
  @Override
  public List<ContactData> contactData() {
    return contactData;
  }

  @SerializedName("teams")
  @Override
  public List<Integer> teams() {
    return teams;
  }

  @SerializedName("primary_team")
  @Override
  public int primaryTeam() {
    return primaryTeam;
  }

  @SerializedName("agent_data")
  @Override
  public AgentData agentData() {
    return agentData;
  }

  /**
   * Lists every property as name=value in declaration order. Null fields print as "null", and
   * collections and nested objects print through their own toString.
   */
  @Override
  public String toString() {
    return "Person{"
        + "id=" + id + ", "
        + "disablePicture=" + disablePicture + ", "
        + "gravatarUrl=" + gravatarUrl + ", "
        + "isContact=" + isContact + ", "
        + "isUser=" + isUser + ", "
        + "isAgent=" + isAgent + ", "
        + "wasAgent=" + wasAgent + ", "
        + "canAgent=" + canAgent + ", "
        + "canAdmin=" + canAdmin + ", "
        + "canBilling=" + canBilling + ", "
        + "disableAutoresponses=" + disableAutoresponses + ", "
        + "disableAutoresponsesLog=" + disableAutoresponsesLog + ", "
        + "isConfirmed=" + isConfirmed + ", "
        + "isDeleted=" + isDeleted + ", "
        + "isDisabled=" + isDisabled + ", "
        + "creationSystem=" + creationSystem + ", "
        + "name=" + name + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "titlePrefix=" + titlePrefix + ", "
        + "overrideDisplayName=" + overrideDisplayName + ", "
        + "summary=" + summary + ", "
        + "language=" + language + ", "
        + "organization=" + organization + ", "
        + "organizationPosition=" + organizationPosition + ", "
        + "organizationManager=" + organizationManager + ", "
        + "timezone=" + timezone + ", "
        + "dateCreated=" + dateCreated + ", "
        + "dateLastLogin=" + dateLastLogin + ", "
        + "browser=" + browser + ", "
        + "userGroups=" + userGroups + ", "
        + "agentGroups=" + agentGroups + ", "
        + "labels=" + labels + ", "
        + "primaryEmail=" + primaryEmail + ", "
        + "emails=" + emails + ", "
        + "avatar=" + avatar + ", "
        + "online=" + online + ", "
        + "lastSeen=" + lastSeen + ", "
        + "phoneNumbers=" + phoneNumbers + ", "
        + "ticketsCount=" + ticketsCount + ", "
        + "chatsCount=" + chatsCount + ", "
        + "fields=" + fields + ", "
        + "contactData=" + contactData + ", "
        + "teams=" + teams + ", "
        + "primaryTeam=" + primaryTeam + ", "
        + "agentData=" + agentData
        + "}";
  }

  /**
   * Compares against any Person, not only this class, by reading the other side's accessor
   * methods. Primitives are compared with ==, and references are compared with a null-safe equals.
   */
  @Override
  public boolean equals(Object o) {
    // Identity short-circuit: the same instance is equal without checking its 46 properties.
    if (o == this) {
      return true;
    }
    // Also rejects null, because instanceof is false for null, which makes the method fall through
    // to return false.
    if (o instanceof Person) {
      Person that = (Person) o;
      // The && chain stops at the first differing property. Each reference test treats two nulls
      // as equal and a null against a non-null as unequal. List fields are equal only if their
      // elements match in the same order.
      return (this.id == that.id())
           && (this.disablePicture == that.disablePicture())
           && ((this.gravatarUrl == null) ? (that.gravatarUrl() == null) : this.gravatarUrl.equals(that.gravatarUrl()))
           && (this.isContact == that.isContact())
           && (this.isUser == that.isUser())
           && (this.isAgent == that.isAgent())
           && (this.wasAgent == that.wasAgent())
           && (this.canAgent == that.canAgent())
           && (this.canAdmin == that.canAdmin())
           && (this.canBilling == that.canBilling())
           && (this.disableAutoresponses == that.disableAutoresponses())
           && ((this.disableAutoresponsesLog == null) ? (that.disableAutoresponsesLog() == null) : this.disableAutoresponsesLog.equals(that.disableAutoresponsesLog()))
           && (this.isConfirmed == that.isConfirmed())
           && (this.isDeleted == that.isDeleted())
           && (this.isDisabled == that.isDisabled())
           && ((this.creationSystem == null) ? (that.creationSystem() == null) : this.creationSystem.equals(that.creationSystem()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.titlePrefix == null) ? (that.titlePrefix() == null) : this.titlePrefix.equals(that.titlePrefix()))
           && ((this.overrideDisplayName == null) ? (that.overrideDisplayName() == null) : this.overrideDisplayName.equals(that.overrideDisplayName()))
           && ((this.summary == null) ? (that.summary() == null) : this.summary.equals(that.summary()))
           && (this.language == that.language())
           && (this.organization == that.organization())
           && ((this.organizationPosition == null) ? (that.organizationPosition() == null) : this.organizationPosition.equals(that.organizationPosition()))
           && (this.organizationManager == that.organizationManager())
           && ((this.timezone == null) ? (that.timezone() == null) : this.timezone.equals(that.timezone()))
           && (this.dateCreated == that.dateCreated())
           && (this.dateLastLogin == that.dateLastLogin())
           && ((this.browser == null) ? (that.browser() == null) : this.browser.equals(that.browser()))
           && ((this.userGroups == null) ? (that.userGroups() == null) : this.userGroups.equals(that.userGroups()))
           && ((this.agentGroups == null) ? (that.agentGroups() == null) : this.agentGroups.equals(that.agentGroups()))
           && ((this.labels == null) ? (that.labels() == null) : this.labels.equals(that.labels()))
           && ((this.primaryEmail == null) ? (that.primaryEmail() == null) : this.primaryEmail.equals(that.primaryEmail()))
           && ((this.emails == null) ? (that.emails() == null) : this.emails.equals(that.emails()))
           && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
           && (this.online == that.online())
           && (this.lastSeen == that.lastSeen())
           && ((this.phoneNumbers == null) ? (that.phoneNumbers() == null) : this.phoneNumbers.equals(that.phoneNumbers()))
           && (this.ticketsCount == that.ticketsCount())
           && (this.chatsCount == that.chatsCount())
           && ((this.fields == null) ? (that.fields() == null) : this.fields.equals(that.fields()))
           && ((this.contactData == null) ? (that.contactData() == null) : this.contactData.equals(that.contactData()))
           && ((this.teams == null) ? (that.teams() == null) : this.teams.equals(that.teams()))
           && (this.primaryTeam == that.primaryTeam())
           && ((this.agentData == null) ? (that.agentData() == null) : this.agentData.equals(that.agentData()));
    }
    // Reached for null and for any object that is not a Person.
    return false;
  }

  /**
   * Keeps the equals contract: every property equals compares also feeds this hash, so equal
   * objects always produce equal hashes.
   */
  @Override
  public int hashCode() {
    // Starts at 1 and, for each property, multiplies by 1000003 and then xors in that property's
    // hash. Overflow simply wraps in int arithmetic. Example: with id 5, after the first two steps
    // h = 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    // A boolean contributes 1231 when true and 1237 when false, the same values Boolean.hashCode
    // uses.
    h ^= this.disablePicture ? 1231 : 1237;
    h *= 1000003;
    // A null reference contributes 0, so a null gravatarUrl and an empty one hash differently only
    // if the empty string's hash is nonzero.
    h ^= (gravatarUrl == null) ? 0 : this.gravatarUrl.hashCode();
    h *= 1000003;
    h ^= this.isContact ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isUser ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isAgent ? 1231 : 1237;
    h *= 1000003;
    h ^= this.wasAgent ? 1231 : 1237;
    h *= 1000003;
    h ^= this.canAgent ? 1231 : 1237;
    h *= 1000003;
    h ^= this.canAdmin ? 1231 : 1237;
    h *= 1000003;
    h ^= this.canBilling ? 1231 : 1237;
    h *= 1000003;
    h ^= this.disableAutoresponses ? 1231 : 1237;
    h *= 1000003;
    h ^= (disableAutoresponsesLog == null) ? 0 : this.disableAutoresponsesLog.hashCode();
    h *= 1000003;
    h ^= this.isConfirmed ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isDeleted ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isDisabled ? 1231 : 1237;
    h *= 1000003;
    h ^= (creationSystem == null) ? 0 : this.creationSystem.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h *= 1000003;
    h ^= (titlePrefix == null) ? 0 : this.titlePrefix.hashCode();
    h *= 1000003;
    h ^= (overrideDisplayName == null) ? 0 : this.overrideDisplayName.hashCode();
    h *= 1000003;
    h ^= (summary == null) ? 0 : this.summary.hashCode();
    h *= 1000003;
    h ^= this.language;
    h *= 1000003;
    h ^= this.organization;
    h *= 1000003;
    h ^= (organizationPosition == null) ? 0 : this.organizationPosition.hashCode();
    h *= 1000003;
    h ^= this.organizationManager ? 1231 : 1237;
    h *= 1000003;
    h ^= (timezone == null) ? 0 : this.timezone.hashCode();
    h *= 1000003;
    // The compound ^= on an int silently narrows the long to its low 32 bits. Example: dateCreated
    // 0x100000002 gives (1) ^ 0x100000002 = 0x100000003, and the int kept is 3.
    h ^= (this.dateCreated >>> 32) ^ this.dateCreated;
    h *= 1000003;
    h ^= (this.dateLastLogin >>> 32) ^ this.dateLastLogin;
    h *= 1000003;
    h ^= (browser == null) ? 0 : this.browser.hashCode();
    h *= 1000003;
    // A List hash depends on element order, which matches the order-sensitive list comparison in
    // equals.
    h ^= (userGroups == null) ? 0 : this.userGroups.hashCode();
    h *= 1000003;
    h ^= (agentGroups == null) ? 0 : this.agentGroups.hashCode();
    h *= 1000003;
    h ^= (labels == null) ? 0 : this.labels.hashCode();
    h *= 1000003;
    h ^= (primaryEmail == null) ? 0 : this.primaryEmail.hashCode();
    h *= 1000003;
    h ^= (emails == null) ? 0 : this.emails.hashCode();
    h *= 1000003;
    h ^= (avatar == null) ? 0 : this.avatar.hashCode();
    h *= 1000003;
    h ^= this.online ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.lastSeen >>> 32) ^ this.lastSeen;
    h *= 1000003;
    h ^= (phoneNumbers == null) ? 0 : this.phoneNumbers.hashCode();
    h *= 1000003;
    h ^= this.ticketsCount;
    h *= 1000003;
    h ^= this.chatsCount;
    h *= 1000003;
    h ^= (fields == null) ? 0 : this.fields.hashCode();
    h *= 1000003;
    h ^= (contactData == null) ? 0 : this.contactData.hashCode();
    h *= 1000003;
    h ^= (teams == null) ? 0 : this.teams.hashCode();
    h *= 1000003;
    h ^= this.primaryTeam;
    h *= 1000003;
    h ^= (agentData == null) ? 0 : this.agentData.hashCode();
    // The final mixed value, with agentData as the last property folded in.
    return h;
  }
}
