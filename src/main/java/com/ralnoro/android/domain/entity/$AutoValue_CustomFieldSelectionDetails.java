/*
 * Adds a Gson TypeAdapter that writes a CustomFieldSelectionDetails as a JSON object with the keys
 * id and title. It reads one back by starting from configurable defaults and replacing them with
 * each known key it finds.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CustomFieldSelectionDetails extends
    $$AutoValue_CustomFieldSelectionDetails {

  $AutoValue_CustomFieldSelectionDetails(
      int id,
      String title) {
    super(id, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomFieldSelectionDetails> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> titleAdapter;
    /**
     * read uses this when the id key is absent or null; it starts at 0, so a JSON object without
     * an id yields id 0 unless setDefaultId was called first.
     */
    private int defaultId = 0;
    private String defaultTitle = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CustomFieldSelectionDetails object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // object.id() is an int and is boxed to Integer here to fit the Integer adapter.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.endObject();
    }

    @Override
    public CustomFieldSelectionDetails read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int id = defaultId;
      String title = defaultTitle;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming a JSON null here keeps the default, and it also stops the id case from calling
        // intValue on a null Integer, which would throw NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            // For input {"id":7,"extra":[1,2]}, id becomes 7, extra is skipped and title keeps its
            // default, which is null unless it was set.
            id = idAdapter.read(jsonReader).intValue();
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CustomFieldSelectionDetails(id, title);
    }
  }
}
