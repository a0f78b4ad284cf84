/*
 * Converts Workflow objects to and from JSON with Gson's streaming API. Writing always emits an
 * object with the keys id, title and display_order. Reading is lenient: it starts from
 * configurable defaults, overrides them with each non-null known key, skips any other key, and
 * finally builds an AutoValue_Workflow. Defaults live in the adapter instance and are read on
 * every call, so setting them before reading affects all later reads.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Workflow extends $$AutoValue_Workflow {

  /**
   * Passes the three values to the superclass unchanged.
   */
  $AutoValue_Workflow(
      final int id,
      final String title,
      final int displayOrder) {
    super(id, title, displayOrder);
  }

  /**
   * A single instance can be reused across reads, but its default fields are shared mutable state.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Workflow> {

    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> displayOrderAdapter;
    /**
     * Used whenever a key is absent or null: id and display order fall back to 0 and title to null
     * unless the setters change them.
     */
    private int defaultId = 0;
    private String defaultTitle = null;
    private int defaultDisplayOrder = 0;

    public GsonTypeAdapter(Gson gson) {
      // Delegate adapters are fetched once from the given Gson. Both integer fields share the
      // Integer adapter type.
      this.idAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.displayOrderAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Each setter returns this so calls chain, e.g. new
     * GsonTypeAdapter(gson).setDefaultId(-1).setDefaultTitle("").
     */
    public GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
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
    public void write(JsonWriter jsonWriter, Workflow object) throws IOException {
      // A null Workflow is written as a JSON null literal instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The int accessors are boxed to Integer for the delegate adapters.
      this.idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("title");
      this.titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("display_order");
      this.displayOrderAdapter.write(jsonWriter, object.displayOrder());
      jsonWriter.endObject();
    }

    @Override
    public Workflow read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null Workflow. The token must be consumed so the reader moves past
      // it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"id":5,"title":null,"x":[1]} gives id 5 and keeps the default title and display
      // order, while "x" is skipped.
      int id = this.defaultId;
      String title = this.defaultTitle;
      int displayOrder = this.defaultDisplayOrder;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so the field keeps its default rather than being
        // set to null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = this.idAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = this.titleAdapter.read(jsonReader);
            break;
          }
          case "display_order": {
            displayOrder = this.displayOrderAdapter.read(jsonReader);
            break;
          }
          default: {
            // Values under unknown keys, including nested objects, are skipped whole, so extra
            // keys in the input do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      // Closing the object leaves the reader positioned after it, ready for the caller's next
      // token.
      jsonReader.endObject();
      return new AutoValue_Workflow(
          id,
          title,
          displayOrder);
    }

  }

}
