/*
 * Adds Gson conversion for AgentAlert through the nested GsonTypeAdapter. It writes an alert as a
 * JSON object with the keys uuid, type, data, date_created and is_dismissed, and reads such an
 * object back into an AutoValue_AgentAlert. The nested data goes through whatever adapter Gson
 * supplies for AgentAlertData, while date_created always goes through DateTimeAdapter. Fallback
 * values for absent fields can be set on an adapter instance, and they persist for every later
 * read through that instance.
 */
package com.ralnoro.android.domain.entity.notification;

import com.ralnoro.android.json.adapter.DateTimeAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AgentAlert extends $$AutoValue_AgentAlert {

  $AutoValue_AgentAlert(
      int id,
      String type,
      AgentAlertData data,
      long dateCreated,
      boolean isDismissed) {
    super(id, type, data, dateCreated, isDismissed);
  }

  /**
   * One instance holds its per-field adapters plus mutable defaults; AgentAlert.typeAdapter
   * creates it.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<AgentAlert> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<AgentAlertData> dataAdapter;
    private final TypeAdapter<Long> dateCreatedAdapter;
    private final TypeAdapter<Boolean> isDismissedAdapter;
    /**
     * The defaults seed each read. type and data default to null and the constructor rejects null
     * for both, so a JSON object lacking type or data fails with NullPointerException unless
     * setDefaultType or setDefaultData was called.
     */
    private int defaultId = 0;
    private String defaultType = null;
    private AgentAlertData defaultData = null;
    private long defaultDateCreated = 0;
    private boolean defaultIsDismissed = false;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(AgentAlertData.class);
      // The date field uses its own adapter instead of the Long adapter from gson, so a Long
      // adapter registered on that Gson instance does not affect date_created.
      this.dateCreatedAdapter = new DateTimeAdapter();
      this.isDismissedAdapter = gson.getAdapter(Boolean.class);
    }

    /**
     * Each setter returns this so defaults can be chained, as in
     * typeAdapter(gson).setDefaultType(...).setDefaultIsDismissed(true).
     */
    public GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultData(AgentAlertData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    public GsonTypeAdapter setDefaultDateCreated(long defaultDateCreated) {
      this.defaultDateCreated = defaultDateCreated;
      return this;
    }

    public GsonTypeAdapter setDefaultIsDismissed(boolean defaultIsDismissed) {
      this.defaultIsDismissed = defaultIsDismissed;
      return this;
    }

    /**
     * Keys are written in a fixed order, and the primitives are boxed for their adapters. A null
     * alert becomes a JSON null rather than an object.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, AgentAlert object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uuid");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.name("date_created");
      dateCreatedAdapter.write(jsonWriter, object.dateCreated());
      jsonWriter.name("is_dismissed");
      isDismissedAdapter.write(jsonWriter, object.isDismissed());
      jsonWriter.endObject();
    }

    @Override
    public AgentAlert read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null without constructing an alert.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int id = this.defaultId;
      String type = this.defaultType;
      AgentAlertData data = this.defaultData;
      long dateCreated = this.defaultDateCreated;
      boolean isDismissed = this.defaultIsDismissed;
      // Keys may arrive in any order. A repeated key overwrites the earlier value, so the last one
      // wins.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and ignored, leaving the field at its default; for
        // example {"type":null} behaves the same as omitting type.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "uuid": {
            // The Integer result is unboxed into the int. A JSON null never reaches this point
            // because of the null check above.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          case "date_created": {
            dateCreated = dateCreatedAdapter.read(jsonReader);
            break;
          }
          case "is_dismissed": {
            isDismissed = isDismissedAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, including nested objects or arrays, so extra fields
            // do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Construction applies the base class's null checks to type and data.
      return new AutoValue_AgentAlert(
          id,
          type,
          data,
          dateCreated,
          isDismissed);
    }
  }
}
