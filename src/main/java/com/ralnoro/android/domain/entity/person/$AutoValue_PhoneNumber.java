/*
 * Converts PhoneNumber values to and from JSON objects keyed number, label and extension, using
 * Gson's String adapter for each key. The nested adapter can be given per-key fallbacks through
 * chained setters before use. read starts every object from those fallbacks, replaces only keys
 * that are present with non-null values, then builds AutoValue_PhoneNumber.
 */
package com.ralnoro.android.domain.entity.person;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PhoneNumber extends $$AutoValue_PhoneNumber {

  $AutoValue_PhoneNumber(String number, String label, String extension) {
    super(number, label, extension);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PhoneNumber> {
    private final TypeAdapter<String> numberAdapter;

    private final TypeAdapter<String> labelAdapter;

    private final TypeAdapter<String> extensionAdapter;

    /**
     * Fallback for a missing or null number key. It stays null unless setDefaultNumber is called,
     * and it applies to every later read.
     */
    private String defaultNumber = null;

    private String defaultLabel = null;

    private String defaultExtension = null;

    public GsonTypeAdapter(Gson gson) {
      this.numberAdapter = gson.getAdapter(String.class);
      this.labelAdapter = gson.getAdapter(String.class);
      this.extensionAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so the setters chain, e.g. new GsonTypeAdapter(gson).setDefaultLabel("home");
     * only reads made afterwards are affected.
     */
    public GsonTypeAdapter setDefaultNumber(String defaultNumber) {
      this.defaultNumber = defaultNumber;
      return this;
    }

    public GsonTypeAdapter setDefaultLabel(String defaultLabel) {
      this.defaultLabel = defaultLabel;
      return this;
    }

    public GsonTypeAdapter setDefaultExtension(String defaultExtension) {
      this.defaultExtension = defaultExtension;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PhoneNumber object) throws IOException {
      // A null PhoneNumber is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("number");
      numberAdapter.write(jsonWriter, object.number());
      jsonWriter.name("label");
      labelAdapter.write(jsonWriter, object.label());
      jsonWriter.name("extension");
      extensionAdapter.write(jsonWriter, object.extension());
      jsonWriter.endObject();
    }

    @Override
    public PhoneNumber read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals hold copies of the fallbacks, so parsing never changes the adapter's fields.
      String defaultNumber = this.defaultNumber;
      String defaultLabel = this.defaultLabel;
      String defaultExtension = this.defaultExtension;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null keeps the fallback: {"number":null,"label":"work"} with no defaults set
        // gives number null and label work.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "number": {
            defaultNumber = numberAdapter.read(jsonReader);
            break;
          }
          case "label": {
            defaultLabel = labelAdapter.read(jsonReader);
            break;
          }
          case "extension": {
            defaultExtension = extensionAdapter.read(jsonReader);
            break;
          }
          default: {
            // The whole value of an unknown key is skipped, nested structures included, so extra
            // fields do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PhoneNumber(defaultNumber, defaultLabel, defaultExtension);
    }
  }
}
