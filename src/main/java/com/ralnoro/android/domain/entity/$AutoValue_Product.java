/*
 * Carries a product's id, title, display order and optional parent id, and converts it to and from
 * JSON with Gson. The nested adapter writes all four values under fixed keys. It reads an object
 * by starting each value at an adapter-held default, overwriting it for each matching non-null
 * member, and building an AutoValue_Product at the end. Unlike the other three values, parent is a
 * boxed Integer, so it can stay null when absent.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Product extends $$AutoValue_Product {

  $AutoValue_Product(
    final int id,
    final String title,
    final int displayOrder,
    final Integer parent) {
    super(id, title, displayOrder, parent);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Product> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> displayOrderAdapter;
    private final TypeAdapter<Integer> parentAdapter;
    /**
     * Defaults for read: id and display order start at 0, title and parent at null, and the
     * setters below can change them.
     */
    private int defaultId;
    private String defaultTitle;
    private int defaultDisplayOrder;
    private Integer defaultParent;

    public GsonTypeAdapter(Gson gson) {
      this.defaultId = 0;
      this.defaultTitle = null;
      this.defaultDisplayOrder = 0;
      this.defaultParent = null;
      this.idAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.displayOrderAdapter = gson.getAdapter(Integer.class);
      this.parentAdapter = gson.getAdapter(Integer.class);
    }

    public $AutoValue_Product.GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public $AutoValue_Product.GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public $AutoValue_Product.GsonTypeAdapter setDefaultDisplayOrder(int defaultDisplayOrder) {
      this.defaultDisplayOrder = defaultDisplayOrder;
      return this;
    }

    /**
     * Each setter returns this so calls chain; only reads that start after the call see the new
     * default.
     */
    public $AutoValue_Product.GsonTypeAdapter setDefaultParent(Integer defaultParent) {
      this.defaultParent = defaultParent;
      return this;
    }

    public void write(JsonWriter jsonWriter, Product object) throws IOException {
      if(object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // The primitive id and display order are boxed to Integer here to fit the Integer
        // adapters.
        this.idAdapter.write(jsonWriter, object.id());
        jsonWriter.name("title");
        this.titleAdapter.write(jsonWriter, object.title());
        jsonWriter.name("display_order");
        this.displayOrderAdapter.write(jsonWriter, object.displayOrder());
        jsonWriter.name("parent");
        this.parentAdapter.write(jsonWriter, object.parent());
        jsonWriter.endObject();
      }
    }

    public Product read(JsonReader jsonReader) throws IOException {
      if(jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      } else {
        jsonReader.beginObject();
        // Working copies of the defaults, so a read never changes the adapter's stored values.
        int defaultId = this.defaultId;
        String defaultTitle = this.defaultTitle;
        int defaultDisplayOrder = this.defaultDisplayOrder;
        Integer defaultParent = this.defaultParent;

        while(jsonReader.hasNext()) {
          String name = jsonReader.nextName();
          // A JSON null for any key leaves that value at its default; e.g. {"id":5,"parent":null}
          // gives id 5, title and parent from the defaults, and display order 0 unless that
          // default was set.
          if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            switch (name) {
              case "id": {
                // The null check above keeps a JSON null from reaching this unboxing into the int
                // local.
                defaultId = this.idAdapter.read(jsonReader);
                break;
              }
              case "title": {
                defaultTitle = this.titleAdapter.read(jsonReader);
                break;
              }
              case "display_order": {
                defaultDisplayOrder = this.displayOrderAdapter.read(jsonReader);
                break;
              }
              case "parent": {
                defaultParent = this.parentAdapter.read(jsonReader);
                break;
              }
              // Unknown keys are skipped along with their whole value.
              default: {
                jsonReader.skipValue();
              }
            }
          }
        }

        jsonReader.endObject();
        return new AutoValue_Product(defaultId, defaultTitle, defaultDisplayOrder, defaultParent);
      }
    }
  }
}
