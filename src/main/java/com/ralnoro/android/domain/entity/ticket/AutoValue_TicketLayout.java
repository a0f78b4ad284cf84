/*
 * Reads and writes a TicketLayout as a JSON object with the keys department and fields, using
 * Gson's streaming API. GsonTypeAdapter gets its delegate adapters from the Gson instance once,
 * when it is built. write emits both keys in a fixed order, while read accepts them in any order,
 * starting from defaults that the chained setters can change first. Unknown keys are skipped, and
 * an explicit JSON null leaves the default in place.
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

final class AutoValue_TicketLayout extends $AutoValue_TicketLayout {

    AutoValue_TicketLayout(int departmentId, List<TicketLayoutField> fields) {
        super(departmentId, fields);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TicketLayout> {
        /**
         * These defaults seed read: a key that is absent or null in the JSON keeps them, so
         * department falls back to 0 and fields to null unless the setters change them.
         */
        private int defaultDepartmentId = 0;
        private List<TicketLayoutField> defaultFields = null;
        private final TypeAdapter<Integer> departmentIdAdapter;
        private final TypeAdapter<List<TicketLayoutField>> fieldsAdapter;

        @SuppressWarnings("unchecked")
        public GsonTypeAdapter(Gson gson) {
            this.departmentIdAdapter = gson.getAdapter(Integer.class);
            // TypeToken.getParameterized builds the List<TicketLayoutField> type at runtime. Gson
            // then returns a list adapter that hands each element to the TicketLayoutField
            // adapter. getAdapter on a wildcard TypeToken returns a wildcard adapter, hence the
            // unchecked cast.
            this.fieldsAdapter = (TypeAdapter<List<TicketLayoutField>>) gson.getAdapter(TypeToken.getParameterized(List.class, TicketLayoutField.class));
        }

        public GsonTypeAdapter setDefaultDepartmentId(int defaultDepartmentId) {
            this.defaultDepartmentId = defaultDepartmentId;
            return this;
        }

        public GsonTypeAdapter setDefaultFields(List<TicketLayoutField> defaultFields) {
            this.defaultFields = defaultFields;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, TicketLayout ticketLayout) throws IOException {
            if (ticketLayout == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("department");
            // departmentId is boxed so it can pass through the Integer adapter. A null fields list
            // is written by the list adapter as JSON null.
            this.departmentIdAdapter.write(jsonWriter, Integer.valueOf(ticketLayout.departmentId()));
            jsonWriter.name("fields");
            this.fieldsAdapter.write(jsonWriter, ticketLayout.fields());
            jsonWriter.endObject();
        }

        @Override
        public TicketLayout read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int departmentId = this.defaultDepartmentId;
            List<TicketLayoutField> fields = this.defaultFields;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A JSON null is consumed here rather than handed to the adapter, which would
                // return null and make intValue throw. For example, {"department":null} leaves
                // departmentId at the default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
                        case "department":
                            departmentId = this.departmentIdAdapter.read(jsonReader).intValue();
                            break;
                        case "fields":
                            fields = this.fieldsAdapter.read(jsonReader);
                            break;
                        default:
                            // skipValue discards the whole value of an unknown key, including
                            // nested objects or arrays, so the next nextName call lines up.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // Keys never seen keep the defaults captured before the loop.
            return new AutoValue_TicketLayout(departmentId, fields);
        }
    }
}
