/*
 * Adds a Gson TypeAdapter that reads and writes TicketCustomFieldInfoSettings as an object with a
 * single has_any key. Reading starts from a default of false, which setDefaultHasAny can change,
 * takes the value of has_any when it is present and non-null, and ignores all other keys.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_TicketCustomFieldInfoSettings extends $$AutoValue_TicketCustomFieldInfoSettings {

  $AutoValue_TicketCustomFieldInfoSettings(
      boolean hasAny) {
    super(hasAny);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TicketCustomFieldInfoSettings> {

    private final TypeAdapter<Boolean> hasAnyAdapter;
    /**
     * With the default left at false, both {} and {"has_any": null} read as hasAny false.
     */
    private boolean defaultHasAny = false;

    public GsonTypeAdapter(Gson gson) {
      this.hasAnyAdapter = gson.getAdapter(Boolean.class);
    }

    public GsonTypeAdapter setDefaultHasAny(boolean defaultHasAny) {
      this.defaultHasAny = defaultHasAny;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TicketCustomFieldInfoSettings object) throws IOException {
      // A null object becomes a JSON null; otherwise the output is always a one-key object such as
      // {"has_any":true}.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("has_any");
      hasAnyAdapter.write(jsonWriter, object.hasAny());
      jsonWriter.endObject();
    }

    @Override
    public TicketCustomFieldInfoSettings read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      boolean hasAny = this.defaultHasAny;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "has_any": {
            hasAny = hasAnyAdapter.read(jsonReader);
            continue;
          }
          // The default branch falls off the end of the switch into the next pass of the loop, so
          // only the value of the unknown key is skipped.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TicketCustomFieldInfoSettings(hasAny);
    }
  }

}
