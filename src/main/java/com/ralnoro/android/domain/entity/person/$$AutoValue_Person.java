/*
 * Converts Person values to and from JSON objects with Gson, and passes each listed property of a
 * Person up through one constructor. The nested GsonTypeAdapter looks up one delegate adapter per
 * property when it is built and keeps a changeable default for each property. write emits every
 * property under a fixed snake_case key in a fixed order. read starts from the defaults,
 * overwrites a local whenever its key appears with a non-null value, skips unknown keys, and then
 * builds an AutoValue_Person. Set defaults with the chained setters before reading, because read
 * copies them at the start of each call.
 */
package com.ralnoro.android.domain.entity.person;

import com.ralnoro.android.json.adapter.DateTimeAdapter;
import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own; it forwards constructor arguments to $$$AutoValue_Person and
 * holds the nested Gson adapter.
 */
abstract class $$AutoValue_Person extends $$$AutoValue_Person {

	/**
	 * Parameter order must match the super call below and the argument list that read passes to
	 * AutoValue_Person. Many neighbouring parameters share a type (runs of booleans, Strings and
	 * List<Integer>), so swapping two of them still compiles; check the order by name, not by
	 * type.
	 */
	$$AutoValue_Person(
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
		// Forwards every argument unchanged and in declaration order; this level makes no null
		// checks and no copies of the lists or the map.
		super(
				id,
				disablePicture,
				gravatarUrl,
				isContact,
				isUser,
				isAgent,
				wasAgent,
				canAgent,
				canAdmin,
				canBilling,
				disableAutoresponses,
				disableAutoresponsesLog,
				isConfirmed,
				isDeleted,
				isDisabled,
				creationSystem,
				name,
				firstName,
				lastName,
				titlePrefix,
				overrideDisplayName,
				summary,
				language,
				organization,
				organizationPosition,
				organizationManager,
				timezone,
				dateCreated,
				dateLastLogin,
				browser,
				userGroups,
				agentGroups,
				labels,
				primaryEmail,
				emails,
				avatar,
				online,
				lastSeen,
				phoneNumbers,
				ticketsCount,
				chatsCount,
				fields,
				contactData,
				teams,
				primaryTeam,
				agentData
		);
	}

