/*
 * Final concrete Choice class plus the Gson adapter that reads and writes it. read walks a JSON
 * object, starting each field at a configurable fallback, replacing it from the keys id, title,
 * is_selectable and children, skipping unknown keys and explicit nulls, then constructs the
 * Choice, whose parent constructor enforces a non-null title. The children list goes through a
 * List<Choice> adapter taken from the same Gson, so nested entries are read and written in the
 * same call.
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

final class AutoValue_Choice extends $AutoValue_Choice {

    AutoValue_Choice(
            int id,
            String title,
            boolean isSelectable,
            List<Choice> children) {
        super(id, title, isSelectable, children);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Choice> {
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<Boolean> isSelectableAdapter;
        private final TypeAdapter<List<Choice>> childrenAdapter;
        private int defaultId = 0;
        private String defaultTitle = null;
        private boolean defaultIsSelectable = false;
        /**
         * Fallbacks for absent or null keys; defaultTitle starts as null, so unless
         * setDefaultTitle is called, input without a usable title makes read throw
         * NullPointerException from the constructor.
         */
        private List<Choice> defaultChildren = null;

        @SuppressWarnings("unchecked")
        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.isSelectableAdapter = gson.getAdapter(Boolean.class);
            this.childrenAdapter = (TypeAdapter<List<Choice>>) gson.getAdapter(TypeToken.getParameterized(List.class, Choice.class));
        }

        /**
         * Each setter returns the adapter for chaining and changes state that every later read
         * uses.
         */
        public GsonTypeAdapter setDefaultId(int defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultIsSelectable(boolean defaultIsSelectable) {
            this.defaultIsSelectable = defaultIsSelectable;
            return this;
        }

        public GsonTypeAdapter setDefaultChildren(List<Choice> defaultChildren) {
            this.defaultChildren = defaultChildren;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, Choice object) throws IOException {
            // A null Choice becomes JSON null; otherwise all four keys are written in a fixed
            // order, with id and the flag boxed for their adapters.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("is_selectable");
            isSelectableAdapter.write(jsonWriter, object.isSelectable());
            jsonWriter.name("children");
            childrenAdapter.write(jsonWriter, object.children());
            jsonWriter.endObject();
        }

        @Override
        public Choice read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int id = defaultId;
            String title = defaultTitle;
            boolean isSelectable = defaultIsSelectable;
            List<Choice> children = defaultChildren;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Skipping explicit nulls means {"title":null} leaves title at its fallback, and
                // the Integer and Boolean values read below are unboxed only from non-null tokens.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys may arrive in any order, and a repeated key keeps its last value because
                // each case just overwrites the local.
                switch (name) {
                    case "id":
                        id = idAdapter.read(jsonReader);
                        break;
                    case "title":
                        title = titleAdapter.read(jsonReader);
                        break;
                    case "is_selectable":
                        isSelectable = isSelectableAdapter.read(jsonReader);
                        break;
                    case "children":
                        children = childrenAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Example: with default fallbacks, {"id":3,"title":"A"} gives id 3, title A,
            // isSelectable false and children null, while {"id":3} with no title throws here.
            return new AutoValue_Choice(id, title, isSelectable, children);
        }
    }
}
