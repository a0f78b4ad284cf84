/*
 * Wraps a map from string keys to FilterSet and maps it to and from a JSON object whose one known
 * key, ticket_filter_set, holds that map. The Gson adapter hands the map itself, each FilterSet
 * value included, to the Map<String, FilterSet> adapter fetched from Gson. The values therefore go
 * through whatever FilterSet adapter that Gson instance resolves.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

abstract class $AutoValue_FilterSetMap extends $$AutoValue_FilterSetMap {

    $AutoValue_FilterSetMap(
            Map<String, FilterSet> map) {
        super(map);
    }

    @SuppressWarnings("unchecked")
    public static final class GsonTypeAdapter extends TypeAdapter<FilterSetMap> {

        private final TypeAdapter<Map<String, FilterSet>> mapAdapter;

        /**
         * Used when ticket_filter_set is absent or null; it stays null unless setDefaultMap is
         * called first.
         */
        private Map<String, FilterSet> defaultMap = null;

        public GsonTypeAdapter(Gson gson) {
            this.mapAdapter = (TypeAdapter<Map<String, FilterSet>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, FilterSet.class));
        }

        public GsonTypeAdapter setDefaultMap(Map<String, FilterSet> defaultMap) {
            this.defaultMap = defaultMap;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, FilterSetMap object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // The map sits one level down: the written JSON is {"ticket_filter_set": {...}}, not
            // the bare map.
            jsonWriter.beginObject();
            jsonWriter.name("ticket_filter_set");
            mapAdapter.write(jsonWriter, object.map());
            jsonWriter.endObject();
        }

        @Override
        public FilterSetMap read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Map<String, FilterSet> map = this.defaultMap;
            // Other keys are skipped, and a repeated ticket_filter_set replaces the earlier map,
            // so the result holds only the last one read.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "ticket_filter_set": {
                        map = mapAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FilterSetMap(map);
        }

    }

}
