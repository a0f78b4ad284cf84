/*
 * Converts a TicketLayoutCriteriaTerm to and from a JSON object with the keys type, op and
 * options. The nested GsonTypeAdapter takes its delegate adapters from the Gson instance it is
 * built with. write emits all three keys every time, and read accepts them in any order, starting
 * from defaults that the chained setters may replace. Unknown keys are skipped, and a JSON null
 * for a known key keeps its default. The result is built through the package-private constructor,
 * which passes the values straight to the parent class.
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

final class AutoValue_TicketLayoutCriteriaTerm extends $AutoValue_TicketLayoutCriteriaTerm {

    public static final class GsonTypeAdapter extends TypeAdapter<TicketLayoutCriteriaTerm> {
        /**
         * All three defaults start as null, so a term read from {} has null type, op and options
         * unless the setters were called first.
         */
        private String defaultType = null;
        private String defaultOp = null;
        private List<String> defaultOptions = null;
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<String> opAdapter;
        private final TypeAdapter<List<String>> optionsAdapter;

        @SuppressWarnings("unchecked")
        public GsonTypeAdapter(Gson gson) {
            this.typeAdapter = gson.getAdapter(String.class);
            this.opAdapter = gson.getAdapter(String.class);
            // The List<String> type is assembled at runtime for Gson. Passing a wildcard TypeToken
            // returns a wildcard adapter, which is why the cast is unchecked.
            this.optionsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }

        /**
         * Each setter returns this, so defaults can be chained right after construction and before
         * the adapter reads anything.
         */
        public GsonTypeAdapter setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public GsonTypeAdapter setDefaultOp(String defaultOp) {
            this.defaultOp = defaultOp;
            return this;
        }

        public GsonTypeAdapter setDefaultOptions(List<String> defaultOptions) {
            this.defaultOptions = defaultOptions;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, TicketLayoutCriteriaTerm ticketLayoutCriteriaTerm) throws IOException {
            if (ticketLayoutCriteriaTerm == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("type");
            this.typeAdapter.write(jsonWriter, ticketLayoutCriteriaTerm.type());
            jsonWriter.name("op");
            // A null type or op is written as JSON null by the String adapter, and read later
            // treats that null as absent.
            this.opAdapter.write(jsonWriter, ticketLayoutCriteriaTerm.op());
            jsonWriter.name("options");
            this.optionsAdapter.write(jsonWriter, ticketLayoutCriteriaTerm.options());
            jsonWriter.endObject();
        }

        @Override
        public TicketLayoutCriteriaTerm read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String type = this.defaultType;
            String op = this.defaultOp;
            List<String> options = this.defaultOptions;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Consuming the null here means, for example, that {"op":null,"type":"t"} leaves
                // op equal to defaultOp instead of overwriting it with null, while type becomes
                // "t".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
                        case "type":
                            type = this.typeAdapter.read(jsonReader);
                            break;
                        case "op":
                            op = this.opAdapter.read(jsonReader);
                            break;
                        case "options":
                            options = this.optionsAdapter.read(jsonReader);
                            break;
                        default:
                            // Unknown keys have their whole value discarded, so extra fields in
                            // the JSON do not break parsing.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // The values passed are either the ones found in the JSON or the defaults captured
            // before the loop.
            return new AutoValue_TicketLayoutCriteriaTerm(type, op, options);
        }
    }

    AutoValue_TicketLayoutCriteriaTerm(String type, String op, List<String> options) {
        super(type, op, options);
    }
}
