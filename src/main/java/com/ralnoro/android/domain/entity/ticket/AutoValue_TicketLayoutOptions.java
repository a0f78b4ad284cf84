/*
 * Maps a TicketLayoutOptions to a JSON object with on_newticket, on_viewticket,
 * on_viewticket_mode, on_editticket and criteria. The nested GsonTypeAdapter gets Boolean, String
 * and Object adapters from Gson at construction. write outputs all five keys every time, and read
 * starts from defaults that the chained setters can replace before any read. Keys may come in any
 * order and unknown ones are skipped. An explicit JSON null keeps the default for that key, which
 * matters for the three boolean flags because they are unboxed.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TicketLayoutOptions extends $AutoValue_TicketLayoutOptions {

    public static final class GsonTypeAdapter extends TypeAdapter<TicketLayoutOptions> {
        private boolean defaultOnNewTicket = false;
        private boolean defaultOnViewTicket = false;
        private String defaultOnViewTicketMode = null;
        private boolean defaultOnEditTicket = false;
        /**
         * criteria is typed as Object, so neither its default nor what read produces has a fixed
         * shape. The Object adapter decides which Java type a JSON value becomes.
         */
        private Object defaultCriteria = null;
        private final TypeAdapter<Boolean> onNewTicketAdapter;
        private final TypeAdapter<Boolean> onViewTicketAdapter;
        private final TypeAdapter<String> onViewTicketModeAdapter;
        private final TypeAdapter<Boolean> onEditTicketAdapter;
        private final TypeAdapter<Object> criteriaAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.onNewTicketAdapter = gson.getAdapter(Boolean.class);
            this.onViewTicketAdapter = gson.getAdapter(Boolean.class);
            this.onViewTicketModeAdapter = gson.getAdapter(String.class);
            this.onEditTicketAdapter = gson.getAdapter(Boolean.class);
            // Gson's Object adapter reads JSON objects as maps, arrays as lists, numbers as
            // doubles by default, and strings and booleans as themselves, so criteria ends up as a
            // tree of maps, lists and plain values. On write it looks up the adapter for the
            // value's runtime class.
            this.criteriaAdapter = gson.getAdapter(Object.class);
        }

        /**
         * Each setter returns the adapter itself, so several defaults can be set in one chained
         * expression after construction.
         */
        public GsonTypeAdapter setDefaultOnNewTicket(boolean defaultOnNewTicket) {
            this.defaultOnNewTicket = defaultOnNewTicket;
            return this;
        }

        public GsonTypeAdapter setDefaultOnViewTicket(boolean defaultOnViewTicket) {
            this.defaultOnViewTicket = defaultOnViewTicket;
            return this;
        }

        public GsonTypeAdapter setDefaultOnViewTicketMode(String defaultOnViewTicketMode) {
            this.defaultOnViewTicketMode = defaultOnViewTicketMode;
            return this;
        }

        public GsonTypeAdapter setDefaultOnEditTicket(boolean defaultOnEditTicket) {
            this.defaultOnEditTicket = defaultOnEditTicket;
            return this;
        }

        public GsonTypeAdapter setDefaultCriteria(Object defaultCriteria) {
            this.defaultCriteria = defaultCriteria;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, TicketLayoutOptions ticketLayoutOptions) throws IOException {
            if (ticketLayoutOptions == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("on_newticket");
            // Each boolean is boxed to reach the Boolean adapter, so these keys are always written
            // as true or false.
            this.onNewTicketAdapter.write(jsonWriter, Boolean.valueOf(ticketLayoutOptions.onNewTicket()));
            jsonWriter.name("on_viewticket");
            this.onViewTicketAdapter.write(jsonWriter, Boolean.valueOf(ticketLayoutOptions.onViewTicket()));
            jsonWriter.name("on_viewticket_mode");
            // A null mode is written as JSON null. read later ignores that null, leaving
            // defaultOnViewTicketMode in place.
            this.onViewTicketModeAdapter.write(jsonWriter, ticketLayoutOptions.onViewTicketMode());
            jsonWriter.name("on_editticket");
            this.onEditTicketAdapter.write(jsonWriter, Boolean.valueOf(ticketLayoutOptions.onEditTicket()));
            jsonWriter.name("criteria");
            // criteria is written with whatever structure it holds, so a map read earlier is
            // written back as the same JSON object shape.
            this.criteriaAdapter.write(jsonWriter, ticketLayoutOptions.criteria());
            jsonWriter.endObject();
        }

        @Override
        public TicketLayoutOptions read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            boolean onNewTicket = this.defaultOnNewTicket;
            boolean onViewTicket = this.defaultOnViewTicket;
            String onViewTicketMode = this.defaultOnViewTicketMode;
            boolean onEditTicket = this.defaultOnEditTicket;
            Object criteria = this.defaultCriteria;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Example: {"on_viewticket":null,"on_editticket":true} keeps onViewTicket at
                // defaultOnViewTicket, which is false unless set, and sets onEditTicket to true.
                // Passing the null to the Boolean adapter instead would give a null Boolean, and
                // booleanValue would throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
                        case "on_newticket":
                            onNewTicket = this.onNewTicketAdapter.read(jsonReader).booleanValue();
                            break;
                        case "on_viewticket":
                            onViewTicket = this.onViewTicketAdapter.read(jsonReader).booleanValue();
                            break;
                        case "on_viewticket_mode":
                            onViewTicketMode = this.onViewTicketModeAdapter.read(jsonReader);
                            break;
                        case "on_editticket":
                            onEditTicket = this.onEditTicketAdapter.read(jsonReader).booleanValue();
                            break;
                        case "criteria":
                            // Whatever the JSON holds under criteria, whether object, array or
                            // scalar, is accepted without checking its shape.
                            criteria = this.criteriaAdapter.read(jsonReader);
                            break;
                        default:
                            // Unknown keys have their entire value skipped, so the loop stays
                            // aligned on key names.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // Arguments follow the same order as the locals, which is also the order write emits
            // the keys.
            return new AutoValue_TicketLayoutOptions(onNewTicket, onViewTicket, onViewTicketMode, onEditTicket, criteria);
        }
    }

    AutoValue_TicketLayoutOptions(boolean onNewTicket, boolean onViewTicket, String onViewTicketMode, boolean onEditTicket, Object criteria) {
        super(onNewTicket, onViewTicket, onViewTicketMode, onEditTicket, criteria);
    }
}