	/**
	 * A Gson TypeAdapter for Person, built from a Gson instance. Property types such as Avatar,
	 * PhoneNumber and the parameterized list and map types are therefore handled by the adapters
	 * that Gson instance provides. Each instance holds changeable default values, so configuring
	 * it changes what later read calls on the same instance return.
	 */
	public static final class GsonTypeAdapter extends TypeAdapter<Person> {
		/**
		 * One delegate per property, all assigned once in the constructor. Many hold the same kind
		 * of adapter (every Boolean one comes from gson.getAdapter(Boolean.class)), but each
		 * property keeps its own field so that write and read can address it by name.
		 */
		private final TypeAdapter<Integer> idAdapter;
		private final TypeAdapter<Boolean> disablePictureAdapter;
		private final TypeAdapter<String> gravatarUrlAdapter;
		private final TypeAdapter<Boolean> isContactAdapter;
		private final TypeAdapter<Boolean> isUserAdapter;
		private final TypeAdapter<Boolean> isAgentAdapter;
		private final TypeAdapter<Boolean> wasAgentAdapter;
		private final TypeAdapter<Boolean> canAgentAdapter;
		private final TypeAdapter<Boolean> canAdminAdapter;
		private final TypeAdapter<Boolean> canBillingAdapter;
		private final TypeAdapter<Boolean> disableAutoresponsesAdapter;
		private final TypeAdapter<String> disableAutoresponsesLogAdapter;
		private final TypeAdapter<Boolean> isConfirmedAdapter;
		private final TypeAdapter<Boolean> isDeletedAdapter;
		private final TypeAdapter<Boolean> isDisabledAdapter;
		private final TypeAdapter<String> creationSystemAdapter;
		private final TypeAdapter<String> nameAdapter;
		private final TypeAdapter<String> firstNameAdapter;
		private final TypeAdapter<String> lastNameAdapter;
		private final TypeAdapter<String> titlePrefixAdapter;
		private final TypeAdapter<String> overrideDisplayNameAdapter;
		private final TypeAdapter<String> summaryAdapter;
		private final TypeAdapter<Integer> languageAdapter;
		private final TypeAdapter<Integer> organizationAdapter;
		private final TypeAdapter<String> organizationPositionAdapter;
		private final TypeAdapter<Boolean> organizationManagerAdapter;
		private final TypeAdapter<String> timezoneAdapter;
		private final TypeAdapter<Long> dateCreatedAdapter;
		private final TypeAdapter<Long> dateLastLoginAdapter;
		private final TypeAdapter<String> browserAdapter;
		private final TypeAdapter<List<Integer>> userGroupsAdapter;
		private final TypeAdapter<List<Integer>> agentGroupsAdapter;
		private final TypeAdapter<List<String>> labelsAdapter;
		private final TypeAdapter<String> primaryEmailAdapter;
		private final TypeAdapter<List<String>> emailsAdapter;
		private final TypeAdapter<Avatar> avatarAdapter;
		private final TypeAdapter<Boolean> onlineAdapter;
		private final TypeAdapter<Long> lastSeenAdapter;
		private final TypeAdapter<List<PhoneNumber>> phoneNumbersAdapter;
		private final TypeAdapter<Integer> ticketsCountAdapter;
		private final TypeAdapter<Integer> chatsCountAdapter;
		/**
		 * The String type argument matters: the map adapter produced for this token reads and
		 * writes the property as a JSON object whose member names become the map keys.
		 */
		private final TypeAdapter<Map<String, CustomFieldSelection>> fieldsAdapter;
		private final TypeAdapter<List<ContactData>> contactDataAdapter;
		private final TypeAdapter<List<Integer>> teamsAdapter;
		private final TypeAdapter<Integer> primaryTeamAdapter;
		private final TypeAdapter<AgentData> agentDataAdapter;
		/**
		 * Fallback values that read uses when a key is absent or its value is JSON null. They
		 * start at the Java zero values (0, false, 0L, null) and change only through the
		 * setDefault methods; write never reads them.
		 */
		private int defaultId = 0;
		private boolean defaultDisablePicture = false;
		private String defaultGravatarUrl = null;
		private boolean defaultIsContact = false;
		private boolean defaultIsUser = false;
		private boolean defaultIsAgent = false;
		private boolean defaultWasAgent = false;
		private boolean defaultCanAgent = false;
		private boolean defaultCanAdmin = false;
		private boolean defaultCanBilling = false;
		private boolean defaultDisableAutoresponses = false;
		private String defaultDisableAutoresponsesLog = null;
		private boolean defaultIsConfirmed = false;
		private boolean defaultIsDeleted = false;
		private boolean defaultIsDisabled = false;
		private String defaultCreationSystem = null;
		private String defaultName = null;
		private String defaultFirstName = null;
		private String defaultLastName = null;
		private String defaultTitlePrefix = null;
		private String defaultOverrideDisplayName = null;
		private String defaultSummary = null;
		private int defaultLanguage = 0;
		private int defaultOrganization = 0;
		private String defaultOrganizationPosition = null;
		private boolean defaultOrganizationManager = false;
		private String defaultTimezone = null;
		/**
		 * A timestamp default is a plain long. Unless setDefaultDateCreated changed it, read
		 * yields 0L for date_created when the JSON lacks the key or has it as null.
		 */
		private long defaultDateCreated = 0L;
		private long defaultDateLastLogin = 0L;
		private String defaultBrowser = null;
		/**
		 * Collection and object defaults start as null. By default, a Person read without
		 * user_groups, labels, avatar and similar keys gets null for them, not an empty list.
		 */
		private List<Integer> defaultUserGroups = null;
		private List<Integer> defaultAgentGroups = null;
		private List<String> defaultLabels = null;
		private String defaultPrimaryEmail = null;
		private List<String> defaultEmails = null;
		private Avatar defaultAvatar = null;
		private boolean defaultOnline = false;
		private long defaultLastSeen = 0L;
		private List<PhoneNumber> defaultPhoneNumbers = null;
		private int defaultTicketsCount = 0;
		private int defaultChatsCount = 0;
		private Map<String, CustomFieldSelection> defaultFields = null;
		private List<ContactData> defaultContactData = null;
		private List<Integer> defaultTeams = null;
		private int defaultPrimaryTeam = 0;
		private AgentData defaultAgentData = null;

