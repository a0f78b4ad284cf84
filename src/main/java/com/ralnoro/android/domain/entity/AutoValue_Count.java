/*
 * Converts Count values to and from JSON objects keyed count, nested, id, type, title, value and
 * grouped_by, and builds AutoValue_Count by passing all seven fields to the $AutoValue_Count
 * constructor. The nested field is a list of Count, so reading or writing it goes through the list
 * adapter Gson supplies for that type, which in turn handles each element. On read, each field
 * starts at a default held by the adapter and is replaced only by a non-null JSON value; unknown
 * keys are skipped.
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

final class AutoValue_Count extends $AutoValue_Count {
  AutoValue_Count(
      int count,
      List<Count> nested,
      int id,
      String type,
      String title,
      String value,
      String groupedBy) {
    super(count, nested, id, type, title, value, groupedBy);
  }

  /**
   * The defaults set through the setters belong to this adapter instance and apply to every later
   * read through it. Each setter returns this, so calls can be chained.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Count> {
    private final TypeAdapter<Integer> countAdapter;
    private final TypeAdapter<List<Count>> nestedAdapter;
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> valueAdapter;
    private final TypeAdapter<String> groupedByAdapter;
    private int defaultCount = 0;
    private List<Count> defaultNested = null;
    private int defaultId = 0;
    private String defaultType = null;
    private String defaultTitle = null;
    private String defaultValue = null;
    private String defaultGroupedBy = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.countAdapter = gson.getAdapter(Integer.class);
      // TypeToken.getParameterized yields a wildcard token, so getAdapter returns a
      // TypeAdapter<?>. The cast to the list type is therefore unchecked, which the constructor's
      // annotation silences.
      this.nestedAdapter = (TypeAdapter<List<Count>>) gson.getAdapter(TypeToken.getParameterized(List.class, Count.class));
      this.idAdapter = gson.getAdapter(Integer.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.valueAdapter = gson.getAdapter(String.class);
      this.groupedByAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultCount(int defaultCount) {
      this.defaultCount = defaultCount;
      return this;
    }

    /**
     * The default list is assigned by reference to every object read without a usable nested key,
     * so all such Counts share this single list instance.
     */
    public GsonTypeAdapter setDefaultNested(List<Count> defaultNested) {
      this.defaultNested = defaultNested;
      return this;
    }

    public GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultGroupedBy(String defaultGroupedBy) {
      this.defaultGroupedBy = defaultGroupedBy;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Count object) throws IOException {
      // A null Count becomes a JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Fields go out in a fixed order with the key id here, not blob_id; read does not depend on
      // the order.
      jsonWriter.beginObject();
      jsonWriter.name("count");
      countAdapter.write(jsonWriter, object.count());
      jsonWriter.name("nested");
      nestedAdapter.write(jsonWriter, object.nested());
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("value");
      valueAdapter.write(jsonWriter, object.value());
      jsonWriter.name("grouped_by");
      groupedByAdapter.write(jsonWriter, object.groupedBy());
      jsonWriter.endObject();
    }

    @Override
    public Count read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as a null Count.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: with no defaults set, {"count": 3, "nested": [], "id": 9} gives count 3, an empty
      // nested list, id 9, and type, title, value and groupedBy null.
      int count = defaultCount;
      List<Count> nested = defaultNested;
      int id = defaultId;
      String type = defaultType;
      String title = defaultTitle;
      String value = defaultValue;
      String groupedBy = defaultGroupedBy;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key leaves the default in place, which also keeps null out of the
        // unboxing into count and id.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "count": {
            count = countAdapter.read(jsonReader);
            break;
          }
          case "nested": {
            nested = nestedAdapter.read(jsonReader);
            break;
          }
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "value": {
            value = valueAdapter.read(jsonReader);
            break;
          }
          case "grouped_by": {
            groupedBy = groupedByAdapter.read(jsonReader);
            break;
          }
          // Keys outside the seven known ones are skipped along with their entire value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // A repeated key keeps its last non-null value, since each case overwrites its local.
      jsonReader.endObject();
      return new AutoValue_Count(
          count,
          nested,
          id,
          type,
          title,
          value,
          groupedBy);
    }
  }
}
