/*
 * Converts CRMSettings to and from a JSON object whose only key is "enabled", using a Gson
 * TypeAdapter nested in an abstract class that just passes the flag on to its parent. Reading
 * starts from a configurable default, lets a non-null "enabled" value override it and skips every
 * other key, while writing always emits the key.
 */
package com.ralnoro.android.domain.entity.settings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CRMSettings extends $$AutoValue_CRMSettings {

    $AutoValue_CRMSettings(boolean enabled) {
        super(enabled);
    }

    /**
     * Holds one Boolean adapter fetched from the Gson instance plus a mutable default.
     * setDefaultEnabled changes that default for every later read through this instance and
     * returns the adapter so it can be chained after construction.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<CRMSettings> {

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
        public void write(JsonWriter jsonWriter, CRMSettings object) throws IOException {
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
        public CRMSettings read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null CRMSettings, not an object carrying the default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            boolean enabled = defaultEnabled;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is null is consumed and ignored, so {"enabled": null} reads
                // the same as {} and gives defaultEnabled. It also means the Boolean adapter's
                // result, unboxed into a primitive just below, never comes from a null token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "enabled": {
                        enabled = this.enabledAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped along with their whole value, nested objects
                        // included. If "enabled" appears twice, the last non-null value wins.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CRMSettings(enabled);
        }
    }
}