		/**
		 * The unchecked casts are needed because TypeToken.getParameterized returns a
		 * TypeToken<?>, so getAdapter returns TypeAdapter<?> for the List and Map tokens. Building
		 * tokens such as List<Integer> tells Gson the element type, so elements are decoded with
		 * the Integer, String or element-class adapter.
		 */
		@SuppressWarnings("unchecked")
		public GsonTypeAdapter(Gson gson) {
			// Looking up adapters here, and not in read or write, means each lookup runs once per
			// GsonTypeAdapter instance.
			this.idAdapter = gson.getAdapter(Integer.class);
			this.disablePictureAdapter = gson.getAdapter(Boolean.class);
			this.gravatarUrlAdapter = gson.getAdapter(String.class);
			this.isContactAdapter = gson.getAdapter(Boolean.class);
			this.isUserAdapter = gson.getAdapter(Boolean.class);
			this.isAgentAdapter = gson.getAdapter(Boolean.class);
			this.wasAgentAdapter = gson.getAdapter(Boolean.class);
			this.canAgentAdapter = gson.getAdapter(Boolean.class);
			this.canAdminAdapter = gson.getAdapter(Boolean.class);
			this.canBillingAdapter = gson.getAdapter(Boolean.class);
			this.disableAutoresponsesAdapter = gson.getAdapter(Boolean.class);
			this.disableAutoresponsesLogAdapter = gson.getAdapter(String.class);
			this.isConfirmedAdapter = gson.getAdapter(Boolean.class);
			this.isDeletedAdapter = gson.getAdapter(Boolean.class);
			this.isDisabledAdapter = gson.getAdapter(Boolean.class);
			this.creationSystemAdapter = gson.getAdapter(String.class);
			this.nameAdapter = gson.getAdapter(String.class);
			this.firstNameAdapter = gson.getAdapter(String.class);
			this.lastNameAdapter = gson.getAdapter(String.class);
			this.titlePrefixAdapter = gson.getAdapter(String.class);
			this.overrideDisplayNameAdapter = gson.getAdapter(String.class);
			this.summaryAdapter = gson.getAdapter(String.class);
			this.languageAdapter = gson.getAdapter(Integer.class);
			this.organizationAdapter = gson.getAdapter(Integer.class);
			this.organizationPositionAdapter = gson.getAdapter(String.class);
			this.organizationManagerAdapter = gson.getAdapter(Boolean.class);
			this.timezoneAdapter = gson.getAdapter(String.class);
			// The three timestamp properties use DateTimeAdapter instances created directly
			// instead of gson.getAdapter(Long.class). Any Long adapter registered on the Gson
			// instance therefore does not apply to date_created, date_last_login or last_seen.
			// read and write use these same instances, so the three timestamps share one JSON
			// form.
			this.dateCreatedAdapter = new DateTimeAdapter();
			this.dateLastLoginAdapter = new DateTimeAdapter();
			this.browserAdapter = gson.getAdapter(String.class);
			this.userGroupsAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
			this.agentGroupsAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
			this.labelsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
			this.primaryEmailAdapter = gson.getAdapter(String.class);
			this.emailsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
			// Avatar, PhoneNumber, ContactData and AgentData are resolved from the Gson instance
			// passed in, so how they serialize depends on the adapters that instance provides for
			// them.
			this.avatarAdapter = gson.getAdapter(Avatar.class);
			this.onlineAdapter = gson.getAdapter(Boolean.class);
			this.lastSeenAdapter = new DateTimeAdapter();
			this.phoneNumbersAdapter = (TypeAdapter<List<PhoneNumber>>) gson.getAdapter(TypeToken.getParameterized(List.class, PhoneNumber.class));
			this.ticketsCountAdapter = gson.getAdapter(Integer.class);
			this.chatsCountAdapter = gson.getAdapter(Integer.class);
			// The token carries both type arguments, so each member value of the fields object is
			// converted with Gson's adapter for CustomFieldSelection.
			this.fieldsAdapter = (TypeAdapter<Map<String, CustomFieldSelection>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, CustomFieldSelection.class));
			this.contactDataAdapter = (TypeAdapter<List<ContactData>>) gson.getAdapter(TypeToken.getParameterized(List.class, ContactData.class));
			this.teamsAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
			this.primaryTeamAdapter = gson.getAdapter(Integer.class);
			this.agentDataAdapter = gson.getAdapter(AgentData.class);
		}

		/**
		 * Each setter replaces one default and returns this, so calls can be chained after
		 * construction. For example, after new
		 * GsonTypeAdapter(gson).setDefaultId(-1).setDefaultIsUser(true), a JSON object without id
		 * yields id -1, while one containing "id": 5 still yields 5.
		 */
		public GsonTypeAdapter setDefaultId(int defaultId) {
			this.defaultId = defaultId;
			return this;
		}

		public GsonTypeAdapter setDefaultDisablePicture(boolean defaultDisablePicture) {
			this.defaultDisablePicture = defaultDisablePicture;
			return this;
		}

		public GsonTypeAdapter setDefaultGravatarUrl(String defaultGravatarUrl) {
			this.defaultGravatarUrl = defaultGravatarUrl;
			return this;
		}

		public GsonTypeAdapter setDefaultIsContact(boolean defaultIsContact) {
			this.defaultIsContact = defaultIsContact;
			return this;
		}

		public GsonTypeAdapter setDefaultIsUser(boolean defaultIsUser) {
			this.defaultIsUser = defaultIsUser;
			return this;
		}

		public GsonTypeAdapter setDefaultIsAgent(boolean defaultIsAgent) {
			this.defaultIsAgent = defaultIsAgent;
			return this;
		}

		public GsonTypeAdapter setDefaultWasAgent(boolean defaultWasAgent) {
			this.defaultWasAgent = defaultWasAgent;
			return this;
		}

		public GsonTypeAdapter setDefaultCanAgent(boolean defaultCanAgent) {
			this.defaultCanAgent = defaultCanAgent;
			return this;
		}

