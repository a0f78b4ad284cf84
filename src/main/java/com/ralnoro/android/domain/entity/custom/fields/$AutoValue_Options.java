/*
 * Converts Options to and from JSON with Gson's streaming API. The nested adapter fetches one
 * delegate adapter per field from the given Gson, the setters fix fallback values kept in its
 * fields, and read starts each field at its fallback, overwrites it from matching keys in any
 * order, and builds a new AutoValue_Options. Because the fallbacks are instance state, setter
 * calls affect every later read through that adapter.
 */
package com.ralnoro.android.domain.entity.custom.fields;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Options extends $$AutoValue_Options {

    $AutoValue_Options(
            List<String> choices,
            String defaultValue,
            boolean multiple,
            boolean expanded) {
        super(choices, defaultValue, multiple, expanded);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Options> {
        private final TypeAdapter<List<String>> choicesAdapter;
        private final TypeAdapter<String> defaultValueAdapter;
        private final TypeAdapter<Boolean> multipleAdapter;
        private final TypeAdapter<Boolean> expandedAdapter;
        /**
         * Fallbacks used when a key is absent or its value is JSON null: null for the two
         * reference fields and false for both flags unless a setter changes them.
         */
        private List<String> defaultChoices = null;
        private String defaultDefaultValue = null;
        private boolean defaultMultiple = false;
        private boolean defaultExpanded = false;

        @SuppressWarnings("unchecked")
        public GsonTypeAdapter(Gson gson) {
            // TypeToken.getParameterized builds the List<String> type at run time; getAdapter then
            // returns a wildcard-typed adapter, so the cast is unchecked, hence the suppression
            // above.
            this.choicesAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            this.defaultValueAdapter = gson.getAdapter(String.class);
            this.multipleAdapter = gson.getAdapter(Boolean.class);
            this.expandedAdapter = gson.getAdapter(Boolean.class);
        }

        public GsonTypeAdapter setDefaultChoices(List<String> defaultChoices) {
            this.defaultChoices = defaultChoices;
            return this;
        }

        public GsonTypeAdapter setDefaultDefaultValue(String defaultDefaultValue) {
            this.defaultDefaultValue = defaultDefaultValue;
            return this;
        }

        public GsonTypeAdapter setDefaultMultiple(boolean defaultMultiple) {
            this.defaultMultiple = defaultMultiple;
            return this;
        }

        public GsonTypeAdapter setDefaultExpanded(boolean defaultExpanded) {
            this.defaultExpanded = defaultExpanded;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, Options object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("choice");
            choicesAdapter.write(jsonWriter, object.choices());
            jsonWriter.name("default_value");
            defaultValueAdapter.write(jsonWriter, object.defaultValue());
            jsonWriter.name("multiple");
            multipleAdapter.write(jsonWriter, object.multiple());
            jsonWriter.name("expanded");
            expandedAdapter.write(jsonWriter, object.expanded());
            jsonWriter.endObject();
        }

        @Override
        public Options read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null Options, and the token is consumed so the reader
            // stays positioned after it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<String> choices = defaultChoices;
            String defaultValue = defaultDefaultValue;
            boolean multiple = defaultMultiple;
            boolean expanded = defaultExpanded;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Explicit nulls are consumed and skipped, so the field keeps its fallback; the
                // Boolean values read below therefore come only from non-null tokens before they
                // are unboxed.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Example: {"choice":["a"],"extra":1,"multiple":true} gives choices [a], skips
                // extra, sets multiple true, and leaves defaultValue and expanded at their
                // fallbacks.
                switch (name) {
                    case "choice":
                        choices = choicesAdapter.read(jsonReader);
                        break;
                    case "default_value":
                        defaultValue = defaultValueAdapter.read(jsonReader);
                        break;
                    case "multiple":
                        multiple = multipleAdapter.read(jsonReader);
                        break;
                    case "expanded":
                        expanded = expandedAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Options(choices, defaultValue, multiple, expanded);
        }
    }
}
