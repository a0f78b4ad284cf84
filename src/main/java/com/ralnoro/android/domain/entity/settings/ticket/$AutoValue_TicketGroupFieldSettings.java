/*
 * Maps TicketGroupFieldSettings to and from a JSON object with the keys id, type and field_id,
 * using Gson streaming. write emits all three keys in a fixed order. read accepts the keys in any
 * order and lets each one override a per-read copy of its configurable fallback, then builds the
 * value object. The chained setters change those fallbacks for every later read.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_TicketGroupFieldSettings extends $$AutoValue_TicketGroupFieldSettings {

    $AutoValue_TicketGroupFieldSettings(
            final String id,
            final String type,
            final int fieldId) {
        super(id, type, fieldId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TicketGroupFieldSettings> {
        /**
         * id and type each have their own field for the String adapter, and both are requested
         * with String.class.
         */
        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<Integer> fieldIdAdapter;

        /**
         * Fallbacks used when a key is missing or null: id and type default to null, fieldId to 0.
         */
        private String defaultId = null;
        private String defaultType = null;
        private int defaultFieldId = 0;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(String.class);
            this.typeAdapter = gson.getAdapter(String.class);
            this.fieldIdAdapter = gson.getAdapter(Integer.class);
        }

        public GsonTypeAdapter setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }
        public GsonTypeAdapter setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }
        public GsonTypeAdapter setDefaultFieldId(int defaultFieldId) {
            this.defaultFieldId = defaultFieldId;
            return this;
        }

        @Override
        public void write(JsonWriter out, TicketGroupFieldSettings object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            idAdapter.write(out, object.id());
            out.name("type");
            typeAdapter.write(out, object.type());
            out.name("field_id");
            fieldIdAdapter.write(out, object.fieldId());
            out.endObject();
        }

        @Override
        public TicketGroupFieldSettings read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String defaultId = this.defaultId;
            String defaultType = this.defaultType;
            int defaultFieldId = this.defaultFieldId;
            // If a key appears twice, the later value wins, because each case simply overwrites
            // its local.
            while (in.hasNext()) {
                String _name = in.nextName();
                // Null values keep the fallback. For example, {"id":null} leaves id at the
                // fallback, which is null unless setDefaultId changed it.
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
                    case "field_id": {
                        defaultFieldId = fieldIdAdapter.read(in);
                        break;
                    }
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_TicketGroupFieldSettings(
                    defaultId,
                    defaultType,
                    defaultFieldId
            );
        }
    }
}
