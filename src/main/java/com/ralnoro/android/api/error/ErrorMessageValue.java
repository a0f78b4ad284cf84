/*
 * Concrete error entry, together with the Gson adapter that writes and reads it as a JSON object
 * with "code" and "message" keys. The adapter takes Gson's String adapter for each field, reads
 * keys in any order, skips unknown keys and explicit nulls, and builds an ErrorMessageValue once
 * the object ends.
 */
package com.ralnoro.android.api.error;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ErrorMessageValue extends ErrorMessage {

    ErrorMessageValue(String code, String message) {
        super(code, message);
    }

    public static final class ErrorMessageTypeAdapter extends TypeAdapter<ErrorItem> {
        private final TypeAdapter<String> codeAdapter;
        private final TypeAdapter<String> messageAdapter;

        public ErrorMessageTypeAdapter(Gson gson) {
            this.codeAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter out, ErrorItem value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("code");
            this.codeAdapter.write(out, value.getCode());
            out.name("message");
            this.messageAdapter.write(out, value.getMessage());
            out.endObject();
        }

        @Override
        public ErrorItem read(JsonReader in) throws IOException {
            // A JSON null in place of the object yields a null ErrorItem rather than an exception.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String code = null;
            String message = null;
            while (in.hasNext()) {
                String name = in.nextName();
                // A key whose value is null is consumed and ignored, so {"code": null} leaves code
                // null, exactly as if the key were absent.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else {
                    switch (name) {
                        case "code":
                            code = this.codeAdapter.read(in);
                            break;
                        case "message":
                            message = this.messageAdapter.read(in);
                            break;
                        default:
                            // Unknown keys are skipped whole, including nested objects or arrays,
                            // so extra server fields do not break the read.
                            in.skipValue();
                            break;
                    }
                }
            }
            in.endObject();
            // If code or message was missing or null, the ErrorMessage constructor throws
            // NullPointerException; for the input {"code":"x"} the read fails with "Null message".
            return new ErrorMessageValue(code, message);
        }
    }

}
