/*
 * Passes a last message's id and excerpt to the parent constructor and supplies a Gson TypeAdapter
 * for LastMessage. The adapter writes the id under message_id and reads it back from the same key,
 * so the JSON name differs from the Java one. Missing or null keys fall back to defaults held by
 * the adapter, and unknown keys are skipped.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LastMessage extends $$AutoValue_LastMessage {

    $AutoValue_LastMessage(
            int id,
            String excerpt) {
        super(id, excerpt);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LastMessage> {

        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> excerptAdapter;

        /**
         * Defaults for read: id 0 and a null excerpt unless changed through the setters, which
         * return this for chaining.
         */
        private int defaultId = 0;
        private String defaultExcerpt = null;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.excerptAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultId(int defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultExcerpt(String defaultExcerpt) {
            this.defaultExcerpt = defaultExcerpt;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, LastMessage object) throws IOException {
            // A null LastMessage is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Writes {"message_id": id, "excerpt": excerpt}; the key must stay message_id to match
            // read.
            jsonWriter.beginObject();
            jsonWriter.name("message_id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("excerpt");
            excerptAdapter.write(jsonWriter, object.excerpt());
            jsonWriter.endObject();
        }

        @Override
        public LastMessage read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int id = this.defaultId;
            String excerpt = this.defaultExcerpt;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value leaves the default in place; skipping it keeps a null Integer from
                // being unboxed into the int id.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // For example {"message_id": 42, "text": "x"} gives id 42 and the default excerpt,
                // and the default case skips text.
                switch (_name) {
                    case "message_id": {
                        id = idAdapter.read(jsonReader);
                        break;
                    }
                    case "excerpt": {
                        excerpt = excerptAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_LastMessage(id, excerpt);
        }
    }
}
