/*
 * Converts linked person data between JSON and PersonLinkedData objects. It holds an organization
 * map keyed by Integer under organization and a label map keyed by String under label_person.
 * Writing emits both keys in that order. Reading takes them in any order, keeps null for a key
 * that is absent or null, skips others and builds an OrganizationLabelResponse from the two maps.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

final class OrganizationLabelResponse extends PersonLinkedDataImpl {

    OrganizationLabelResponse(Map<Integer, Organization> organizations, Map<String, Label> labels) {
        super(organizations, labels);
    }

    public static final class OrganizationLabelResponseAdapter extends TypeAdapter<PersonLinkedData> {

        /**
         * Start values, so a missing organization or label_person key leaves that map null.
         */
        private Map<Integer, Organization> defaultOrganizations = null;
        private Map<String, Label> defaultLabels = null;
        private final TypeAdapter<Map<Integer, Organization>> organizationsAdapter;
        private final TypeAdapter<Map<String, Label>> labelsAdapter;

        public OrganizationLabelResponseAdapter(Gson gson) {
            // For Map<Integer, Organization> Gson's map adapter turns each JSON object key into an
            // Integer, so {"12":{}} yields key 12; a key that is not a number makes the read
            // throw.
            this.organizationsAdapter = (TypeAdapter<Map<Integer, Organization>>) gson.getAdapter(TypeToken.getParameterized(Map.class, Integer.class, Organization.class));
            this.labelsAdapter = (TypeAdapter<Map<String, Label>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Label.class));
        }

        @Override
        public void write(JsonWriter out, PersonLinkedData object) throws IOException {
            writeBody(out, object);
        }

        @Override
        public PersonLinkedData read(JsonReader in) throws IOException {
            return readBody(in);
        }

        public void writeBody(JsonWriter out, PersonLinkedData body) throws IOException {
            if (body == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            out.name("organization");
            organizationsAdapter.write(out, body.getOrganization());
            // The label map goes out under label_person, the same key readBody matches, not a name
            // taken from the getter.
            out.name("label_person");
            labelsAdapter.write(out, body.getLabelPerson());
            out.endObject();
        }

        public PersonLinkedData readBody(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            in.beginObject();
            Map<Integer, Organization> organizations = this.defaultOrganizations;
            Map<String, Label> labels = this.defaultLabels;
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and the map keeps its start value, so
                // {"organization":null} gives a null organization map.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "organization": {
                        organizations = organizationsAdapter.read(in);
                        break;
                    }
                    case "label_person": {
                        labels = labelsAdapter.read(in);
                        break;
                    }
                    default:
                        // Unknown keys are skipped with their whole value.
                        in.skipValue();
                }
            }
            in.endObject();
            return new OrganizationLabelResponse(organizations, labels);
        }

    }

}
