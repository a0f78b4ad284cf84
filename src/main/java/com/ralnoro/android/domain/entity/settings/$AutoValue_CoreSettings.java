/*
 * Reads and writes CoreSettings as a JSON object keyed "multi_lang", "brands", "helpdesk_name" and
 * "attachments", names that differ from the accessors multilang and helpdeskName. The nested
 * TypeAdapter takes one adapter per field from Gson when it is built and keeps a per-field
 * default, set through chainable setters. read seeds local variables from those defaults and then
 * overrides them with each non-null value the object holds. write always emits all four keys in
 * the same order and hands each value, null included, to its field adapter.
 */
package com.ralnoro.android.domain.entity.settings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CoreSettings extends $$AutoValue_CoreSettings {

    $AutoValue_CoreSettings(boolean multilang, boolean brands, String helpdeskName, AttachmentsSettings attachments) {
        super(multilang, brands, helpdeskName, attachments);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CoreSettings> {

        private final TypeAdapter<Boolean> multilangAdapter;
        private final TypeAdapter<Boolean> brandsAdapter;
        private final TypeAdapter<String> helpdeskNameAdapter;
        /**
         * Nested attachment objects are delegated to whatever adapter this Gson instance resolves
         * for AttachmentsSettings.
         */
        private final TypeAdapter<AttachmentsSettings> attachmentsAdapter;
        private boolean defaultMultilang = false;
        private boolean defaultBrands = false;
        /**
         * The reference defaults start as null and the flags as false. An object lacking
         * "helpdesk_name" or "attachments" therefore reads back with null there unless a setter
         * supplied something else.
         */
        private String defaultHelpdeskName = null;
        private AttachmentsSettings defaultAttachments = null;

        public GsonTypeAdapter(Gson gson) {
            this.multilangAdapter = gson.getAdapter(Boolean.class);
            this.brandsAdapter = gson.getAdapter(Boolean.class);
            this.helpdeskNameAdapter = gson.getAdapter(String.class);
            this.attachmentsAdapter = gson.getAdapter(AttachmentsSettings.class);
        }

        public GsonTypeAdapter setDefaultMultilang(boolean defaultMultilang) {
            this.defaultMultilang = defaultMultilang;
            return this;
        }

        public GsonTypeAdapter setDefaultBrands(boolean defaultBrands) {
            this.defaultBrands = defaultBrands;
            return this;
        }

        public GsonTypeAdapter setDefaultHelpdeskName(String defaultHelpdeskName) {
            this.defaultHelpdeskName = defaultHelpdeskName;
            return this;
        }

        public GsonTypeAdapter setDefaultAttachments(AttachmentsSettings defaultAttachments) {
            this.defaultAttachments = defaultAttachments;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, CoreSettings object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("multi_lang");
            this.multilangAdapter.write(jsonWriter, object.multilang());
            jsonWriter.name("brands");
            this.brandsAdapter.write(jsonWriter, object.brands());
            jsonWriter.name("helpdesk_name");
            // helpdeskName and attachments may be null here; the null still goes through the field
            // adapter rather than the key being left out by this method.
            this.helpdeskNameAdapter.write(jsonWriter, object.helpdeskName());
            jsonWriter.name("attachments");
            this.attachmentsAdapter.write(jsonWriter, object.attachments());
            jsonWriter.endObject();
        }

        @Override
        public CoreSettings read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Worked example with untouched defaults: {"brands": true, "helpdesk_name": null,
            // "extra": 5} reads as multilang false, brands true and helpdeskName null, with
            // "extra" skipped.
            jsonReader.beginObject();
            boolean multilang = defaultMultilang;
            boolean brands = defaultBrands;
            String helpdeskName = defaultHelpdeskName;
            AttachmentsSettings attachments = defaultAttachments;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null keeps the default rather than forcing null. If
                // setDefaultHelpdeskName("Desk") was called, "helpdesk_name": null reads back as
                // "Desk", so a written null does not round-trip.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "multi_lang": {
                        multilang = this.multilangAdapter.read(jsonReader);
                        break;
                    }
                    case "brands": {
                        brands = this.brandsAdapter.read(jsonReader);
                        break;
                    }
                    case "helpdesk_name": {
                        helpdeskName = this.helpdeskNameAdapter.read(jsonReader);
                        break;
                    }
                    case "attachments": {
                        attachments = this.attachmentsAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unrecognized keys are skipped whole. A repeated key keeps its last
                        // non-null value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CoreSettings(multilang, brands, helpdeskName, attachments);
        }
    }
}
