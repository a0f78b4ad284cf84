/*
 * Converts between JSON and a SnippetLinkedData whose single member, text_snippet_content, is a
 * two-level string-keyed map ending in SnippetLanguageContent values. SnippetsAdapter resolves one
 * nested-map adapter up front. write wraps that map in a one-member object, and read unwraps it,
 * skipping other keys. read returns a SnippetContentResponse built from the map, or with null when
 * the key is missing or null.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.ticket.SnippetLanguageContent;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

final class SnippetContentResponse extends SnippetLinkedDataImpl {

    SnippetContentResponse(
            Map<String, Map<String, SnippetLanguageContent>> contentMap
    ) {
        super(contentMap);
    }

    public static final class SnippetsAdapter extends TypeAdapter<SnippetLinkedData> {
        private final TypeAdapter<Map<String, Map<String, SnippetLanguageContent>>> snippetsAdapter;

        @SuppressWarnings("unchecked")
        public SnippetsAdapter(Gson gson) {
            // The inner Map<String, SnippetLanguageContent> type is built first and passed as the
            // outer value type, so an object like {"a": {"b": {...}}} reads as a map from a to a
            // map from b to one SnippetLanguageContent.
            this.snippetsAdapter = gson.getAdapter((TypeToken<Map<String, Map<String, SnippetLanguageContent>>>) TypeToken.getParameterized(Map.class, String.class, TypeToken.getParameterized(Map.class, String.class, SnippetLanguageContent.class).getType()));
        }

        @Override
        public void write(JsonWriter jsonWriter, SnippetLinkedData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The key written here must equal the case label in read for the content to survive a
            // round trip.
            jsonWriter.name("text_snippet_content");
            this.snippetsAdapter.write(jsonWriter, object.getTextSnippetContent());
            jsonWriter.endObject();
        }

        @Override
        public SnippetLinkedData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            // Starts from the null field default, so the result holds null unless a non-null
            // text_snippet_content member is read; if that key repeats, the last value wins.
            Map<String, Map<String, SnippetLanguageContent>> snippets = this.snippets;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "text_snippet_content" : {
                        snippets = this.snippetsAdapter.read(jsonReader);
                        continue;
                    }
                    default : {
                        // Skips the whole value of any other key, including nested structures, and
                        // then the loop moves on to the next member.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new SnippetContentResponse(snippets);
        }

        private Map<String, Map<String, SnippetLanguageContent>> snippets = null;
    }
}
