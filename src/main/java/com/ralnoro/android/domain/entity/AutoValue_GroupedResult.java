/*
 * Converts GroupedResult values to and from JSON with Gson, as an object holding a "type" string
 * and a "resultsList" array, and creates the concrete instances that read returns. The adapter is
 * built from a Gson instance and a parameterized TypeToken, whose first type argument picks the
 * list element type. Optional setters supply fallback values that read starts from, so any key
 * that is absent or JSON null keeps its fallback. Keys other than the two known ones are skipped.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Concrete value type; its constructor only forwards both values to the superclass, and the
 * adapter's read is what calls it here.
 */
final class AutoValue_GroupedResult<T> extends $AutoValue_GroupedResult<T> {

    AutoValue_GroupedResult(final String type, final List<T> resultsList) {
        super(type, resultsList);
    }

    public static final class GsonTypeAdapter<T> extends TypeAdapter<GroupedResult<T>> {
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<List<T>> resultsListAdapter;
        /**
         * Both fallbacks stay null unless a setter runs before read; read copies them into its
         * locals first.
         */
        private String defaultType = null;
        private List<T> defaultResultsList = null;

        @SuppressWarnings("unchecked")
        public GsonTypeAdapter(final Gson gson,
                               final TypeToken<? extends GroupedResult<T>> typeToken) {
            // The cast requires a token for a parameterized type such as GroupedResult<Foo>; a raw
            // GroupedResult token is a plain Class and the cast throws ClassCastException. For
            // GroupedResult<Foo>, types[0] is Foo, so the list adapter handles List<Foo>.
            final ParameterizedType parameterizedType = (ParameterizedType) typeToken.getType();
            final Type[] types = parameterizedType.getActualTypeArguments();
            this.typeAdapter = gson.getAdapter(String.class);
            this.resultsListAdapter = (TypeAdapter<List<T>>) gson.getAdapter(TypeToken.getParameterized(List.class, types[0]));
        }

        /**
         * Returns this adapter so setters can be chained before the adapter is used.
         */
        public GsonTypeAdapter setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public GsonTypeAdapter setDefaultResultsList(List<T> defaultResultsList) {
            this.defaultResultsList = defaultResultsList;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter,
                          final GroupedResult<T> object) throws IOException {
            // A null value is written as JSON null rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("type");
            this.typeAdapter.write(jsonWriter, object.type());
            jsonWriter.name("resultsList");
            this.resultsListAdapter.write(jsonWriter, object.resultsList());
            jsonWriter.endObject();
        }

        @Override
        public GroupedResult<T> read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String type = this.defaultType;
            List<T> resultsList = this.defaultResultsList;
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // An explicit JSON null is consumed and ignored, so the field keeps its fallback
                // instead of being overwritten.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                String _name = name;
                switch (_name) {
                    case "type": {
                        type = this.typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "resultsList": {
                        resultsList = this.resultsListAdapter.read(jsonReader);
                        continue;
                    }
                    // Consumes the whole value of an unknown key, nested objects and arrays
                    // included, so the next nextName call stays aligned.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"type":"open","extra":1} gives type "open", skips "extra", and leaves
            // resultsList as the fallback, which is null unless setDefaultResultsList was called.
            return new AutoValue_GroupedResult<T>(type, resultsList);
        }

    }

}
