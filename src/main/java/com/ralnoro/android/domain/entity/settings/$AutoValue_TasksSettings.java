/*
 * Serializes TasksSettings as a JSON object with a single "enabled" key and parses it back,
 * through the nested Gson TypeAdapter. The outer abstract class only forwards the flag to its
 * parent. Reading uses a changeable default whenever the key is missing or null.
 */
package com.ralnoro.android.domain.entity.settings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_TasksSettings extends $$AutoValue_TasksSettings {

    $AutoValue_TasksSettings(boolean enabled) {
        super(enabled);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TasksSettings> {

        /**
         * Wraps Gson's Boolean adapter. setDefaultEnabled changes the fallback for every
         * subsequent read through this instance and returns the adapter for chaining.
         */
        private final TypeAdapter<Boolean> enabledAdapter;
        private boolean defaultEnabled = false;

        public GsonTypeAdapter(Gson gson) {
            this.enabledAdapter = gson.getAdapter(Boolean.class);
        }

        public GsonTypeAdapter setDefaultEnabled(boolean defaultEnabled) {
            this.defaultEnabled = defaultEnabled;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, TasksSettings object) throws IOException {
            // A null TasksSettings is written as JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("enabled");
            this.enabledAdapter.write(jsonWriter, object.enabled());
            jsonWriter.endObject();
        }

        @Override
        public TasksSettings read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null reads as a null TasksSettings, not one holding the default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            boolean enabled = defaultEnabled;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed and ignored, so the default stands. This keeps the
                // adapter's result, unboxed into the primitive, from ever coming from a null
                // token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "enabled": {
                        enabled = this.enabledAdapter.read(jsonReader);
                        break;
                    }
                    // Unrecognized keys and their values, however nested, are skipped. Example:
                    // {"x": {"y": 1}} reads as enabled equal to defaultEnabled.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_TasksSettings(enabled);
        }
    }
}
