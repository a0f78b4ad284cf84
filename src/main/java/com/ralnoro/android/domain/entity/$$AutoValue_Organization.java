/*
 * Converts an organization record to and from JSON with Gson through a TypeAdapter that maps
 * thirteen JSON keys, such as user_groups and date_created, to constructor arguments. The outer
 * abstract class only forwards its thirteen arguments to $$$AutoValue_Organization. The nested
 * GsonTypeAdapter is built from a Gson instance that supplies the per-field delegate adapters, and
 * it may then be given per-field defaults through chained setters. read starts every field from
 * those defaults, overwrites only the keys that appear with non-null values, then builds an
 * AutoValue_Organization; write emits every key in a fixed order.
 */
package com.ralnoro.android.domain.entity;

import com.ralnoro.android.json.adapter.DateTimeAdapter;
import com.ralnoro.android.domain.entity.person.ContactData;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

abstract class $$AutoValue_Organization extends $$$AutoValue_Organization {

    /**
     * Passes all thirteen arguments to the superclass unchanged and in the same order; because
     * several parameters share a type, swapping two of them, such as chatsCount and ticketsCount,
     * would still compile but mix up the values.
     */
    $$AutoValue_Organization(
            int id,
            String name,
            String summary,
            int importance,
            Map<String, CustomFieldSelection> fields,
            List<Integer> userGroups,
            List<String> labels,
            List<ContactData> contactData,
            List<String> emailDomains,
            long dateCreated,
            int chatsCount,
            int ticketsCount,
            List<Integer> members) {
        super(
                id,
                name,
                summary,
                importance,
                fields,
                userGroups,
                labels,
                contactData,
                emailDomains,
                dateCreated,
                chatsCount,
                ticketsCount,
                members);
    }

    /**
     * One adapter instance holds both the delegate adapters and the mutable defaults, so defaults
     * set on it apply to every later read through that instance.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Organization> {
        /**
         * Values a field keeps when its key is missing from the JSON or holds null; they start at
         * zero for numbers and null for objects and lists, so with untouched defaults an
         * organization read from {} has id 0 and a null name.
         */
        private int defaultId = 0;
        private String defaultName = null;
        private String defaultSummary = null;
        private int defaultImportance = 0;
        private Map<String, CustomFieldSelection> defaultFields = null;
        private List<Integer> defaultUserGroups = null;
        private List<String> defaultLabels = null;
        private List<ContactData> defaultContactData = null;
        private List<String> defaultEmailDomains = null;
        private long defaultDateCreated = 0L;
        private int defaultChatsCount = 0;
        private int defaultTicketsCount = 0;
        private List<Integer> defaultMembers = null;

        /**
         * Delegates are fetched once in the constructor; the int and long fields use boxed
         * adapters, so their values are autoboxed on write and unboxed on read.
         */
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> summaryAdapter;
        private final TypeAdapter<Integer> importanceAdapter;
        private final TypeAdapter<Map<String, CustomFieldSelection>> fieldsAdapter;
        private final TypeAdapter<List<Integer>> userGroupsAdapter;
        private final TypeAdapter<List<String>> labelsAdapter;
        private final TypeAdapter<List<ContactData>> contactDataAdapter;
        private final TypeAdapter<List<String>> emailDomainsAdapter;
        private final TypeAdapter<Long> dateCreatedAdapter;
        private final TypeAdapter<Integer> chatsCountAdapter;
        private final TypeAdapter<Integer> ticketsCountAdapter;
        private final TypeAdapter<List<Integer>> membersAdapter;

