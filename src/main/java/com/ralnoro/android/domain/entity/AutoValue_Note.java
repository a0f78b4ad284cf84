/*
 * Converts Note values to and from JSON with Gson, mapping the id, person, organization, agent,
 * note and date_created keys to six constructor values. Five of the adapters come from the Gson
 * instance; the date field uses a DateTimeAdapter created right here. read starts from fallback
 * values that setters may change beforehand, overwrites them only for keys present with non-null
 * values, skips unknown keys, and builds the result through the package-private constructor. write
 * always emits all six keys in one fixed order.
 */
package com.ralnoro.android.domain.entity;

import com.ralnoro.android.json.adapter.DateTimeAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Note extends $AutoValue_Note {

    /**
     * Forwards every value to the superclass constructor; dateCreated is a boxed Long, so it may
     * be null while the four ints may not.
     */
    AutoValue_Note(final int id, final int personId, final int organizationId,
                   final int agentId, final String note, final Long dateCreated) {
        super(id, personId, organizationId, agentId, note, dateCreated);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Note> {
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<Integer> personIdAdapter;
        private final TypeAdapter<Integer> organizationIdAdapter;
        private final TypeAdapter<Integer> agentIdAdapter;
        private final TypeAdapter<String> noteAdapter;
        /**
         * Typed for Long because dateCreated is held as a Long, but filled with a DateTimeAdapter
         * rather than with an adapter from Gson.
         */
        private final TypeAdapter<Long> dateCreatedAdapter;
        /**
         * The int fallbacks are 0 and the others null, so any id key missing from the input
         * becomes 0 and a missing date becomes null.
         */
        private int defaultId = 0;
        private int defaultPersonId = 0;
        private int defaultOrganizationId = 0;
        private int defaultAgentId = 0;
        private String defaultNote = null;
        private Long defaultDateCreated = null;

        public GsonTypeAdapter(final Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.personIdAdapter = gson.getAdapter(Integer.class);
            this.organizationIdAdapter = gson.getAdapter(Integer.class);
            this.agentIdAdapter = gson.getAdapter(Integer.class);
            this.noteAdapter = gson.getAdapter(String.class);
            // Built directly rather than looked up, so an adapter registered with gson for Long
            // does not affect how date_created is read or written.
            this.dateCreatedAdapter = new DateTimeAdapter();
        }

        /**
         * Each setter returns this adapter for chaining and only affects read calls made after it.
         */
        public GsonTypeAdapter setDefaultId(int defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultPersonId(int defaultPersonId) {
            this.defaultPersonId = defaultPersonId;
            return this;
        }

        public GsonTypeAdapter setDefaultOrganizationId(int defaultOrganizationId) {
            this.defaultOrganizationId = defaultOrganizationId;
            return this;
        }

        public GsonTypeAdapter setDefaultAgentId(int defaultAgentId) {
            this.defaultAgentId = defaultAgentId;
            return this;
        }

        public GsonTypeAdapter setDefaultNote(String defaultNote) {
            this.defaultNote = defaultNote;
            return this;
        }

        public GsonTypeAdapter setDefaultDateCreated(Long defaultDateCreated) {
            this.defaultDateCreated = defaultDateCreated;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Note object) throws IOException {
            // A null Note is written as JSON null rather than as an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.write(jsonWriter, object.id());
            // The personId, organizationId and agentId values are written under the keys person,
            // organization and agent, not under their accessor names; read uses the same three
            // keys.
            jsonWriter.name("person");
            this.personIdAdapter.write(jsonWriter, object.personId());
            jsonWriter.name("organization");
            this.organizationIdAdapter.write(jsonWriter, object.organizationId());
            jsonWriter.name("agent");
            this.agentIdAdapter.write(jsonWriter, object.agentId());
            jsonWriter.name("note");
            this.noteAdapter.write(jsonWriter, object.note());
            jsonWriter.name("date_created");
            // The date value goes to DateTimeAdapter exactly as the accessor returns it, including
            // when it is null.
            this.dateCreatedAdapter.write(jsonWriter, object.dateCreated());
            jsonWriter.endObject();
        }

        @Override
        public Note read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int id = this.defaultId;
            int personId = this.defaultPersonId;
            int organizationId = this.defaultOrganizationId;
            int agentId = this.defaultAgentId;
            String note = this.defaultNote;
            Long dateCreated = this.defaultDateCreated;
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // Skipping JSON null matters for the int locals, since a null Integer from an
                // adapter would throw NullPointerException when unboxed.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                String _name = name;
                switch (_name) {
                    case "id": {
                        id = this.idAdapter.read(jsonReader);
                        continue;
                    }
                    case "person": {
                        personId = this.personIdAdapter.read(jsonReader);
                        continue;
                    }
                    case "organization": {
                        organizationId = this.organizationIdAdapter.read(jsonReader);
                        continue;
                    }
                    case "agent": {
                        agentId = this.agentIdAdapter.read(jsonReader);
                        continue;
                    }
                    case "note": {
                        note = this.noteAdapter.read(jsonReader);
                        continue;
                    }
                    case "date_created": {
                        // The date value is decoded by DateTimeAdapter, whose result replaces the
                        // fallback.
                        dateCreated = this.dateCreatedAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys have their entire value consumed so the reader stays aligned on
                    // the next key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"id":5,"person":7,"note":"hi","agent":null} with default fallbacks gives
            // id 5, personId 7, organizationId 0, agentId 0, note "hi" and dateCreated null.
            return new AutoValue_Note(id, personId, organizationId, agentId, note, dateCreated);
        }

    }

}