		public GsonTypeAdapter setDefaultCanAdmin(boolean defaultCanAdmin) {
			this.defaultCanAdmin = defaultCanAdmin;
			return this;
		}

		public GsonTypeAdapter setDefaultCanBilling(boolean defaultCanBilling) {
			this.defaultCanBilling = defaultCanBilling;
			return this;
		}

		public GsonTypeAdapter setDefaultDisableAutoresponses(boolean defaultDisableAutoresponses) {
			this.defaultDisableAutoresponses = defaultDisableAutoresponses;
			return this;
		}

		public GsonTypeAdapter setDefaultDisableAutoresponsesLog(String defaultDisableAutoresponsesLog) {
			this.defaultDisableAutoresponsesLog = defaultDisableAutoresponsesLog;
			return this;
		}

		public GsonTypeAdapter setDefaultIsConfirmed(boolean defaultIsConfirmed) {
			this.defaultIsConfirmed = defaultIsConfirmed;
			return this;
		}

		public GsonTypeAdapter setDefaultIsDeleted(boolean defaultIsDeleted) {
			this.defaultIsDeleted = defaultIsDeleted;
			return this;
		}

		public GsonTypeAdapter setDefaultIsDisabled(boolean defaultIsDisabled) {
			this.defaultIsDisabled = defaultIsDisabled;
			return this;
		}

		public GsonTypeAdapter setDefaultCreationSystem(String defaultCreationSystem) {
			this.defaultCreationSystem = defaultCreationSystem;
			return this;
		}

		public GsonTypeAdapter setDefaultName(String defaultName) {
			this.defaultName = defaultName;
			return this;
		}

		public GsonTypeAdapter setDefaultFirstName(String defaultFirstName) {
			this.defaultFirstName = defaultFirstName;
			return this;
		}

		public GsonTypeAdapter setDefaultLastName(String defaultLastName) {
			this.defaultLastName = defaultLastName;
			return this;
		}

		public GsonTypeAdapter setDefaultTitlePrefix(String defaultTitlePrefix) {
			this.defaultTitlePrefix = defaultTitlePrefix;
			return this;
		}

		public GsonTypeAdapter setDefaultOverrideDisplayName(
				String defaultOverrideDisplayName) {
			this.defaultOverrideDisplayName = defaultOverrideDisplayName;
			return this;
		}

		public GsonTypeAdapter setDefaultSummary(String defaultSummary) {
			this.defaultSummary = defaultSummary;
			return this;
		}

		/**
		 * An int default such as language applies only when the key is missing or null; a present
		 * "language": 3 overrides it.
		 */
		public GsonTypeAdapter setDefaultLanguage(int defaultLanguage) {
			this.defaultLanguage = defaultLanguage;
			return this;
		}

		public GsonTypeAdapter setDefaultOrganization(int defaultOrganization) {
			this.defaultOrganization = defaultOrganization;
			return this;
		}

		public GsonTypeAdapter setDefaultOrganizationPosition(
				String defaultOrganizationPosition) {
			this.defaultOrganizationPosition = defaultOrganizationPosition;
			return this;
		}

		public GsonTypeAdapter setDefaultOrganizationManager(
				boolean defaultOrganizationManager) {
			this.defaultOrganizationManager = defaultOrganizationManager;
			return this;
		}

		public GsonTypeAdapter setDefaultTimezone(String defaultTimezone) {
			this.defaultTimezone = defaultTimezone;
			return this;
		}

		/**
		 * Changing a default after some reads affects only later reads, because read copies every
		 * default into a local when it starts.
		 */
		public GsonTypeAdapter setDefaultDateCreated(long defaultDateCreated) {
			this.defaultDateCreated = defaultDateCreated;
			return this;
		}

		public GsonTypeAdapter setDefaultDateLastLogin(long defaultDateLastLogin) {
			this.defaultDateLastLogin = defaultDateLastLogin;
			return this;
		}

		public GsonTypeAdapter setDefaultBrowser(String defaultBrowser) {
			this.defaultBrowser = defaultBrowser;
			return this;
		}

		/**
		 * The list is stored by reference, neither copied nor wrapped, so every Person read
		 * without user_groups receives this same list instance.
		 */
		public GsonTypeAdapter setDefaultUserGroups(List<Integer> defaultUserGroups) {
			this.defaultUserGroups = defaultUserGroups;
			return this;
		}

		public GsonTypeAdapter setDefaultAgentGroups(List<Integer> defaultAgentGroups) {
			this.defaultAgentGroups = defaultAgentGroups;
			return this;
		}

		public GsonTypeAdapter setDefaultLabels(List<String> defaultLabels) {
			this.defaultLabels = defaultLabels;
			return this;
		}

		public GsonTypeAdapter setDefaultPrimaryEmail(String defaultPrimaryEmail) {
			this.defaultPrimaryEmail = defaultPrimaryEmail;
			return this;
		}