        /**
         * Looks up every delegate eagerly from the given Gson, so a failure to produce an adapter
         * for CustomFieldSelection or ContactData shows up here rather than on the first read.
         */
        public GsonTypeAdapter(Gson factory) {
            this.idAdapter = factory.getAdapter(Integer.class);
            this.nameAdapter = factory.getAdapter(String.class);
            this.summaryAdapter = factory.getAdapter(String.class);
            this.importanceAdapter = factory.getAdapter(Integer.class);
            // Generic collection types need a parameterized TypeToken so Gson picks element
            // adapters for the String keys and CustomFieldSelection values; the unchecked cast
            // restores the generic type that getAdapter's return type loses.
            this.fieldsAdapter = (TypeAdapter<Map<String, CustomFieldSelection>>) factory.getAdapter(
                    TypeToken.getParameterized(Map.class, String.class, CustomFieldSelection.class));
            this.userGroupsAdapter = (TypeAdapter<List<Integer>>) factory.getAdapter(
                    TypeToken.getParameterized(List.class, Integer.class));
            this.labelsAdapter = (TypeAdapter<List<String>>) factory.getAdapter(
                    TypeToken.getParameterized(List.class, String.class));
            this.contactDataAdapter = (TypeAdapter<List<ContactData>>) factory.getAdapter(
                    TypeToken.getParameterized(List.class, ContactData.class));
            this.emailDomainsAdapter = (TypeAdapter<List<String>>) factory.getAdapter(
                    TypeToken.getParameterized(List.class, String.class));
            // date_created is the one field not resolved through the Gson: a DateTimeAdapter is
            // created directly, so this field does not use whatever adapter the Gson would supply
            // for Long.
            this.dateCreatedAdapter = new DateTimeAdapter();
            this.chatsCountAdapter = factory.getAdapter(Integer.class);
            this.ticketsCountAdapter = factory.getAdapter(Integer.class);
            this.membersAdapter = (TypeAdapter<List<Integer>>) factory.getAdapter(
                    TypeToken.getParameterized(List.class, Integer.class));
        }

