/*
 * Converts a response holding an Integer-keyed map of persons between JSON and PersonMapResponse
 * objects. The map is written under the single key person. Reading returns a PersonLinkedResponse
 * that carries the map from that key, or null when the key is absent or null.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.person.Person;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

final class PersonLinkedResponse extends MessagesLinkedDataImpl {

    PersonLinkedResponse(Map<Integer, Person> persons) {
        super(persons);
    }

    public static final class PersonLinkedResponseAdapter extends TypeAdapter<PersonMapResponse> {

        /**
         * Start value, so a response without the person key carries a null map.
         */
        private Map<Integer, Person> defaultPersons = null;
        private final TypeAdapter<Map<Integer, Person>> personsAdapter;

        public PersonLinkedResponseAdapter(Gson gson) {
            // Gson's map adapter converts each JSON object key to an Integer, so {"7":{}} becomes
            // key 7 mapped to the Person read from {}.
            this.personsAdapter = (TypeAdapter<Map<Integer, Person>>) gson.getAdapter(TypeToken.getParameterized(Map.class, Integer.class, Person.class));
        }

        @Override
        public void write(JsonWriter out, PersonMapResponse object) throws IOException {
            writeBody(out, object);
        }

        @Override
        public PersonMapResponse read(JsonReader in) throws IOException {
            return readBody(in);
        }

        /**
         * A null body is written as JSON null, and readBody maps that back to null.
         */
        public void writeBody(JsonWriter out, PersonMapResponse body) throws IOException {
            if (body == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            out.name("person");
            personsAdapter.write(out, body.getPerson());
            out.endObject();
        }

        public PersonMapResponse readBody(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            in.beginObject();
            Map<Integer, Person> persons = defaultPersons;
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and ignored, leaving the map null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "person": {
                        persons = personsAdapter.read(in);
                        break;
                    }
                    default:
                        // Any other key has its whole value skipped so the loop stays aligned.
                        in.skipValue();
                }
            }
            in.endObject();
            return new PersonLinkedResponse(persons);
        }

    }

}
