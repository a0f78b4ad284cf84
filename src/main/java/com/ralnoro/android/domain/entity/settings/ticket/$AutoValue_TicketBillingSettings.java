/*
 * Adds a Gson TypeAdapter for TicketBillingSettings that maps the name component to the JSON key
 * currency_name and the flag to enabled. Reading seeds both values from the adapter defaults (a
 * null name and false unless changed through the setters), replaces them with any non-null value
 * found, skips unknown keys, and constructs the result. Writing always emits both keys, in that
 * order.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_TicketBillingSettings extends $$AutoValue_TicketBillingSettings {

  $AutoValue_TicketBillingSettings(
      String name,
      boolean enabled) {
    super(name, enabled);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TicketBillingSettings> {

    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Boolean> enabledAdapter;
    /**
     * defaultEnabled is a primitive false, so a missing or null enabled key yields a disabled
     * billing setting unless the default is changed.
     */
    private String defaultName = null;
    private boolean defaultEnabled = false;

    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.enabledAdapter = gson.getAdapter(Boolean.class);
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultEnabled(boolean defaultEnabled) {
      this.defaultEnabled = defaultEnabled;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TicketBillingSettings object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("currency_name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("enabled");
      // The primitive flag is boxed to Boolean for the adapter obtained for Boolean.class.
      enabledAdapter.write(jsonWriter, object.enabled());
      jsonWriter.endObject();
    }

    @Override
    public TicketBillingSettings read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = this.defaultName;
      boolean enabled = this.defaultEnabled;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null values here means the Boolean adapter below is only reached with a
        // non-null token before its result is unboxed into enabled.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Here break leaves only the switch, so the while loop moves on to the next key, just as
        // continue does in the other adapters.
        switch (_name) {
          case "currency_name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "enabled": {
            enabled = enabledAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // A null name is passed through unchanged, since this type's constructor accepts it.
      return new AutoValue_TicketBillingSettings(name, enabled);
    }
  }

}
