/*
 * Adds a Gson TypeAdapter for CustomFieldSelection that maps it to and from a JSON object with the
 * keys valuesList, detailsMap and value. The adapter takes its element adapters from the Gson
 * instance once, at construction, and writes each field through them. When reading, it starts from
 * configurable defaults, overwrites them with whichever known keys appear, and builds a new
 * AutoValue_CustomFieldSelection from the result.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_CustomFieldSelection extends $$AutoValue_CustomFieldSelection {

  /**
   * Only forwards its three arguments to the superclass constructor.
   */
  $AutoValue_CustomFieldSelection(
      List<Integer> valuesList,
      Map<String, CustomFieldSelectionDetails> detailsMap,
      String value) {
    super(valuesList, detailsMap, value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomFieldSelection> {
    private final TypeAdapter<List<Integer>> valuesListAdapter;
    private final TypeAdapter<Map<String, CustomFieldSelectionDetails>> detailsMapAdapter;
    private final TypeAdapter<String> valueAdapter;
    /**
     * read uses these defaults for any key that is absent or holds JSON null; they start as null
     * and change only through the setters below.
     */
    private List<Integer> defaultValuesList = null;
    private Map<String, CustomFieldSelectionDetails> defaultDetailsMap = null;
    private String defaultValue = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.valuesListAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
      this.detailsMapAdapter = (TypeAdapter<Map<String, CustomFieldSelectionDetails>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, CustomFieldSelectionDetails.class));
      this.valueAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so the setters can be chained; set defaults before reading, since read copies
     * them into locals at the start of each call.
     */
    public GsonTypeAdapter setDefaultValuesList(List<Integer> defaultValuesList) {
      this.defaultValuesList = defaultValuesList;
      return this;
    }

    public GsonTypeAdapter setDefaultDetailsMap(Map<String, CustomFieldSelectionDetails> defaultDetailsMap) {
      this.defaultDetailsMap = defaultDetailsMap;
      return this;
    }

    public GsonTypeAdapter setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CustomFieldSelection object) throws IOException {
      // A null selection is written as JSON null rather than as an empty object, which matches
      // read, where a JSON null comes back as null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("valuesList");
      valuesListAdapter.write(jsonWriter, object.valuesList());
      jsonWriter.name("detailsMap");
      detailsMapAdapter.write(jsonWriter, object.detailsMap());
      jsonWriter.name("value");
      valueAdapter.write(jsonWriter, object.value());
      jsonWriter.endObject();
    }

    @Override
    public CustomFieldSelection read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Integer> valuesList = defaultValuesList;
      Map<String, CustomFieldSelectionDetails> detailsMap = defaultDetailsMap;
      String value = defaultValue;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and ignored, so the field keeps its default instead of
        // becoming null; unknown keys are skipped whole by skipValue, so nested objects under them
        // do not break the loop.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "valuesList": {
            valuesList = valuesListAdapter.read(jsonReader);
            break;
          }
          case "detailsMap": {
            detailsMap = detailsMapAdapter.read(jsonReader);
            break;
          }
          case "value": {
            value = valueAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CustomFieldSelection(valuesList, detailsMap, value);
    }
  }
}
