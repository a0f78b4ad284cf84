/*
 * Reads and writes TicketFieldInfoSettings as a JSON object with the keys default_id and enabled,
 * using Gson's streaming API. The nested adapter holds one delegate adapter per property, taken
 * from a Gson instance. It also holds fallback values that a read uses when a key is absent or
 * null. Each read copies these fallbacks when it starts, so the setters must be called before the
 * adapter reads anything they should affect.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_TicketFieldInfoSettings extends $$AutoValue_TicketFieldInfoSettings {

    $AutoValue_TicketFieldInfoSettings(
            final int defaultId,
            final boolean enabled) {
        super(defaultId, enabled);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TicketFieldInfoSettings> {
        private final TypeAdapter<Integer> defaultIdAdapter;
        private final TypeAdapter<Boolean> enabledAdapter;

        /**
         * Fallbacks for read, 0 and false unless the setters below change them.
         */
        private int defaultDefaultId = 0;
        private boolean defaultEnabled = false;

        public GsonTypeAdapter(Gson gson) {
            this.defaultIdAdapter = gson.getAdapter(Integer.class);
            this.enabledAdapter = gson.getAdapter(Boolean.class);
        }

        public GsonTypeAdapter setDefaultDefaultId(int defaultDefaultId) {
            this.defaultDefaultId = defaultDefaultId;
            return this;
        }
        public GsonTypeAdapter setDefaultEnabled(boolean defaultEnabled) {
            this.defaultEnabled = defaultEnabled;
            return this;
        }

        @Override
        public void write(JsonWriter out, TicketFieldInfoSettings object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("default_id");
            defaultIdAdapter.write(out, object.defaultId());
            out.name("enabled");
            enabledAdapter.write(out, object.enabled());
            out.endObject();
        }

        @Override
        public TicketFieldInfoSettings read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // The locals start from the fallbacks, so a read never changes the adapter's own
            // fields. Example: {"default_id":7,"enabled":null,"x":[1]} gives defaultId 7 and
            // enabled false (the fallback), and the x array is skipped.
            int defaultDefaultId = this.defaultDefaultId;
            boolean defaultEnabled = this.defaultEnabled;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null value is read and dropped, so the primitive locals keep their fallback
                // instead of being unboxed from null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "default_id": {
                        defaultDefaultId = defaultIdAdapter.read(in);
                        break;
                    }
                    case "enabled": {
                        defaultEnabled = enabledAdapter.read(in);
                        break;
                    }
                    // Unknown keys are skipped along with their whole value, including nested
                    // objects or arrays.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_TicketFieldInfoSettings(
                    defaultDefaultId,
                    defaultEnabled
            );
        }
    }
}
