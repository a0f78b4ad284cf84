/*
 * Serialises a TicketLayoutField as a JSON object with field_type, field_id, options and required.
 * GsonTypeAdapter gets String, Boolean and TicketLayoutOptions adapters from Gson when it is
 * built, so options goes through whichever TicketLayoutOptions adapter that Gson instance
 * resolves. write emits the four keys in a fixed order. read fills locals from the configurable
 * defaults, overwrites them for each key it finds, ignores unknown keys, keeps defaults when a
 * value is null, and then builds the value.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TicketLayoutField extends $AutoValue_TicketLayoutField {

    public static final class GsonTypeAdapter extends TypeAdapter<TicketLayoutField> {
        private String defaultFieldType = null;
        private String defaultFieldId = null;
        private TicketLayoutOptions defaultOptions = null;
        /**
         * required is a primitive, so its default is false rather than null. It is used whenever
         * the JSON lacks the key or sets it to null.
         */
        private boolean defaultRequired = false;
        private final TypeAdapter<String> fieldTypeAdapter;
        private final TypeAdapter<String> fieldIdAdapter;
        private final TypeAdapter<TicketLayoutOptions> optionsAdapter;
        private final TypeAdapter<Boolean> requiredAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.fieldTypeAdapter = gson.getAdapter(String.class);
            this.fieldIdAdapter = gson.getAdapter(String.class);
            this.optionsAdapter = gson.getAdapter(TicketLayoutOptions.class);
            this.requiredAdapter = gson.getAdapter(Boolean.class);
        }

        /**
         * Setters return the adapter itself, so defaults can be configured in one chained
         * expression before the first read.
         */
        public GsonTypeAdapter setDefaultFieldType(String defaultFieldType) {
            this.defaultFieldType = defaultFieldType;
            return this;
        }

        public GsonTypeAdapter setDefaultFieldId(String defaultFieldId) {
            this.defaultFieldId = defaultFieldId;
            return this;
        }

        public GsonTypeAdapter setDefaultOptions(TicketLayoutOptions defaultOptions) {
            this.defaultOptions = defaultOptions;
            return this;
        }

        public GsonTypeAdapter setDefaultRequired(boolean defaultRequired) {
            this.defaultRequired = defaultRequired;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, TicketLayoutField ticketLayoutField) throws IOException {
            if (ticketLayoutField == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("field_type");
            this.fieldTypeAdapter.write(jsonWriter, ticketLayoutField.fieldType());
            jsonWriter.name("field_id");
            this.fieldIdAdapter.write(jsonWriter, ticketLayoutField.fieldId());
            jsonWriter.name("options");
            this.optionsAdapter.write(jsonWriter, ticketLayoutField.options());
            jsonWriter.name("required");
            // required is boxed to reach the Boolean adapter, so it is always written as true or
            // false, never null.
            this.requiredAdapter.write(jsonWriter, Boolean.valueOf(ticketLayoutField.required()));
            jsonWriter.endObject();
        }

        @Override
        public TicketLayoutField read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String fieldType = this.defaultFieldType;
            String fieldId = this.defaultFieldId;
            TicketLayoutOptions ticketLayoutOptions = this.defaultOptions;
            boolean required = this.defaultRequired;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Without this branch, a null required would come back as a null Boolean and
                // booleanValue would throw. For example, {"required":null,"field_id":"x"} gives
                // required equal to defaultRequired and fieldId "x".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
                        case "field_type":
                            fieldType = this.fieldTypeAdapter.read(jsonReader);
                            break;
                        case "field_id":
                            fieldId = this.fieldIdAdapter.read(jsonReader);
                            break;
                        case "options":
                            // The nested object is parsed by whatever adapter Gson holds for
                            // TicketLayoutOptions. It consumes the whole value, so the loop
                            // resumes at the next key.
                            ticketLayoutOptions = this.optionsAdapter.read(jsonReader);
                            break;
                        case "required":
                            required = this.requiredAdapter.read(jsonReader).booleanValue();
                            break;
                        default:
                            // Skipping the value of an unknown key keeps the reader positioned on
                            // the next name.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // Fields not present in the JSON fall through as the defaults captured before the
            // loop.
            return new AutoValue_TicketLayoutField(fieldType, fieldId, ticketLayoutOptions, required);
        }
    }

    AutoValue_TicketLayoutField(String fieldType, String fieldId, TicketLayoutOptions ticketLayoutOptions, boolean required) {
        super(fieldType, fieldId, ticketLayoutOptions, required);
    }
}
