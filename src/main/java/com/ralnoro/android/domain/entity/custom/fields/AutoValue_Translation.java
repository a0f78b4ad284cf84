/*
 * Defines the concrete Translation value and a Gson adapter that converts it to and from a JSON
 * object with the keys "language", "title" and "description". The adapter gets its delegate
 * adapters from Gson once, in its constructor. On read, each property starts from a configurable
 * default and is replaced only by a present, non-null key. Unknown keys are skipped and a JSON
 * null yields a null Translation. The default setters mutate the adapter, so they affect every
 * later read on that instance.
 */
package com.ralnoro.android.domain.entity.custom.fields;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Translation extends $AutoValue_Translation {
  AutoValue_Translation(
      final int language,
      final String title,
      final String description) {
    super(language, title, description);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Translation> {
    private final TypeAdapter<Integer> languageAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    /**
     * Used when a key is missing or null. Without a setter call, a missing "language" reads as 0
     * and the strings as null.
     */
    private int defaultLanguage = 0;
    private String defaultTitle = null;
    private String defaultDescription = null;

    public GsonTypeAdapter(Gson gson) {
      this.languageAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so default setters can be chained.
     */
    public GsonTypeAdapter setDefaultLanguage(int defaultLanguage) {
      this.defaultLanguage = defaultLanguage;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Translation object) throws IOException {
      // A null Translation is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("language");
      languageAdapter.write(jsonWriter, object.language());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.endObject();
    }

    @Override
    public Translation read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int language = defaultLanguage;
      String title = defaultTitle;
      String description = defaultDescription;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Skipping explicit nulls keeps the default and prevents an unboxing failure when a null
        // language is assigned to the int local.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
        case "language": {
          language = languageAdapter.read(jsonReader);
          break;
        }
        case "title": {
          title = titleAdapter.read(jsonReader);
          break;
        }
        case "description": {
          description = descriptionAdapter.read(jsonReader);
          break;
        }
        // Unknown keys are consumed so the reader stays positioned on the next name.
        default: {
          jsonReader.skipValue();
        }
        }
      }
      jsonReader.endObject();
      // Example: {"language":2,"note":"x"} gives language 2 and the default title and description,
      // and "note" is ignored.
      return new AutoValue_Translation(language, title, description);
    }
  }
}
