/*
 * Concrete FieldErrors value, together with a Gson adapter that maps it to an object with "errors"
 * and "fields" keys. The adapter gets its list and map adapters from gson once at construction,
 * reads keys in any order, skips unknown keys and null values, and builds a ValidationErrorsValue
 * from whatever was found, leaving absent parts null.
 */
package com.ralnoro.android.api.error;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

final class ValidationErrorsValue extends ValidationErrors {

    ValidationErrorsValue(List<ErrorItem> errors, Map<String, FieldErrors> fields) {
        super(errors, fields);
    }

    public static final class ValidationErrorsTypeAdapter extends TypeAdapter<FieldErrors> {
        private final TypeAdapter<List<ErrorItem>> errorsAdapter;
        private final TypeAdapter<Map<String, FieldErrors>> fieldsAdapter;

        @SuppressWarnings("unchecked")
        public ValidationErrorsTypeAdapter(Gson gson) {
            // TypeToken.getParameterized builds List<ErrorItem> and Map<String, FieldErrors> at
            // run time, and the raw cast fits the result to the typed field. Elements and map
            // values are then read through whatever adapters gson holds for ErrorItem and
            // FieldErrors, so nested field errors go through the same lookup at each level.
            this.errorsAdapter = gson.getAdapter((TypeToken) TypeToken.getParameterized(List.class, ErrorItem.class));
            this.fieldsAdapter = gson.getAdapter((TypeToken) TypeToken.getParameterized(Map.class, String.class, FieldErrors.class));
        }

        @Override
        public void write(JsonWriter out, FieldErrors value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            // Writes the two keys in a fixed order, errors then fields, and hands each part to its
            // adapter even when that part is null.
            out.beginObject();
            out.name("errors");
            this.errorsAdapter.write(out, value.getErrors());
            out.name("fields");
            this.fieldsAdapter.write(out, value.getFields());
            out.endObject();
        }

        @Override
        public FieldErrors read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            List<ErrorItem> errors = null;
            Map<String, FieldErrors> fields = null;
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else {
                    switch (name) {
                        case "errors":
                            errors = this.errorsAdapter.read(in);
                            break;
                        case "fields":
                            fields = this.fieldsAdapter.read(in);
                            break;
                        default:
                            in.skipValue();
                            break;
                    }
                }
            }
            in.endObject();
            // No part is required here, unlike the error message adapter: {} reads as a
            // ValidationErrorsValue whose errors and fields are both null.
            return new ValidationErrorsValue(errors, fields);
        }
    }

}
