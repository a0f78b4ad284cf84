/*
 * Adds Gson conversion for Notification through the nested GsonTypeAdapter. It writes title and
 * summary as a two-key JSON object and reads such an object back into an AutoValue_Notification.
 * Both strings can have per-adapter defaults, which are used when a key is absent or its value is
 * JSON null.
 */
package com.ralnoro.android.domain.entity.notification;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Notification extends $$AutoValue_Notification {

  $AutoValue_Notification(
      String title,
      String summary) {
    super(title, summary);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Notification> {
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> summaryAdapter;
    /**
     * Both defaults start null and the constructor rejects null, so reading {"title":"x"} without
     * setDefaultSummary ends in NullPointerException.
     */
    private String defaultTitle = null;
    private String defaultSummary = null;

    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      this.summaryAdapter = gson.getAdapter(String.class);
    }

    /**
     * The setters return this for chaining and change every later read through this instance.
     */
    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultSummary(String defaultSummary) {
      this.defaultSummary = defaultSummary;
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, Notification object) throws IOException {
      // Null is written as JSON null, mirroring read, which returns null for a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("summary");
      summaryAdapter.write(jsonWriter, object.summary());
      jsonWriter.endObject();
    }

    @Override
    public Notification read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = this.defaultTitle;
      String summary = this.defaultSummary;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit null values are skipped, so the field keeps its default instead of being
        // overwritten with null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "summary": {
            summary = summaryAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped along with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Notification(
          title,
          summary);
    }
  }
}
