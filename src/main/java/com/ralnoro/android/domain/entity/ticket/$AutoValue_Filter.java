/*
 * Passes a filter's nine fields up to the parent constructor and supplies a Gson TypeAdapter that
 * writes a Filter as a JSON object with fixed keys and reads one back into an AutoValue_Filter.
 * Reading starts each field from a default held by the adapter, overwrites it from matching keys,
 * and ignores null values and unknown keys. The two date fields go through DateTimeAdapter, while
 * the other seven use adapters that the Gson instance supplies once, in the adapter's constructor.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.ralnoro.android.json.adapter.DateTimeAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Filter extends $$AutoValue_Filter {

    $AutoValue_Filter(
            int id,
            int displayOrder,
            String title,
            TermRoot termRoot,
            int ticketFilterSet,
            List<Integer> filterViews,
            List<Integer> filterPreferences,
            long dateCreated,
            long dateUpdated) {
        super(id, displayOrder, title, termRoot, ticketFilterSet, filterViews, filterPreferences, dateCreated, dateUpdated);
    }

    /**
     * Suppresses the unchecked casts needed when Gson returns adapters for the parameterized
     * List<Integer> type tokens.
     */
    @SuppressWarnings("unchecked")
    public static final class GsonTypeAdapter extends TypeAdapter<Filter> {

        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<Integer> displayOrderAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<TermRoot> termRootAdapter;
        private final TypeAdapter<Integer> ticketFilterSetAdapter;
        private final TypeAdapter<List<Integer>> filterViewsAdapter;
        private final TypeAdapter<List<Integer>> filterPreferencesAdapter;
        private final TypeAdapter<Long> dateCreatedAdapter;
        private final TypeAdapter<Long> dateUpdatedAdapter;

        /**
         * Fallback values that read uses when a key is absent or null; they start at 0 or null and
         * change only through the setDefault methods, so a change affects every later read on this
         * adapter instance but never write.
         */
        private int defaultId = 0;
        private int defaultDisplayOrder = 0;
        private String defaultTitle = null;
        private TermRoot defaultTermRoot = null;
        private int defaultTicketFilterSet = 0;
        private List<Integer> defaultFilterViews = null;
        private List<Integer> defaultFilterPreferences = null;
        private long defaultDateCreated = 0;
        private long defaultDateUpdated = 0;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.displayOrderAdapter = gson.getAdapter(Integer.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.termRootAdapter = gson.getAdapter(TermRoot.class);
            this.ticketFilterSetAdapter = gson.getAdapter(Integer.class);
            // TypeToken.getParameterized builds the List<Integer> type at runtime, and the cast
            // restores the generic type that getAdapter cannot express for such a token.
            this.filterViewsAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
            this.filterPreferencesAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
            // Both date fields use DateTimeAdapter rather than a Gson Long adapter, so the JSON
            // form of date_created and date_updated is whatever that adapter reads and writes.
            this.dateCreatedAdapter = new DateTimeAdapter();
            this.dateUpdatedAdapter = new DateTimeAdapter();
        }

        /**
         * Each setter returns this so defaults can be chained, e.g. new
         * GsonTypeAdapter(gson).setDefaultId(-1).setDefaultTitle("Untitled").
         */
        public GsonTypeAdapter setDefaultId(int defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultDisplayOrder(int defaultDisplayOrder) {
            this.defaultDisplayOrder = defaultDisplayOrder;
            return this;
        }

        public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultTermRoot(TermRoot defaultTermRoot) {
            this.defaultTermRoot = defaultTermRoot;
            return this;
        }

        public GsonTypeAdapter setDefaultTicketFilterSet(int defaultTicketFilterSet) {
            this.defaultTicketFilterSet = defaultTicketFilterSet;
            return this;
        }

        public GsonTypeAdapter setDefaultFilterViews(List<Integer> defaultFilterViews) {
            this.defaultFilterViews = defaultFilterViews;
            return this;
        }

        public GsonTypeAdapter setDefaultFilterPreferences(List<Integer> defaultFilterPreferences) {
            this.defaultFilterPreferences = defaultFilterPreferences;
            return this;
        }

        public GsonTypeAdapter setDefaultDateCreated(long defaultDateCreated) {
            this.defaultDateCreated = defaultDateCreated;
            return this;
        }

        public GsonTypeAdapter setDefaultDateUpdated(long defaultDateUpdated) {
            this.defaultDateUpdated = defaultDateUpdated;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, Filter object) throws IOException {
            // A null Filter is written as JSON null, matching read, which returns null for a JSON
            // null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in this fixed order, and termRoot goes out under the key term, the
            // same name read looks for.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("display_order");
            displayOrderAdapter.write(jsonWriter, object.displayOrder());
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("term");
            termRootAdapter.write(jsonWriter, object.termRoot());
            jsonWriter.name("ticket_filter_set");
            ticketFilterSetAdapter.write(jsonWriter, object.ticketFilterSet());
            jsonWriter.name("filter_views");
            filterViewsAdapter.write(jsonWriter, object.filterViews());
            jsonWriter.name("filter_preferences");
            filterPreferencesAdapter.write(jsonWriter, object.filterPreferences());
            jsonWriter.name("date_created");
            dateCreatedAdapter.write(jsonWriter, object.dateCreated());
            jsonWriter.name("date_updated");
            dateUpdatedAdapter.write(jsonWriter, object.dateUpdated());
            jsonWriter.endObject();
        }

        @Override
        public Filter read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields a null Filter and consumes the token, so
            // the reader stays in step.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every field starts from its default, so an object with missing keys still builds;
            // e.g. {"id": 5} gives id 5, displayOrder 0, a null title and both dates 0, unless the
            // defaults were changed.
            int id = this.defaultId;
            int displayOrder = this.defaultDisplayOrder;
            String title = this.defaultTitle;
            TermRoot termRoot = this.defaultTermRoot;
            int ticketFilterSet = this.defaultTicketFilterSet;
            List<Integer> filterViews = this.defaultFilterViews;
            List<Integer> filterPreferences = this.defaultFilterPreferences;
            long dateCreated = this.defaultDateCreated;
            long dateUpdated = this.defaultDateUpdated;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, which leaves the field at its default;
                // this also keeps a null Integer or Long from being assigned to a primitive local,
                // where unboxing would throw NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, the later value wins, because each case simply
                // overwrites the local.
                switch (_name) {
                    case "id": {
                        id = idAdapter.read(jsonReader);
                        break;
                    }
                    case "display_order": {
                        displayOrder = displayOrderAdapter.read(jsonReader);
                        break;
                    }
                    case "title": {
                        title = titleAdapter.read(jsonReader);
                        break;
                    }
                    case "term": {
                        termRoot = termRootAdapter.read(jsonReader);
                        break;
                    }
                    case "ticket_filter_set": {
                        ticketFilterSet = ticketFilterSetAdapter.read(jsonReader);
                        break;
                    }
                    case "filter_views": {
                        filterViews = filterViewsAdapter.read(jsonReader);
                        break;
                    }
                    case "filter_preferences": {
                        filterPreferences = filterPreferencesAdapter.read(jsonReader);
                        break;
                    }
                    case "date_created": {
                        dateCreated = dateCreatedAdapter.read(jsonReader);
                        break;
                    }
                    case "date_updated": {
                        dateUpdated = dateUpdatedAdapter.read(jsonReader);
                        break;
                    }
                    // The value of any unknown key is skipped, nested objects and arrays included,
                    // so extra fields do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject consumes the closing brace, which leaves the reader just after this object
            // for the caller.
            jsonReader.endObject();
            // AutoValue_Filter takes the values in constructor order; swapping two int or two long
            // arguments would still compile but would mix up fields.
            return new AutoValue_Filter(
                id,
                displayOrder,
                title,
                termRoot,
                ticketFilterSet,
                filterViews,
                filterPreferences,
                dateCreated,
                dateUpdated);
        }

    }

}
