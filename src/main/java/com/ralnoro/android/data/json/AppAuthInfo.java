/*
 * Converts an authentication response between JSON and PersonResponse objects using Gson's
 * streaming API. AppAuthInfo only passes its four values on to PersonResponseImpl, and its nested
 * adapter does the work. The adapter writes the keys auth_method, app_id, person_id and person in
 * that fixed order and reads them back in any order into a new AppAuthInfo. Each value goes
 * through a delegate adapter fetched from the Gson instance once, in the constructor, and reused
 * on every call.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.person.Person;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AppAuthInfo extends PersonResponseImpl {

    AppAuthInfo(String authMethod,
                String appId,
                int personId,
                Person person) {
        super(authMethod, appId, personId, person);
    }

    /**
     * Must be built from a Gson instance because the constructor asks it for the four delegates;
     * read is typed as PersonResponse but builds an AppAuthInfo for every JSON object it meets.
     */
    public static final class AppAuthInfoAdapter extends TypeAdapter<PersonResponse> {

        /**
         * Start values for keys that are absent or null: with these, a missing person_id reads as
         * 0 and the other three parts as null.
         */
        private String defaultAuthMethod = null;
        private String defaultAppId = null;
        private int defaultPersonId = 0;
        private Person defaultPerson = null;
        private final TypeAdapter<String> authMethodAdapter;
        private final TypeAdapter<String> appIdAdapter;
        /**
         * A boxed Integer adapter; readBody unboxes its result into an int, and it never sees a
         * JSON null because nulls are consumed before the switch.
         */
        private final TypeAdapter<Integer> personIdAdapter;
        private final TypeAdapter<Person> personAdapter;

        public AppAuthInfoAdapter(Gson gson) {
            this.authMethodAdapter = gson.getAdapter(String.class);
            this.appIdAdapter = gson.getAdapter(String.class);
            this.personIdAdapter = gson.getAdapter(Integer.class);
            this.personAdapter = gson.getAdapter(Person.class);
        }

        @Override
        public void write(JsonWriter out, PersonResponse object) throws IOException {
            writeBody(out, object);
        }

        @Override
        public PersonResponse read(JsonReader in) throws IOException {
            return readBody(in);
        }

        /**
         * A null body becomes a JSON null rather than an empty object, and readBody turns that
         * back into null.
         */
        public void writeBody(JsonWriter out, PersonResponse body) throws IOException {
            if (body == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            out.name("auth_method");
            authMethodAdapter.write(out, body.getAuthMethod());
            out.name("app_id");
            appIdAdapter.write(out, body.getAppId());
            out.name("person_id");
            personIdAdapter.write(out, body.getPersonId());
            out.name("person");
            personAdapter.write(out, body.getPerson());
            out.endObject();
        }

        public PersonResponse readBody(JsonReader in) throws IOException {
            // A JSON null in place of the object is consumed so the reader moves past it, and the
            // result is null instead of an AppAuthInfo.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            in.beginObject();
            String authMethod = this.defaultAuthMethod;
            String appId = this.defaultAppId;
            int personId = defaultPersonId;
            Person person = this.defaultPerson;
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and the field keeps its earlier value, so for
                // {"app_id":"a","app_id":null} appId stays "a"; a repeated key with a non-null
                // value overwrites the earlier one.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "auth_method": {
                        authMethod = authMethodAdapter.read(in);
                        break;
                    }
                    case "app_id": {
                        appId = appIdAdapter.read(in);
                        break;
                    }
                    case "person_id": {
                        personId = personIdAdapter.read(in);
                        break;
                    }
                    case "person": {
                        person = personAdapter.read(in);
                        break;
                    }
                    default:
                        // Unknown keys have their whole value skipped, nested objects included, so
                        // the reader stays aligned on the next name.
                        in.skipValue();
                }
            }
            in.endObject();
            return new AppAuthInfo(authMethod, appId, personId, person);
        }

    }

}
