/*
 * Converts an authorization result of a person id and a token to and from JSON with Gson. The
 * outer class forwards both values to $$AutoValue_AuthorizationResult. The nested GsonTypeAdapter
 * reads the keys person_id and token into locals seeded from its defaults and builds an
 * AutoValue_AuthorizationResult, while write emits both keys in a fixed order.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AuthorizationResult extends $$AutoValue_AuthorizationResult {

    $AutoValue_AuthorizationResult(
            int personId,
            String token) {
        super(
                personId,
                token);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AuthorizationResult> {
        /**
         * Defaults used when a key is absent or null; untouched, a response without person_id
         * yields person id 0 and one without token yields a null token.
         */
        private int defaultPersonId = 0;
        private String defaultToken = null;

        private final TypeAdapter<Integer> personIdAdapter;
        private final TypeAdapter<String> tokenAdapter;

        /**
         * Fetches the Integer and String delegates once; the int person id is boxed for the
         * Integer adapter on write and unboxed again on read.
         */
        public GsonTypeAdapter(Gson factory) {
            this.personIdAdapter = factory.getAdapter(Integer.class);
            this.tokenAdapter = factory.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultPersonId(int defaultPersonId) {
            this.defaultPersonId = defaultPersonId;
            return this;
        }

        public GsonTypeAdapter setDefaultToken(String defaultToken) {
            this.defaultToken = defaultToken;
            return this;
        }

        @Override
        public void write(JsonWriter out, AuthorizationResult value) throws IOException {
            // A null result is written as JSON null rather than as an empty object.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("person_id");
            personIdAdapter.write(out, value.personId());
            out.name("token");
            tokenAdapter.write(out, value.token());
            out.endObject();
        }

        @Override
        public AuthorizationResult read(JsonReader in) throws IOException {
            // A JSON null reads back as a null result after the null token is consumed, leaving
            // the reader on the next value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            int localPersonId = defaultPersonId;
            String localToken = defaultToken;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Skips explicit nulls, so "person_id": null keeps the default instead of unboxing
                // null into the int.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "person_id":
                        localPersonId = personIdAdapter.read(in);
                        break;
                    case "token":
                        localToken = tokenAdapter.read(in);
                        break;
                    // Unknown keys are skipped whole, so extra response fields are tolerated; a
                    // repeated key keeps its last value.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // Builds the result only after the closing brace is consumed, so a truncated object
            // fails in the reader before any result is made.
            return new AutoValue_AuthorizationResult(
                    localPersonId,
                    localToken);
        }
    }
}
