/*
 * Converts message records to and from JSON with Gson. GsonTypeAdapter.write emits a fixed set of
 * twenty keys, some of them renamed from the accessor names: ticketId as "ticket", personId as
 * "person", emailSourceId as "email_source" and languageCode as "lang_code". read walks the object
 * key by key. It starts each field from a per-adapter default, replaces it when its key holds a
 * non-null value, and finally passes all twenty values to the constructor. The default fields are
 * mutable adapter state, so setters called on a shared adapter affect every later read.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.ralnoro.android.json.adapter.BooleanAdapter;
import com.ralnoro.android.json.adapter.DateTimeAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_Message extends $AutoValue_Message {

    /**
     * Takes the twenty values in the exact order read passes them; swapping two neighbours of the
     * same type, such as the many String parameters, would still compile but would exchange those
     * fields without any error.
     */
    AutoValue_Message(final int id, final int ticketId, final int personId, final int emailSourceId, final List<Integer> attachments, final long dateCreated, final boolean isAgentNote, final String creationSystem, final String ipAddress, final String visitorId, final String hostname, final String geoCountry, final String email, final String messageHash, final int primaryTranslation, final String message, final String messageFull, final String messageRaw, final boolean showFullHint, final String languageCode) {
        super(id, ticketId, personId, emailSourceId, attachments, dateCreated, isAgentNote, creationSystem, ipAddress, visitorId, hostname, geoCountry, email, messageHash, primaryTranslation, message, messageFull, messageRaw, showFullHint, languageCode);
    }

    /**
     * Keeps one delegate adapter per field plus one fallback value per field, which read uses when
     * the JSON lacks that key or holds null for it.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Message> {
        /**
         * Delegate adapters are resolved once in the constructor, so read and write only call into
         * them.
         */
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<Integer> ticketIdAdapter;
        private final TypeAdapter<Integer> personIdAdapter;
        private final TypeAdapter<Integer> emailSourceIdAdapter;
        private final TypeAdapter<List<Integer>> attachmentsAdapter;
        /**
         * dateCreated and isAgentNote use the project's own adapters rather than ones from Gson,
         * so their JSON form is whatever DateTimeAdapter and BooleanAdapter define.
         */
        private final TypeAdapter<Long> dateCreatedAdapter;
        private final TypeAdapter<Boolean> isAgentNoteAdapter;
        private final TypeAdapter<String> creationSystemAdapter;
        private final TypeAdapter<String> ipAddressAdapter;
        private final TypeAdapter<String> visitorIdAdapter;
        private final TypeAdapter<String> hostnameAdapter;
        private final TypeAdapter<String> geoCountryAdapter;
        private final TypeAdapter<String> emailAdapter;
        private final TypeAdapter<String> messageHashAdapter;
        private final TypeAdapter<Integer> primaryTranslationAdapter;
        private final TypeAdapter<String> messageAdapter;
        private final TypeAdapter<String> messageFullAdapter;
        private final TypeAdapter<String> messageRawAdapter;
        /**
         * Unlike isAgentNote, showFullHint goes through Gson's Boolean adapter.
         */
        private final TypeAdapter<Boolean> showFullHintAdapter;
        private final TypeAdapter<String> languageCodeAdapter;
        /**
         * These are the fallbacks used by read: primitives start at zero or false and references
         * start at null until a setter changes them.
         */
        private int defaultId = 0;
        private int defaultTicketId = 0;
        private int defaultPersonId = 0;
        private int defaultEmailSourceId = 0;
        /**
         * This list is held by reference, so every message read without an "attachments" value
         * gets this same list object.
         */
        private List<Integer> defaultAttachments = null;
        private long defaultDateCreated = 0;
        private boolean defaultIsAgentNote = false;
        private String defaultCreationSystem = null;
        private String defaultIpAddress = null;
        private String defaultVisitorId = null;
        private String defaultHostname = null;
        private String defaultGeoCountry = null;
        private String defaultEmail = null;
        private String defaultMessageHash = null;
        private int defaultPrimaryTranslation = 0;
        private String defaultMessage = null;
        private String defaultMessageFull = null;
        private String defaultMessageRaw = null;
        private boolean defaultShowFullHint = false;
        private String defaultLanguageCode = null;

        /**
         * The String and Integer fields take their adapters from the given Gson; only dateCreated
         * and isAgentNote get new custom adapter instances here.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.ticketIdAdapter = gson.getAdapter(Integer.class);
            this.personIdAdapter = gson.getAdapter(Integer.class);
            this.emailSourceIdAdapter = gson.getAdapter(Integer.class);
            // The cast is needed because TypeToken.getParameterized returns a wildcard token, so
            // getAdapter's return type does not carry List<Integer>; the parameterized token tells
            // Gson the element type of the list.
            this.attachmentsAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
            this.dateCreatedAdapter = new DateTimeAdapter();
            this.isAgentNoteAdapter = new BooleanAdapter();
            this.creationSystemAdapter = gson.getAdapter(String.class);
            this.ipAddressAdapter = gson.getAdapter(String.class);
            this.visitorIdAdapter = gson.getAdapter(String.class);
            this.hostnameAdapter = gson.getAdapter(String.class);
            this.geoCountryAdapter = gson.getAdapter(String.class);
            this.emailAdapter = gson.getAdapter(String.class);
            this.messageHashAdapter = gson.getAdapter(String.class);
            this.primaryTranslationAdapter = gson.getAdapter(Integer.class);
            this.messageAdapter = gson.getAdapter(String.class);
            this.messageFullAdapter = gson.getAdapter(String.class);
            this.messageRawAdapter = gson.getAdapter(String.class);
            this.showFullHintAdapter = gson.getAdapter(Boolean.class);
            this.languageCodeAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter replaces one fallback and returns this, so calls can be chained, as in new
         * GsonTypeAdapter(gson).setDefaultId(-1).setDefaultTicketId(-1); a message read later
         * without "id" then gets id -1.
         */
        public GsonTypeAdapter setDefaultId(int defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultTicketId(int defaultTicketId) {
            this.defaultTicketId = defaultTicketId;
            return this;
        }

        public GsonTypeAdapter setDefaultPersonId(int defaultPersonId) {
            this.defaultPersonId = defaultPersonId;
            return this;
        }

        public GsonTypeAdapter setDefaultEmailSourceId(int defaultEmailSourceId) {
            this.defaultEmailSourceId = defaultEmailSourceId;
            return this;
        }

        /**
         * The given list is stored rather than copied, and it becomes the attachments of every
         * message read without that key.
         */
        public GsonTypeAdapter setDefaultAttachments(List<Integer> defaultAttachments) {
            this.defaultAttachments = defaultAttachments;
            return this;
        }

        /**
         * This value is used as it is when "date_created" is missing; it does not pass through
         * DateTimeAdapter.
         */
        public GsonTypeAdapter setDefaultDateCreated(long defaultDateCreated) {
            this.defaultDateCreated = defaultDateCreated;
            return this;
        }

        public GsonTypeAdapter setDefaultIsAgentNote(boolean defaultIsAgentNote) {
            this.defaultIsAgentNote = defaultIsAgentNote;
            return this;
        }

        public GsonTypeAdapter setDefaultCreationSystem(String defaultCreationSystem) {
            this.defaultCreationSystem = defaultCreationSystem;
            return this;
        }

        public GsonTypeAdapter setDefaultIpAddress(String defaultIpAddress) {
            this.defaultIpAddress = defaultIpAddress;
            return this;
        }

        public GsonTypeAdapter setDefaultVisitorId(String defaultVisitorId) {
            this.defaultVisitorId = defaultVisitorId;
            return this;
        }

        public GsonTypeAdapter setDefaultHostname(String defaultHostname) {
            this.defaultHostname = defaultHostname;
            return this;
        }

        public GsonTypeAdapter setDefaultGeoCountry(String defaultGeoCountry) {
            this.defaultGeoCountry = defaultGeoCountry;
            return this;
        }

        public GsonTypeAdapter setDefaultEmail(String defaultEmail) {
            this.defaultEmail = defaultEmail;
            return this;
        }

        public GsonTypeAdapter setDefaultMessageHash(String defaultMessageHash) {
            this.defaultMessageHash = defaultMessageHash;
            return this;
        }

        public GsonTypeAdapter setDefaultPrimaryTranslation(int defaultPrimaryTranslation) {
            this.defaultPrimaryTranslation = defaultPrimaryTranslation;
            return this;
        }

        public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
            this.defaultMessage = defaultMessage;
            return this;
        }

        public GsonTypeAdapter setDefaultMessageFull(String defaultMessageFull) {
            this.defaultMessageFull = defaultMessageFull;
            return this;
        }

        public GsonTypeAdapter setDefaultMessageRaw(String defaultMessageRaw) {
            this.defaultMessageRaw = defaultMessageRaw;
            return this;
        }

        public GsonTypeAdapter setDefaultShowFullHint(boolean defaultShowFullHint) {
            this.defaultShowFullHint = defaultShowFullHint;
            return this;
        }

        public GsonTypeAdapter setDefaultLanguageCode(String defaultLanguageCode) {
            this.defaultLanguageCode = defaultLanguageCode;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Message object) throws IOException {
            // A null Message becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys go out in a fixed order; read does not depend on that order, so reordering the
            // keys here only changes the output text.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.write(jsonWriter, object.id());
            // The JSON key is "ticket", not "ticketId"; read matches on the same string, so both
            // sides must change together.
            jsonWriter.name("ticket");
            this.ticketIdAdapter.write(jsonWriter, object.ticketId());
            jsonWriter.name("person");
            this.personIdAdapter.write(jsonWriter, object.personId());
            jsonWriter.name("email_source");
            this.emailSourceIdAdapter.write(jsonWriter, object.emailSourceId());
            jsonWriter.name("attachments");
            this.attachmentsAdapter.write(jsonWriter, object.attachments());
            // The output format for this key comes from DateTimeAdapter, the same adapter read
            // uses for "date_created".
            jsonWriter.name("date_created");
            this.dateCreatedAdapter.write(jsonWriter, object.dateCreated());
            jsonWriter.name("is_agent_note");
            this.isAgentNoteAdapter.write(jsonWriter, object.isAgentNote());
            jsonWriter.name("creation_system");
            this.creationSystemAdapter.write(jsonWriter, object.creationSystem());
            jsonWriter.name("ip_address");
            this.ipAddressAdapter.write(jsonWriter, object.ipAddress());
            jsonWriter.name("visitor_id");
            this.visitorIdAdapter.write(jsonWriter, object.visitorId());
            jsonWriter.name("hostname");
            this.hostnameAdapter.write(jsonWriter, object.hostname());
            jsonWriter.name("geo_country");
            this.geoCountryAdapter.write(jsonWriter, object.geoCountry());
            jsonWriter.name("email");
            this.emailAdapter.write(jsonWriter, object.email());
            jsonWriter.name("message_hash");
            this.messageHashAdapter.write(jsonWriter, object.messageHash());
            jsonWriter.name("primary_translation");
            this.primaryTranslationAdapter.write(jsonWriter, object.primaryTranslation());
            jsonWriter.name("message");
            this.messageAdapter.write(jsonWriter, object.message());
            jsonWriter.name("message_full");
            this.messageFullAdapter.write(jsonWriter, object.messageFull());
            jsonWriter.name("message_raw");
            this.messageRawAdapter.write(jsonWriter, object.messageRaw());
            jsonWriter.name("show_full_hint");
            this.showFullHintAdapter.write(jsonWriter, object.showFullHint());
            // languageCode is written under "lang_code", which matches the case in read.
            jsonWriter.name("lang_code");
            this.languageCodeAdapter.write(jsonWriter, object.languageCode());
            jsonWriter.endObject();
        }

        @Override
        public Message read(final JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object yields a null Message; nextNull consumes
            // that token so the reader stays aligned for the caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts from its fallback, so an empty object {} yields a message built
            // entirely from fallbacks: by default ids of 0, false flags, and null strings and
            // list.
            int id = this.defaultId;
            int ticketId = this.defaultTicketId;
            int personId = this.defaultPersonId;
            int emailSourceId = this.defaultEmailSourceId;
            List<Integer> attachments = this.defaultAttachments;
            long dateCreated = this.defaultDateCreated;
            boolean isAgentNote = this.defaultIsAgentNote;
            String creationSystem = this.defaultCreationSystem;
            String ipAddress = this.defaultIpAddress;
            String visitorId = this.defaultVisitorId;
            String hostname = this.defaultHostname;
            String geoCountry = this.defaultGeoCountry;
            String email = this.defaultEmail;
            String messageHash = this.defaultMessageHash;
            int primaryTranslation = this.defaultPrimaryTranslation;
            String message = this.defaultMessage;
            String messageFull = this.defaultMessageFull;
            String messageRaw = this.defaultMessageRaw;
            boolean showFullHint = this.defaultShowFullHint;
            String languageCode = this.defaultLanguageCode;
            // Walks the object's members in whatever order they arrive; if a key appears twice it
            // is read twice and the later value wins.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed and ignored, so the field keeps its fallback; for
                // example {"id":5,"ticket":null} gives id 5 and a ticketId equal to
                // defaultTicketId, which is 0 unless set. This check also keeps a null from
                // reaching the unboxing into the int, long and boolean locals.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // Each case ends with continue, which restarts the while loop for the next
                    // member; only the default case falls out of the switch.
                    case "id": {
                        id = this.idAdapter.read(jsonReader);
                        continue;
                    }
                    case "ticket": {
                        ticketId = this.ticketIdAdapter.read(jsonReader);
                        continue;
                    }
                    case "person": {
                        personId = this.personIdAdapter.read(jsonReader);
                        continue;
                    }
                    case "email_source": {
                        emailSourceId = this.emailSourceIdAdapter.read(jsonReader);
                        continue;
                    }
                    // A JSON array of numbers becomes the list; an empty array gives an empty list
                    // rather than the fallback.
                    case "attachments": {
                        attachments = this.attachmentsAdapter.read(jsonReader);
                        continue;
                    }
                    case "date_created": {
                        dateCreated = this.dateCreatedAdapter.read(jsonReader);
                        continue;
                    }
                    // is_agent_note is parsed by BooleanAdapter, whereas show_full_hint below is
                    // parsed by Gson's Boolean adapter.
                    case "is_agent_note": {
                        isAgentNote = this.isAgentNoteAdapter.read(jsonReader);
                        continue;
                    }
                    case "creation_system": {
                        creationSystem = this.creationSystemAdapter.read(jsonReader);
                        continue;
                    }
                    case "ip_address": {
                        ipAddress = this.ipAddressAdapter.read(jsonReader);
                        continue;
                    }
                    case "visitor_id": {
                        visitorId = this.visitorIdAdapter.read(jsonReader);
                        continue;
                    }
                    case "hostname": {
                        hostname = this.hostnameAdapter.read(jsonReader);
                        continue;
                    }
                    case "geo_country": {
                        geoCountry = this.geoCountryAdapter.read(jsonReader);
                        continue;
                    }
                    case "email": {
                        email = this.emailAdapter.read(jsonReader);
                        continue;
                    }
                    case "message_hash": {
                        messageHash = this.messageHashAdapter.read(jsonReader);
                        continue;
                    }
                    case "primary_translation": {
                        primaryTranslation = this.primaryTranslationAdapter.read(jsonReader);
                        continue;
                    }
                    case "message": {
                        message = this.messageAdapter.read(jsonReader);
                        continue;
                    }
                    case "message_full": {
                        messageFull = this.messageFullAdapter.read(jsonReader);
                        continue;
                    }
                    case "message_raw": {
                        messageRaw = this.messageRawAdapter.read(jsonReader);
                        continue;
                    }
                    case "show_full_hint": {
                        showFullHint = this.showFullHintAdapter.read(jsonReader);
                        continue;
                    }
                    case "lang_code": {
                        languageCode = this.languageCodeAdapter.read(jsonReader);
                        continue;
                    }
                    // Any key not listed above has its value skipped whole, including a nested
                    // object or array, so extra keys do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject must follow once hasNext is false; it consumes the closing brace before
            // the message is built.
            jsonReader.endObject();
            return new AutoValue_Message(id, ticketId, personId, emailSourceId, attachments, dateCreated, isAgentNote, creationSystem, ipAddress, visitorId, hostname, geoCountry, email, messageHash, primaryTranslation, message, messageFull, messageRaw, showFullHint, languageCode);
        }
    }
}
