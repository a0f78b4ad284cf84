/*
 * Serializes TicketOrderFieldSettings as a JSON object with the keys id and type, and parses it
 * back with Gson's streaming reader. A top-level JSON null maps to a null result, and a null
 * object is written as JSON null. Inside the object, missing, null or unrecognised keys leave the
 * per-read fallback copies in place, and then the value object is constructed.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_TicketOrderFieldSettings extends $$AutoValue_TicketOrderFieldSettings {

    $AutoValue_TicketOrderFieldSettings(
            final String id,
            final String type) {
        super(id, type);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TicketOrderFieldSettings> {
        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<String> typeAdapter;

        /**
         * Both fallbacks start as null, so reading {} produces an instance whose id and type are
         * null unless the setters changed them.
         */
        private String defaultId = null;
        private String defaultType = null;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(String.class);
            this.typeAdapter = gson.getAdapter(String.class);
        }

        /**
         * The setters return this so fallbacks can be chained right after construction. Each
         * change affects every read made afterwards.
         */
        public GsonTypeAdapter setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }
        public GsonTypeAdapter setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        @Override
        public void write(JsonWriter out, TicketOrderFieldSettings object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            idAdapter.write(out, object.id());
            out.name("type");
            typeAdapter.write(out, object.type());
            out.endObject();
        }

        @Override
        public TicketOrderFieldSettings read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Copying into locals keeps the adapter's own fallbacks unchanged from one read to the
            // next.
            String defaultId = this.defaultId;
            String defaultType = this.defaultType;
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        defaultId = idAdapter.read(in);
                        break;
                    }
                    case "type": {
                        defaultType = typeAdapter.read(in);
                        break;
                    }
                    default: {
                        // skipValue consumes the whole value, so a key such as "meta":{"a":1} does
                        // not disturb parsing of later keys.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_TicketOrderFieldSettings(
                    defaultId,
                    defaultType
            );
        }
    }
}
