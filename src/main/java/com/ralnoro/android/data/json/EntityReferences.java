/*
 * Converts between JSON and a SearchLinkedData holding five keyed entity maps: departments,
 * organizations and persons keyed by integer, labels and last-message excerpts keyed by string.
 * ReferencesAdapter asks Gson for one map adapter per map in its constructor. write then emits an
 * object with one member per map, always in the same order. read walks the object's members in
 * whatever order they arrive and hands each known key to the matching map adapter. read returns an
 * EntityReferences built from whichever maps it found.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.LastMessage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Its constructor passes the five maps straight to SearchLinkedDataImpl, in the same order they
 * arrive.
 */
final class EntityReferences extends SearchLinkedDataImpl {

    EntityReferences(
            Map<Integer, Department> departments,
            Map<Integer, Organization> organizations,
            Map<Integer, Person> persons,
            Map<String, Label> labels,
            Map<String, LastMessage> excerpts
    ) {
        super(departments, organizations, persons, labels,excerpts);
    }

    public static final class ReferencesAdapter extends TypeAdapter<SearchLinkedData> {
        private final TypeAdapter<Map<Integer, Department>> departmentAdapter;
        private final TypeAdapter<Map<Integer, Organization>> organizationAdapter;
        private final TypeAdapter<Map<Integer, Person>> personAdapter;
        private final TypeAdapter<Map<String, Label>> labelAdapter;
        private final TypeAdapter<Map<String, LastMessage>> excerptAdapter;

        @SuppressWarnings("unchecked")
        public ReferencesAdapter(Gson gson) {
            // TypeToken.getParameterized returns an untyped token, hence the unchecked casts;
            // resolving the adapters once here lets every read and write reuse them.
            this.departmentAdapter = gson.getAdapter((TypeToken<Map<Integer, Department>>) TypeToken.getParameterized(Map.class, Integer.class, Department.class));
            this.organizationAdapter = gson.getAdapter((TypeToken<Map<Integer, Organization>>) TypeToken.getParameterized(Map.class, Integer.class, Organization.class));
            this.personAdapter = gson.getAdapter((TypeToken<Map<Integer, Person>>) TypeToken.getParameterized(Map.class, Integer.class, Person.class));
            this.labelAdapter = gson.getAdapter((TypeToken<Map<String, Label>>) TypeToken.getParameterized(Map.class, String.class, Label.class));
            this.excerptAdapter = gson.getAdapter((TypeToken<Map<String, LastMessage>>) TypeToken.getParameterized(Map.class, String.class, LastMessage.class));
        }

        @Override
        public void write(JsonWriter jsonWriter, SearchLinkedData object) throws IOException {
            // A null object becomes a JSON null rather than an empty object, which the null check
            // at the top of read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is written, even when its map is null; each name must match the case label
            // that read expects, for example getLabelTicket under label_ticket.
            jsonWriter.beginObject();
            jsonWriter.name("department");
            this.departmentAdapter.write(jsonWriter, object.getDepartment());
            jsonWriter.name("organization");
            this.organizationAdapter.write(jsonWriter, object.getOrganization());
            jsonWriter.name("person");
            this.personAdapter.write(jsonWriter, object.getPerson());
            jsonWriter.name("label_ticket");
            this.labelAdapter.write(jsonWriter, object.getLabelTicket());
            jsonWriter.name("ticket_excerpt");
            this.excerptAdapter.write(jsonWriter, object.getTicketExcerpt());
            jsonWriter.endObject();
        }

        @Override
        public SearchLinkedData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            // Each local starts from its null field default, so a key that is missing, or present
            // with a JSON null, leaves that map null in the result.
            jsonReader.beginObject();
            Map<Integer, Department> departments = this.departments;
            Map<Integer, Organization> organizations = this.organizations;
            Map<Integer, Person> persons = this.persons;
            Map<String, Label> labels = this.labels;
            Map<String, LastMessage> excerpts = this.excerpts;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed here for any key, known or not, so the map adapters
                // never receive a null token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A continue inside a case moves on to the next member of the object; if a key
                // appears twice, the later value replaces the earlier one.
                switch (_name) {
                    case "department" : {
                        departments = this.departmentAdapter.read(jsonReader);
                        continue;
                    }
                    case "organization" : {
                        organizations = this.organizationAdapter.read(jsonReader);
                        continue;
                    }
                    case "person" : {
                        persons = this.personAdapter.read(jsonReader);
                        continue;
                    }
                    case "label_ticket" : {
                        labels = this.labelAdapter.read(jsonReader);
                        continue;
                    }
                    case "ticket_excerpt" : {
                        excerpts = this.excerptAdapter.read(jsonReader);
                        continue;
                    }
                    default : {
                        // Unknown keys are skipped whole, nested values included, so extra members
                        // do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace; without it the reader would stay inside this object when
            // control returns to the caller.
            jsonReader.endObject();
            return new EntityReferences(departments,organizations,persons,labels,excerpts);
        }

        private Map<Integer, Department> departments = null;
        private Map<Integer, Organization> organizations = null;
        private Map<Integer, Person> persons = null;
        private Map<String, Label> labels = null;
        private Map<String, LastMessage> excerpts = null;
    }
}
