/*
 * Converts linked data with persons and organizations, both keyed by Integer, between JSON and
 * PersonOrganizationResponse2 objects. Writing emits person then organization. Reading takes them
 * in any order, skips unknown keys and null values, and builds a PersonOrganizationResponse, which
 * passes both maps to NotesLinkedDataImpl.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.person.Person;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

final class PersonOrganizationResponse extends NotesLinkedDataImpl {

    PersonOrganizationResponse(Map<Integer, Person> persons,
                               Map<Integer, Organization> organizations) {
        super(persons, organizations);
    }

    /**
     * Typed on PersonOrganizationResponse2 while readBody returns a PersonOrganizationResponse, so
     * that class's hierarchy has to implement PersonOrganizationResponse2 for the return to
     * compile.
     */
    public static final class PersonOrganizationResponseAdapter extends TypeAdapter<PersonOrganizationResponse2> {

        /**
         * Start values, so an absent person or organization key leaves that map null.
         */
        private Map<Integer, Person> defaultPersons = null;
        private Map<Integer, Organization> defaultOrganizations = null;
        private final TypeAdapter<Map<Integer, Person>> personsAdapter;
        private final TypeAdapter<Map<Integer, Organization>> organizationsAdapter;

        public PersonOrganizationResponseAdapter(Gson gson) {
            // Both delegates are map adapters with Integer keys: each JSON object key such as "3"
            // is converted to 3, and a non-numeric key makes the read throw.
            this.personsAdapter = (TypeAdapter<Map<Integer, Person>>) gson.getAdapter(TypeToken.getParameterized(Map.class, Integer.class, Person.class));
            this.organizationsAdapter = (TypeAdapter<Map<Integer, Organization>>) gson.getAdapter(TypeToken.getParameterized(Map.class, Integer.class, Organization.class));
        }

        @Override
        public void write(JsonWriter out, PersonOrganizationResponse2 object) throws IOException {
            writeBody(out, object);
        }

        @Override
        public PersonOrganizationResponse2 read(JsonReader in) throws IOException {
            return readBody(in);
        }

        /**
         * A null body is written as JSON null, which readBody returns as null.
         */
        public void writeBody(JsonWriter out, PersonOrganizationResponse2 body) throws IOException {
            if (body == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            out.name("person");
            personsAdapter.write(out, body.getPerson());
            out.name("organization");
            organizationsAdapter.write(out, body.getOrganization());
            out.endObject();
        }

        public PersonOrganizationResponse2 readBody(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            in.beginObject();
            Map<Integer, Person> persons = this.defaultPersons;
            Map<Integer, Organization> organizations = this.defaultOrganizations;
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and the map keeps its start value, so
                // {"person":null,"organization":{}} gives null persons and an empty organization
                // map.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "person": {
                        persons = personsAdapter.read(in);
                        break;
                    }
                    case "organization": {
                        organizations = organizationsAdapter.read(in);
                        break;
                    }
                    default:
                        // Unknown keys are skipped with their whole value.
                        in.skipValue();
                }
            }
            in.endObject();
            return new PersonOrganizationResponse(persons, organizations);
        }

    }

}