        /**
         * Each setter replaces one default and returns this so calls can be chained, e.g. new
         * GsonTypeAdapter(gson).setDefaultChatsCount(-1).setDefaultMembers(list); a default set
         * after a read only affects later reads.
         */
        public GsonTypeAdapter setDefaultId(int defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public GsonTypeAdapter setDefaultSummary(String defaultSummary) {
            this.defaultSummary = defaultSummary;
            return this;
        }

        public GsonTypeAdapter setDefaultImportance(int defaultImportance) {
            this.defaultImportance = defaultImportance;
            return this;
        }

        /**
         * List and map defaults are stored by reference here, and read passes that same reference
         * on to each new organization whose JSON lacks the key.
         */
        public GsonTypeAdapter setDefaultFields(Map<String, CustomFieldSelection> defaultFields) {
            this.defaultFields = defaultFields;
            return this;
        }

        public GsonTypeAdapter setDefaultUserGroups(List<Integer> defaultUserGroups) {
            this.defaultUserGroups = defaultUserGroups;
            return this;
        }

        public GsonTypeAdapter setDefaultLabels(List<String> defaultLabels) {
            this.defaultLabels = defaultLabels;
            return this;
        }

        public GsonTypeAdapter setDefaultContactData(List<ContactData> defaultContactData) {
            this.defaultContactData = defaultContactData;
            return this;
        }

        public GsonTypeAdapter setDefaultEmailDomains(List<String> defaultEmailDomains) {
            this.defaultEmailDomains = defaultEmailDomains;
            return this;
        }

        public GsonTypeAdapter setDefaultDateCreated(long defaultDateCreated) {
            this.defaultDateCreated = defaultDateCreated;
            return this;
        }

        public GsonTypeAdapter setDefaultChatsCount(int defaultChatsCount) {
            this.defaultChatsCount = defaultChatsCount;
            return this;
        }

        public GsonTypeAdapter setDefaultTicketsCount(int defaultTicketsCount) {
            this.defaultTicketsCount = defaultTicketsCount;
            return this;
        }

        public GsonTypeAdapter setDefaultMembers(List<Integer> defaultMembers) {
            this.defaultMembers = defaultMembers;
            return this;
        }

        @Override
        public void write(JsonWriter out, Organization value) throws IOException {
            // A null organization is written as JSON null rather than as an empty object.
            if (value == null) {
                out.nullValue();
                return;
            }
            // Writes all thirteen keys in this fixed order on every call, leaving null values to
            // the delegates and the writer's settings.
            out.beginObject();
            out.name("id");
            idAdapter.write(out, value.id());
            out.name("name");
            nameAdapter.write(out, value.name());
            out.name("summary");
            summaryAdapter.write(out, value.summary());
            out.name("importance");
            importanceAdapter.write(out, value.importance());
            out.name("fields");
            fieldsAdapter.write(out, value.fields());
            out.name("user_groups");
            userGroupsAdapter.write(out, value.userGroups());
            out.name("labels");
            labelsAdapter.write(out, value.labels());
            out.name("contact_data");
            contactDataAdapter.write(out, value.contactData());
            out.name("email_domains");
            emailDomainsAdapter.write(out, value.emailDomains());
            out.name("date_created");
            dateCreatedAdapter.write(out, value.dateCreated());
            out.name("chats_count");
            chatsCountAdapter.write(out, value.chatsCount());
            out.name("tickets_count");
            ticketsCountAdapter.write(out, value.ticketsCount());
            out.name("members");
            membersAdapter.write(out, value.members());
            out.endObject();
        }

        @Override
        public Organization read(JsonReader in) throws IOException {
            // A JSON null for the whole object reads back as a null Organization; the null token
            // is consumed so the reader stays positioned for the next value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Locals start from the current defaults so missing keys fall back to them; with
            // untouched defaults, {"id":7} yields id 7, chat and ticket counts of 0 and every list
            // null.
            int localId = defaultId;
            String localName = defaultName;
            String localSummary = defaultSummary;
            int localImportance = defaultImportance;
            Map<String, CustomFieldSelection> localFields = defaultFields;
            List<Integer> localUserGroups = defaultUserGroups;
            List<String> localLabels = defaultLabels;
            List<ContactData> localContactData = defaultContactData;
            List<String> localEmailDomains = defaultEmailDomains;
            long localDateCreated = defaultDateCreated;
            int localChatsCount = defaultChatsCount;
            int localTicketsCount = defaultTicketsCount;
            List<Integer> localMembers = defaultMembers;
            while (in.hasNext()) {
                String _name = in.nextName();
                // An explicit null value is consumed and ignored, so "name": null leaves localName
                // at its default instead of setting it to null; this also keeps the int and long
                // fields from unboxing a null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys match exactly and case-sensitively; if a key repeats, the later value wins
                // because each case just reassigns its local.
                switch (_name) {
                    case "id":
                        localId = idAdapter.read(in);
                        break;
                    case "name":
                        localName = nameAdapter.read(in);
                        break;
                    case "summary":
                        localSummary = summaryAdapter.read(in);
                        break;
                    case "importance":
                        localImportance = importanceAdapter.read(in);
                        break;
                    case "fields":
                        localFields = fieldsAdapter.read(in);
                        break;
                    case "user_groups":
                        localUserGroups = userGroupsAdapter.read(in);
                        break;
                    case "labels":
                        localLabels = labelsAdapter.read(in);
                        break;
                    case "contact_data":
                        localContactData = contactDataAdapter.read(in);
                        break;
                    case "email_domains":
                        localEmailDomains = emailDomainsAdapter.read(in);
                        break;
                    case "date_created":
                        localDateCreated = dateCreatedAdapter.read(in);
                        break;
                    case "chats_count":
                        localChatsCount = chatsCountAdapter.read(in);
                        break;
                    case "tickets_count":
                        localTicketsCount = ticketsCountAdapter.read(in);
                        break;
                    case "members":
                        localMembers = membersAdapter.read(in);
                        break;
                    // Unknown keys are skipped whole, including nested objects or arrays, so extra
                    // fields in the JSON do not break parsing.
                    default:
                        in.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so the reader is positioned after this object for the
            // caller.
            in.endObject();
            // Builds the result only after the whole object is read, passing the locals in the
            // same order as the constructor parameters.
            return new AutoValue_Organization(
                    localId,
                    localName,
                    localSummary,
                    localImportance,
                    localFields,
                    localUserGroups,
                    localLabels,
                    localContactData,
                    localEmailDomains,
                    localDateCreated,
                    localChatsCount,
                    localTicketsCount,
                    localMembers);
        }
    }
}