		public GsonTypeAdapter setDefaultEmails(List<String> defaultEmails) {
			this.defaultEmails = defaultEmails;
			return this;
		}

		public GsonTypeAdapter setDefaultAvatar(Avatar defaultAvatar) {
			this.defaultAvatar = defaultAvatar;
			return this;
		}

		public GsonTypeAdapter setDefaultOnline(boolean defaultOnline) {
			this.defaultOnline = defaultOnline;
			return this;
		}

		/**
		 * last_seen holds this value whenever the JSON lacks it or has it as null; a present value
		 * is decoded by DateTimeAdapter instead.
		 */
		public GsonTypeAdapter setDefaultLastSeen(long defaultLastSeen) {
			this.defaultLastSeen = defaultLastSeen;
			return this;
		}

		public GsonTypeAdapter setDefaultPhoneNumbers(List<PhoneNumber> defaultPhoneNumbers) {
			this.defaultPhoneNumbers = defaultPhoneNumbers;
			return this;
		}

		public GsonTypeAdapter setDefaultTicketsCount(int defaultTicketsCount) {
			this.defaultTicketsCount = defaultTicketsCount;
			return this;
		}

		public GsonTypeAdapter setDefaultChatsCount(int defaultChatsCount) {
			this.defaultChatsCount = defaultChatsCount;
			return this;
		}

		/**
		 * The map is also stored by reference, so every Person read without fields shares this one
		 * map.
		 */
		public GsonTypeAdapter setDefaultFields(
				Map<String, CustomFieldSelection> defaultFields) {
			this.defaultFields = defaultFields;
			return this;
		}

		public GsonTypeAdapter setDefaultContactData(List<ContactData> defaultContactData) {
			this.defaultContactData = defaultContactData;
			return this;
		}

		public GsonTypeAdapter setDefaultTeams(List<Integer> defaultTeams) {
			this.defaultTeams = defaultTeams;
			return this;
		}

		/**
		 * primaryTeam's default is independent of teams; read does not check that the value
		 * appears in the teams list.
		 */
		public GsonTypeAdapter setDefaultPrimaryTeam(int defaultPrimaryTeam) {
			this.defaultPrimaryTeam = defaultPrimaryTeam;
			return this;
		}

		/**
		 * Like the other setters, this one does not validate its argument, so null is accepted for
		 * any reference default.
		 */
		public GsonTypeAdapter setDefaultAgentData(AgentData defaultAgentData) {
			this.defaultAgentData = defaultAgentData;
			return this;
		}

