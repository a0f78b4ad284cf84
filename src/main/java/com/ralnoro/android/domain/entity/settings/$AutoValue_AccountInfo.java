/*
 * Adds Gson conversion for AccountInfo. The abstract class only forwards its constructor to the
 * value holder, while the nested GsonTypeAdapter writes an AccountInfo as a JSON object with the
 * keys timezone, language and signature_html, and reads one back into a new AutoValue_AccountInfo.
 * Defaults set on the adapter fill in any key that is missing or null in the input, so a default
 * set through a setter affects every later read.
 */
package com.ralnoro.android.domain.entity.settings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AccountInfo extends $$AutoValue_AccountInfo {

    $AutoValue_AccountInfo(
        String timezone,
        int language,
        String signatureHtml) {
        super(timezone, language, signatureHtml);
    }

    /**
     * Fetches the field adapters from the Gson instance once at construction and reuses them. The
     * setters return the adapter so defaults can be chained, and they should be called before the
     * adapter is shared, because each read uses whatever defaults are current.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AccountInfo> {
        private final TypeAdapter<String> timezoneAdapter;
        private final TypeAdapter<Integer> languageAdapter;
        private final TypeAdapter<String> signatureHtmlAdapter;
        private String defaultTimezone = null;
        private int defaultLanguage = 0;
        private String defaultSignatureHtml = null;

        public GsonTypeAdapter(Gson gson) {
            this.timezoneAdapter = gson.getAdapter(String.class);
            this.languageAdapter = gson.getAdapter(Integer.class);
            this.signatureHtmlAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultTimezone(String defaultTimezone) {
            this.defaultTimezone = defaultTimezone;
            return this;
        }

        public GsonTypeAdapter setDefaultLanguage(int defaultLanguage) {
            this.defaultLanguage = defaultLanguage;
            return this;
        }

        public GsonTypeAdapter setDefaultSignatureHtml(String defaultSignatureHtml) {
            this.defaultSignatureHtml = defaultSignatureHtml;
            return this;
        }

        @Override
        public void write(JsonWriter out, AccountInfo object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("timezone");
            timezoneAdapter.write(out, object.timezone());
            out.name("language");
            // The int is boxed to Integer to suit the Integer adapter.
            languageAdapter.write(out, object.language());
            out.name("signature_html");
            signatureHtmlAdapter.write(out, object.signatureHtml());
            out.endObject();
        }

        @Override
        public AccountInfo read(JsonReader in) throws IOException {
            // A JSON null in place of the whole object is consumed and returns null instead of an
            // AccountInfo.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Starts each field at its default. For example, with defaultTimezone "UTC" and input
            // {"language": 3, "extra": {}}, the result is timezone "UTC", language 3 and
            // signatureHtml null.
            String resultTimezone = defaultTimezone;
            int resultLanguage = defaultLanguage;
            String resultSignatureHtml = defaultSignatureHtml;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null member value is consumed and skipped, so {"timezone": null} keeps
                // defaultTimezone instead of setting null; this is also why the Integer read below
                // never has to unbox a null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "timezone": {
                        resultTimezone = timezoneAdapter.read(in);
                        break;
                    }
                    case "language": {
                        resultLanguage = languageAdapter.read(in);
                        break;
                    }
                    case "signature_html": {
                        resultSignatureHtml = signatureHtmlAdapter.read(in);
                        break;
                    }
                    // Skips an unknown key's whole value, including nested objects or arrays, so
                    // extra keys in the input do not break parsing.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_AccountInfo(
                resultTimezone,
                resultLanguage,
                resultSignatureHtml);
        }
    }
}
