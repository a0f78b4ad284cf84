/*
 * Reads and writes ticket categories as JSON objects with the keys id, parent, title and
 * display_order, through a nested Gson TypeAdapter. At construction the adapter fetches one
 * delegate adapter per field from the Gson instance. Its read method fills absent or JSON-null
 * keys from configurable defaults before building an AutoValue_TicketCategory. The default setters
 * return the adapter so they can be chained, and they only affect reads made after they are
 * called.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_TicketCategory extends $$AutoValue_TicketCategory {

  $AutoValue_TicketCategory(int id, Integer parent, String title, int displayOrder) {
    super(id, parent, title, displayOrder);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TicketCategory> {

    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<Integer> parentAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> displayOrderAdapter;
    /**
     * These fallbacks are used by read for keys that are absent or JSON null. They start as 0,
     * null, null and 0, and every later read on this adapter instance uses them.
     */
    private int defaultId = 0;
    private Integer defaultParent = null;
    private String defaultTitle = null;
    private int defaultDisplayOrder = 0;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.parentAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.displayOrderAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultParent(Integer defaultParent) {
      this.defaultParent = defaultParent;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultDisplayOrder(int defaultDisplayOrder) {
      this.defaultDisplayOrder = defaultDisplayOrder;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TicketCategory object) throws IOException {
      // A null category is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("parent");
      this.parentAdapter.write(jsonWriter, object.parent());
      jsonWriter.name("title");
      this.titleAdapter.write(jsonWriter, object.title());
      // The key is written as display_order, the same key that read looks for, so written output
      // can be read back.
      jsonWriter.name("display_order");
      this.displayOrderAdapter.write(jsonWriter, object.displayOrder());
      jsonWriter.endObject();
    }

    @Override
    public TicketCategory read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null category, not one built from the defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int id = this.defaultId;
      Integer parent = this.defaultParent;
      String title = this.defaultTitle;
      int displayOrder = this.defaultDisplayOrder;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so that field keeps its default.
        // For example, {"id":4,"parent":null} gives id 4, with parent, title and displayOrder
        // taken from the defaults. This step also keeps a null from reaching the unboxing into int
        // id or displayOrder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = this.idAdapter.read(jsonReader);
            continue;
          }
          case "parent": {
            parent = this.parentAdapter.read(jsonReader);
            continue;
          }
          case "title": {
            title = this.titleAdapter.read(jsonReader);
            continue;
          }
          case "display_order": {
            displayOrder = this.displayOrderAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their whole value skipped, nested objects included, so extra keys do
          // not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TicketCategory(id, parent, title, displayOrder);
    }
  }

}