		/**
		 * Writes the Person as one JSON object, or as a JSON null when object is null. Primitive
		 * accessors such as id() are boxed when passed to the Integer and Boolean delegates. Keys
		 * are the same snake_case names that read recognizes, so written output can be read back
		 * by this adapter. Defaults play no part here: a property is written with its current
		 * value even when that equals a default.
		 */
		@Override
		public void write(JsonWriter jsonWriter, Person object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			// Each property is written as a name followed by its delegate's output, in declaration
			// order. Null reference properties also go through their adapters, and whether the key
			// then appears depends on the JsonWriter's serializeNulls setting.
			jsonWriter.beginObject();
			jsonWriter.name("id");
			this.idAdapter.write(jsonWriter, object.id());
			jsonWriter.name("disable_picture");
			this.disablePictureAdapter.write(jsonWriter, object.disablePicture());
			jsonWriter.name("gravatar_url");
			this.gravatarUrlAdapter.write(jsonWriter, object.gravatarUrl());
			jsonWriter.name("is_contact");
			this.isContactAdapter.write(jsonWriter, object.isContact());
			jsonWriter.name("is_user");
			this.isUserAdapter.write(jsonWriter, object.isUser());
			jsonWriter.name("is_agent");
			this.isAgentAdapter.write(jsonWriter, object.isAgent());
			jsonWriter.name("was_agent");
			this.wasAgentAdapter.write(jsonWriter, object.wasAgent());
			jsonWriter.name("can_agent");
			this.canAgentAdapter.write(jsonWriter, object.canAgent());
			jsonWriter.name("can_admin");
			this.canAdminAdapter.write(jsonWriter, object.canAdmin());
			jsonWriter.name("can_billing");
			this.canBillingAdapter.write(jsonWriter, object.canBilling());
			jsonWriter.name("disable_autoresponses");
			this.disableAutoresponsesAdapter.write(jsonWriter, object.disableAutoresponses());
			jsonWriter.name("disable_autoresponses_log");
			this.disableAutoresponsesLogAdapter.write(jsonWriter, object.disableAutoresponsesLog());
			jsonWriter.name("is_confirmed");
			this.isConfirmedAdapter.write(jsonWriter, object.isConfirmed());
			jsonWriter.name("is_deleted");
			this.isDeletedAdapter.write(jsonWriter, object.isDeleted());
			jsonWriter.name("is_disabled");
			this.isDisabledAdapter.write(jsonWriter, object.isDisabled());
			jsonWriter.name("creation_system");
			this.creationSystemAdapter.write(jsonWriter, object.creationSystem());
			jsonWriter.name("name");
			this.nameAdapter.write(jsonWriter, object.name());
			jsonWriter.name("first_name");
			this.firstNameAdapter.write(jsonWriter, object.firstName());
			jsonWriter.name("last_name");
			this.lastNameAdapter.write(jsonWriter, object.lastName());
			jsonWriter.name("title_prefix");
			this.titlePrefixAdapter.write(jsonWriter, object.titlePrefix());
			jsonWriter.name("override_display_name");
			this.overrideDisplayNameAdapter.write(jsonWriter, object.overrideDisplayName());
			jsonWriter.name("summary");
			this.summaryAdapter.write(jsonWriter, object.summary());
			jsonWriter.name("language");
			this.languageAdapter.write(jsonWriter, object.language());
			jsonWriter.name("organization");
			this.organizationAdapter.write(jsonWriter, object.organization());
			jsonWriter.name("organization_position");
			this.organizationPositionAdapter.write(jsonWriter, object.organizationPosition());
			jsonWriter.name("organization_manager");
			this.organizationManagerAdapter.write(jsonWriter, object.organizationManager());
			jsonWriter.name("timezone");
			this.timezoneAdapter.write(jsonWriter, object.timezone());
			jsonWriter.name("date_created");
			// date_created, date_last_login and last_seen go through DateTimeAdapter, so their
			// JSON form is whatever that adapter writes for a long.
			this.dateCreatedAdapter.write(jsonWriter, object.dateCreated());
			jsonWriter.name("date_last_login");
			this.dateLastLoginAdapter.write(jsonWriter, object.dateLastLogin());
			jsonWriter.name("browser");
			this.browserAdapter.write(jsonWriter, object.browser());
			// List properties are written as JSON arrays by the parameterized adapters, with each
			// element encoded by Gson's adapter for the element type.
			jsonWriter.name("user_groups");
			this.userGroupsAdapter.write(jsonWriter, object.userGroups());
			jsonWriter.name("agent_groups");
			this.agentGroupsAdapter.write(jsonWriter, object.agentGroups());
			jsonWriter.name("labels");
			this.labelsAdapter.write(jsonWriter, object.labels());
			jsonWriter.name("primary_email");
			this.primaryEmailAdapter.write(jsonWriter, object.primaryEmail());
			jsonWriter.name("emails");
			this.emailsAdapter.write(jsonWriter, object.emails());
			jsonWriter.name("avatar");
			this.avatarAdapter.write(jsonWriter, object.avatar());
			jsonWriter.name("online");
			this.onlineAdapter.write(jsonWriter, object.online());
			jsonWriter.name("last_seen");
			this.lastSeenAdapter.write(jsonWriter, object.lastSeen());
			jsonWriter.name("phone_numbers");
			// Elements of phone_numbers go through the Gson-provided PhoneNumber adapter, so their
			// member names come from that type.
			this.phoneNumbersAdapter.write(jsonWriter, object.phoneNumbers());
			jsonWriter.name("tickets_count");
			this.ticketsCountAdapter.write(jsonWriter, object.ticketsCount());
			jsonWriter.name("chats_count");
			this.chatsCountAdapter.write(jsonWriter, object.chatsCount());
			jsonWriter.name("fields");
			// fields is written as a JSON object keyed by the map's String keys, using the map
			// adapter looked up in the constructor.
			this.fieldsAdapter.write(jsonWriter, object.fields());
			jsonWriter.name("contact_data");
			this.contactDataAdapter.write(jsonWriter, object.contactData());
			jsonWriter.name("teams");
			this.teamsAdapter.write(jsonWriter, object.teams());
			jsonWriter.name("primary_team");
			this.primaryTeamAdapter.write(jsonWriter, object.primaryTeam());
			jsonWriter.name("agent_data");
			// agent_data, like avatar, is handed whole to the Gson-provided adapter, which writes
			// the nested value.
			this.agentDataAdapter.write(jsonWriter, object.agentData());
			// Closes the object opened by beginObject above; an exception from any delegate leaves
			// the writer partway through the object.
			jsonWriter.endObject();
		}

