/*
 * Handles JSON for TicketTimelogSettings, whose only property is the flag stored under the key
 * enabled. write emits an object with that one key, or a bare null for a null object. read turns a
 * JSON null into a null result. Otherwise it starts from a fallback, false by default, which
 * setDefaultEnabled can change for later reads.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_TicketTimelogSettings extends $$AutoValue_TicketTimelogSettings {

    $AutoValue_TicketTimelogSettings(
            final boolean enabled) {
        super(enabled);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TicketTimelogSettings> {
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
        public void write(JsonWriter out, TicketTimelogSettings object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("enabled");
            enabledAdapter.write(out, object.enabled());
            out.endObject();
        }

        @Override
        public TicketTimelogSettings read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Local copy of the fallback. For {} or {"enabled":null}, the result's enabled is this
            // fallback.
            boolean defaultEnabled = this.defaultEnabled;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Dropping nulls here keeps a null Boolean from being unboxed into the primitive.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "enabled": {
                        defaultEnabled = enabledAdapter.read(in);
                        break;
                    }
                    // Any other key is skipped along with its value.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // The instance is built only after endObject, so malformed input throws before any
            // instance is created.
            return new AutoValue_TicketTimelogSettings(
                    defaultEnabled
            );
        }
    }
}
