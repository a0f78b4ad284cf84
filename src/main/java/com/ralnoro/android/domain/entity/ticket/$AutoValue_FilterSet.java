/*
 * Passes a filter set's seven fields to the parent constructor and supplies a Gson TypeAdapter
 * that maps a FilterSet to and from a JSON object keyed id, title, display_order, filters,
 * is_default, private_agent and shared_agents. Reading seeds each field from a default held by the
 * adapter, replaces it from matching non-null keys and skips everything else. It builds an
 * AutoValue_FilterSet only after the whole object has been consumed. All member adapters come from
 * the Gson instance given to the constructor.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_FilterSet extends $$AutoValue_FilterSet {

    $AutoValue_FilterSet(
            int id,
            String title,
            int displayOrder,
            List<Integer> filters,
            boolean isDefault,
            int privateAgent,
            List<Integer> sharedAgents) {
        super(id, title, displayOrder, filters, isDefault, privateAgent, sharedAgents);
    }

    /**
     * The unchecked casts are for the two adapters obtained through parameterized List<Integer>
     * type tokens.
     */
    @SuppressWarnings("unchecked")
    public static final class GsonTypeAdapter extends TypeAdapter<FilterSet> {

        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<Integer> displayOrderAdapter;
        private final TypeAdapter<List<Integer>> filtersAdapter;
        private final TypeAdapter<Boolean> isDefaultAdapter;
        private final TypeAdapter<Integer> privateAgentAdapter;
        private final TypeAdapter<List<Integer>> sharedAgentsAdapter;

        /**
         * Defaults that read uses for absent or null keys: 0, null or false until a setter changes
         * them; write ignores them.
         */
        private int defaultId = 0;
        private String defaultTitle = null;
        private int defaultDisplayOrder = 0;
        private List<Integer> defaultFilters = null;
        private boolean defaultIsDefault = false;
        private int defaultPrivateAgent = 0;
        private List<Integer> defaultSharedAgents = null;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.displayOrderAdapter = gson.getAdapter(Integer.class);
            // filters and sharedAgents both use a List<Integer> adapter built from a runtime
            // TypeToken and cast back to its generic type.
            this.filtersAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
            this.isDefaultAdapter = gson.getAdapter(Boolean.class);
            this.privateAgentAdapter = gson.getAdapter(Integer.class);
            this.sharedAgentsAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
        }

        /**
         * Setters return this for chaining and affect only the reads made on this instance after
         * the call.
         */
        public GsonTypeAdapter setDefaultId(int defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultDisplayOrder(int defaultDisplayOrder) {
            this.defaultDisplayOrder = defaultDisplayOrder;
            return this;
        }

        public GsonTypeAdapter setDefaultFilters(List<Integer> defaultFilters) {
            this.defaultFilters = defaultFilters;
            return this;
        }

        public GsonTypeAdapter setDefaultIsDefault(boolean defaultIsDefault) {
            this.defaultIsDefault = defaultIsDefault;
            return this;
        }

        public GsonTypeAdapter setDefaultPrivateAgent(int defaultPrivateAgent) {
            this.defaultPrivateAgent = defaultPrivateAgent;
            return this;
        }

        public GsonTypeAdapter setDefaultSharedAgents(List<Integer> defaultSharedAgents) {
            this.defaultSharedAgents = defaultSharedAgents;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, FilterSet object) throws IOException {
            // Null is written as JSON null, which read turns back into a null FilterSet.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // The key order is fixed here; isDefault goes out under is_default and privateAgent
            // under private_agent, the same names that read matches, so written objects can be
            // read by this adapter.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("display_order");
            displayOrderAdapter.write(jsonWriter, object.displayOrder());
            jsonWriter.name("filters");
            filtersAdapter.write(jsonWriter, object.filters());
            jsonWriter.name("is_default");
            isDefaultAdapter.write(jsonWriter, object.isDefault());
            jsonWriter.name("private_agent");
            privateAgentAdapter.write(jsonWriter, object.privateAgent());
            jsonWriter.name("shared_agents");
            sharedAgentsAdapter.write(jsonWriter, object.sharedAgents());
            jsonWriter.endObject();
        }

        @Override
        public FilterSet read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object is consumed and gives null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start at the defaults, so {"title": "Open"} yields id 0, isDefault false and
            // null lists while the defaults are untouched.
            int id = this.defaultId;
            String title = this.defaultTitle;
            int displayOrder = this.defaultDisplayOrder;
            List<Integer> filters = this.defaultFilters;
            boolean isDefault = this.defaultIsDefault;
            int privateAgent = this.defaultPrivateAgent;
            List<Integer> sharedAgents = this.defaultSharedAgents;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is skipped so the field keeps its default; without this check,
                // assigning a null Integer or Boolean to an int or boolean local would throw
                // NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                switch (_name) {
                    case "id": {
                        id = idAdapter.read(jsonReader);
                        break;
                    }
                    case "title": {
                        title = titleAdapter.read(jsonReader);
                        break;
                    }
                    case "display_order": {
                        displayOrder = displayOrderAdapter.read(jsonReader);
                        break;
                    }
                    case "filters": {
                        filters = filtersAdapter.read(jsonReader);
                        break;
                    }
                    // The Boolean from the adapter is unboxed into the primitive local; the null
                    // check above ensures a value is present.
                    case "is_default": {
                        isDefault = isDefaultAdapter.read(jsonReader);
                        break;
                    }
                    case "private_agent": {
                        privateAgent = privateAgentAdapter.read(jsonReader);
                        break;
                    }
                    case "shared_agents": {
                        sharedAgents = sharedAgentsAdapter.read(jsonReader);
                        break;
                    }
                    // The value of any unrecognised key is skipped, however deeply nested, so
                    // parsing continues with the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Constructor order is id, title, displayOrder, filters, isDefault, privateAgent,
            // sharedAgents; the int arguments could be swapped without a compile error.
            return new AutoValue_FilterSet(id, title, displayOrder, filters, isDefault, privateAgent, sharedAgents);
        }

    }

}