		@Override
		public Person read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// Every local starts at its default, so a key the JSON omits keeps that value. The
			// defaults are read once here per call.
			int id = this.defaultId;
			boolean disablePicture = this.defaultDisablePicture;
			String gravatarUrl = this.defaultGravatarUrl;
			boolean isContact = this.defaultIsContact;
			boolean isUser = this.defaultIsUser;
			boolean isAgent = this.defaultIsAgent;
			boolean wasAgent = this.defaultWasAgent;
			boolean canAgent = this.defaultCanAgent;
			boolean canAdmin = this.defaultCanAdmin;
			boolean canBilling = this.defaultCanBilling;
			boolean disableAutoresponses = this.defaultDisableAutoresponses;
			String disableAutoresponsesLog = this.defaultDisableAutoresponsesLog;
			boolean isConfirmed = this.defaultIsConfirmed;
			boolean isDeleted = this.defaultIsDeleted;
			boolean isDisabled = this.defaultIsDisabled;
			String creationSystem = this.defaultCreationSystem;
			String name = this.defaultName;
			String firstName = this.defaultFirstName;
			String lastName = this.defaultLastName;
			String titlePrefix = this.defaultTitlePrefix;
			String overrideDisplayName = this.defaultOverrideDisplayName;
			String summary = this.defaultSummary;
			int language = this.defaultLanguage;
			int organization = this.defaultOrganization;
			String organizationPosition = this.defaultOrganizationPosition;
			boolean organizationManager = this.defaultOrganizationManager;
			String timezone = this.defaultTimezone;
			long dateCreated = this.defaultDateCreated;
			long dateLastLogin = this.defaultDateLastLogin;
			String browser = this.defaultBrowser;
			List<Integer> userGroups = this.defaultUserGroups;
			List<Integer> agentGroups = this.defaultAgentGroups;
			List<String> labels = this.defaultLabels;
			String primaryEmail = this.defaultPrimaryEmail;
			List<String> emails = this.defaultEmails;
			Avatar avatar = this.defaultAvatar;
			boolean online = this.defaultOnline;
			long lastSeen = this.defaultLastSeen;
			List<PhoneNumber> phoneNumbers = this.defaultPhoneNumbers;
			int ticketsCount = this.defaultTicketsCount;
			int chatsCount = this.defaultChatsCount;
			Map<String, CustomFieldSelection> fields = this.defaultFields;
			List<ContactData> contactData = this.defaultContactData;
			List<Integer> teams = this.defaultTeams;
			int primaryTeam = this.defaultPrimaryTeam;
			AgentData agentData = this.defaultAgentData;
			// Members are accepted in any order. When a key repeats, the later value wins, because
			// each case simply reassigns its local.
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// A JSON null is consumed and ignored for every key, known or not, so the local
				// keeps its default. This also stops a null from being unboxed into a primitive.
				// For example, {"id": null, "name": "a"} yields id 0 (or the configured default)
				// and name "a".
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				// Matching is exact and case-sensitive, so keys such as "Id" or "firstName" fall
				// through to the default branch and are skipped.
				switch (_name) {
					case "id": {
						// The Integer result is unboxed into the int local; a value the Integer
						// adapter cannot parse makes it throw, and the whole read fails.
						id = this.idAdapter.read(jsonReader);
						continue;
					}
					case "disable_picture": {
						disablePicture = this.disablePictureAdapter.read(jsonReader);
						continue;
					}
					case "gravatar_url": {
						gravatarUrl = this.gravatarUrlAdapter.read(jsonReader);
						continue;
					}
					case "is_contact": {
						isContact = this.isContactAdapter.read(jsonReader);
						continue;
					}
					case "is_user": {
						isUser = this.isUserAdapter.read(jsonReader);
						continue;
					}
					case "is_agent": {
						isAgent = this.isAgentAdapter.read(jsonReader);
						continue;
					}
					case "was_agent": {
						wasAgent = this.wasAgentAdapter.read(jsonReader);
						continue;
					}
					case "can_agent": {
						canAgent = this.canAgentAdapter.read(jsonReader);
						continue;
					}
					case "can_admin": {
						canAdmin = this.canAdminAdapter.read(jsonReader);
						continue;
					}
					case "can_billing": {
						canBilling = this.canBillingAdapter.read(jsonReader);
						continue;
					}
					case "disable_autoresponses": {
						disableAutoresponses = this.disableAutoresponsesAdapter.read(jsonReader);
						continue;
					}
					case "disable_autoresponses_log": {
						disableAutoresponsesLog = this.disableAutoresponsesLogAdapter.read(jsonReader);
						continue;
					}
					case "is_confirmed": {
						isConfirmed = this.isConfirmedAdapter.read(jsonReader);
						continue;
					}
					case "is_deleted": {
						isDeleted = this.isDeletedAdapter.read(jsonReader);
						continue;
					}
					case "is_disabled": {
						isDisabled = this.isDisabledAdapter.read(jsonReader);
						continue;
					}
					case "creation_system": {
						creationSystem = this.creationSystemAdapter.read(jsonReader);
						continue;
					}
					case "name": {
						name = this.nameAdapter.read(jsonReader);
						continue;
					}
					case "first_name": {
						firstName = this.firstNameAdapter.read(jsonReader);
						continue;
					}
					case "last_name": {
						lastName = this.lastNameAdapter.read(jsonReader);
						continue;
					}
					case "title_prefix": {
						titlePrefix = this.titlePrefixAdapter.read(jsonReader);
						continue;
					}
					case "override_display_name": {
						overrideDisplayName = this.overrideDisplayNameAdapter.read(jsonReader);
						continue;
					}
					case "summary": {
						summary = this.summaryAdapter.read(jsonReader);
						continue;
					}
					case "language": {
						language = this.languageAdapter.read(jsonReader);
						continue;
					}
					case "organization": {
						organization = this.organizationAdapter.read(jsonReader);
						continue;
					}
					case "organization_position": {
						organizationPosition = this.organizationPositionAdapter.read(jsonReader);
						continue;
					}
					case "organization_manager": {
						organizationManager = this.organizationManagerAdapter.read(jsonReader);
						continue;
					}
					case "timezone": {
						timezone = this.timezoneAdapter.read(jsonReader);
						continue;
					}
					case "date_created": {
						// DateTimeAdapter decodes the timestamp to a Long, which is unboxed here;
						// how non-numeric input is handled is up to that adapter.
						dateCreated = this.dateCreatedAdapter.read(jsonReader);
						continue;
					}
					case "date_last_login": {
						dateLastLogin = this.dateLastLoginAdapter.read(jsonReader);
						continue;
					}
					case "browser": {
						browser = this.browserAdapter.read(jsonReader);
						continue;
					}
					case "user_groups": {
						userGroups = this.userGroupsAdapter.read(jsonReader);
						continue;
					}
					case "agent_groups": {
						agentGroups = this.agentGroupsAdapter.read(jsonReader);
						continue;
					}
					case "labels": {
						labels = this.labelsAdapter.read(jsonReader);
						continue;
					}
					case "primary_email": {
						primaryEmail = this.primaryEmailAdapter.read(jsonReader);
						continue;
					}
					case "emails": {
						emails = this.emailsAdapter.read(jsonReader);
						continue;
					}
					case "avatar": {
						// Nested values are delegated whole; when the adapter returns, the reader
						// is positioned after the avatar value and ready for the next name.
						avatar = this.avatarAdapter.read(jsonReader);
						continue;
					}
					case "online": {
						online = this.onlineAdapter.read(jsonReader);
						continue;
					}
					case "last_seen": {
						lastSeen = this.lastSeenAdapter.read(jsonReader);
						continue;
					}
					case "phone_numbers": {
						phoneNumbers = this.phoneNumbersAdapter.read(jsonReader);
						continue;
					}
					case "tickets_count": {
						ticketsCount = this.ticketsCountAdapter.read(jsonReader);
						continue;
					}
					case "chats_count": {
						chatsCount = this.chatsCountAdapter.read(jsonReader);
						continue;
					}
					case "fields": {
						// Reads the fields object into a Map using its member names as keys. Any
						// duplicate key inside that nested object is handled by the map adapter,
						// not by this loop.
						fields = this.fieldsAdapter.read(jsonReader);
						continue;
					}
					case "contact_data": {
						contactData = this.contactDataAdapter.read(jsonReader);
						continue;
					}
					case "teams": {
						teams = this.teamsAdapter.read(jsonReader);
						continue;
					}
					case "primary_team": {
						primaryTeam = this.primaryTeamAdapter.read(jsonReader);
						continue;
					}
					case "agent_data": {
						agentData = this.agentDataAdapter.read(jsonReader);
						continue;
					}
					default: {
						// An unknown key has its value skipped, including nested objects and
						// arrays, so extra members do not break parsing.
						jsonReader.skipValue();
					}
				}
			}
			// Consumes the closing brace; without this the reader would stay inside this object
			// when control returns to the caller.
			jsonReader.endObject();
			// Arguments follow the constructor's parameter order. The Person is built only after
			// the whole object is consumed, so a failure partway through returns no partial
			// Person.
			return new AutoValue_Person(
					id,
					disablePicture,
					gravatarUrl,
					isContact,
					isUser,
					isAgent,
					wasAgent,
					canAgent,
					canAdmin,
					canBilling,
					disableAutoresponses,
					disableAutoresponsesLog,
					isConfirmed,
					isDeleted,
					isDisabled,
					creationSystem,
					name,
					firstName,
					lastName,
					titlePrefix,
					overrideDisplayName,
					summary,
					language,
					organization,
					organizationPosition,
					organizationManager,
					timezone,
					dateCreated,
					dateLastLogin,
					browser,
					userGroups,
					agentGroups,
					labels,
					primaryEmail,
					emails,
					avatar,
					online,
					lastSeen,
					phoneNumbers,
					ticketsCount,
					chatsCount,
					fields,
					contactData,
					teams,
					primaryTeam,
					agentData
			);
		}
	}
}
