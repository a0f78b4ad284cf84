/*
 * Models a custom field's selected value, where the JSON "value" key holds either a single string
 * or an array of integer ids. A hand-written adapter therefore checks the token type and stores
 * the data in value or valuesList. The "detail" object is read into detailsMap, keyed by string.
 * Instances are built through create, whose generated subclass supplies the Parcelable
 * implementation.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract class CustomFieldSelection implements Parcelable {

  public abstract List<Integer> valuesList();

  public abstract Map<String, CustomFieldSelectionDetails> detailsMap();

  public abstract String value();

  public static TypeAdapter<CustomFieldSelection> typeAdapter(Gson gson) {
    // This returns the private hand-written adapter, because a generated adapter could not accept
    // both shapes of "value".
    return new CustomFieldSelection.CustomFieldTypeAdapter(gson);
  }

  public static CustomFieldSelection create(
      List<Integer> valuesList,
      Map<String, CustomFieldSelectionDetails> detailsMap, String value
  ) {
    return new AutoValue_CustomFieldSelection(valuesList, detailsMap, value);
  }

  // "value" is either a single string or a list of ids
  private static class CustomFieldTypeAdapter extends TypeAdapter<CustomFieldSelection> {
    /**
     * Each shape of "value" has its own adapter, plus one for the detail map, and all are fetched
     * once per adapter instance.
     */
    private final TypeAdapter<List<Integer>> idsListAdapter;
    private final TypeAdapter<Map<String, CustomFieldSelectionDetails>> detailsMapAdapter;
    private final TypeAdapter<String> simpleValueAdapter;

    @SuppressWarnings("unchecked")
    private CustomFieldTypeAdapter(Gson gson) {
      this.idsListAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
      // Map values go through CustomFieldSelectionDetails' own registered adapter. The TypeToken
      // keeps the generic types, which would otherwise be erased.
      this.detailsMapAdapter = (TypeAdapter<Map<String, CustomFieldSelectionDetails>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, CustomFieldSelectionDetails.class));
      this.simpleValueAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, CustomFieldSelection object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }

      jsonWriter.beginObject();
      // The string takes priority. If both fields are set, only the string is written, so reading
      // the output back loses valuesList. If both are null, no "value" key is written at all.
      if (object.value() != null) {
        jsonWriter.name("value");
        simpleValueAdapter.write(jsonWriter, object.value());
      } else if (object.valuesList() != null) {
        jsonWriter.name("value");
        idsListAdapter.write(jsonWriter, object.valuesList());
      }

      // The "detail" key is written even when detailsMap is null, in which case its value is JSON
      // null.
      jsonWriter.name("detail");
      detailsMapAdapter.write(jsonWriter, object.detailsMap());

      jsonWriter.endObject();
    }

    @Override
    public CustomFieldSelection read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      // There are no defaults: any key that is missing, null or of an unexpected shape leaves its
      // field null.
      List<Integer> valuesList = null;
      Map<String, CustomFieldSelectionDetails> detailsMap = null;
      String value = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }

        switch (_name) {
          case "value": {
            // {"value":[3,5]} gives valuesList [3,5] with value null, and {"value":"abc"} gives
            // value "abc" with valuesList null. A number, boolean or object is skipped, so
            // {"value":7} leaves both null.
            switch (jsonReader.peek()) {
              case BEGIN_ARRAY: {
                valuesList = idsListAdapter.read(jsonReader);
                break;
              }
              case STRING: {
                value = simpleValueAdapter.read(jsonReader);
                break;
              }
              default:{
                jsonReader.skipValue();
                break;
              }
            }
            break;
          }
          case "detail": {
            detailsMap = detailsMapAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();

      // Building through create rather than the private constructor yields the Parcelable
      // generated subclass.
      return CustomFieldSelection.create(valuesList, detailsMap, value);
    }
  }
}
