/*
 * Converts a title and content pair to and from a JSON object with Gson. write emits "title" and
 * then "content", or a JSON null for a null object. read starts both strings at adjustable
 * defaults, overwrites them from matching non-null keys, skips any other keys and builds a new
 * instance.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SnippetLanguageContent extends $AutoValue_SnippetLanguageContent {

    AutoValue_SnippetLanguageContent(String title, String content) {
        super(title, content);
    }

    /**
     * The two default fields are adapter state, so values set on them apply to every later read
     * through this adapter instance.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<SnippetLanguageContent> {
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> contentAdapter;
        private String defaultTitle = null;
        private String defaultContent = null;

        public GsonTypeAdapter(final Gson gson) {
            this.titleAdapter = gson.getAdapter(String.class);
            this.contentAdapter = gson.getAdapter(String.class);
        }

        /**
         * Returns this so that both defaults can be set in one chained expression.
         */
        public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultContent(String defaultContent) {
            this.defaultContent = defaultContent;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final SnippetLanguageContent object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("title");
            this.titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("content");
            this.contentAdapter.write(jsonWriter, object.content());
            jsonWriter.endObject();
        }

        @Override
        public SnippetLanguageContent read(final JsonReader jsonReader) throws IOException {
            // A bare JSON null yields null rather than an instance filled with default values.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String title = this.defaultTitle;
            String content = this.defaultContent;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member leaves its field at the default; for example
                // {"title":null,"content":"Hi"} gives a title equal to defaultTitle, which is null
                // unless set, and content "Hi".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "title": {
                        title = this.titleAdapter.read(jsonReader);
                        // break leaves only the switch, and the while loop then moves on to the
                        // next member.
                        break;
                    }
                    case "content": {
                        content = this.contentAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // For an unknown key the whole value is skipped, so the reader stays
                        // positioned at the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_SnippetLanguageContent(title, content);
        }
    }
}
