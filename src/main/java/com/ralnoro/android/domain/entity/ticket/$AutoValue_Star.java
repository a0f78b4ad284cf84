/*
 * Converts Star values to and from JSON objects with the keys id, name, color and hex.
 * GsonTypeAdapter takes one delegate adapter per property from Gson in its constructor, and write
 * sends each property through its delegate. read starts from the configured defaults and replaces
 * the values that appear with non-null content. It skips all other keys and passes the four values
 * to AutoValue_Star.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter base for Star; name, color and hex are required by the constructor, so a star
 * missing one of them fails to read.
 */
abstract class $AutoValue_Star extends $$AutoValue_Star {

  $AutoValue_Star(
      final int id,
      final String name,
      final String color,
      final String hex) {
    super(id, name, color, hex);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Star> {

    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> colorAdapter;
    private final TypeAdapter<String> hexAdapter;
    /**
     * These are the starting values for read. Each setDefault method returns the adapter for
     * chaining and affects every later read on this instance.
     */
    private int defaultId = 0;
    private String defaultName = null;
    private String defaultColor = null;
    private String defaultHex = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.colorAdapter = gson.getAdapter(String.class);
      this.hexAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultColor(String defaultColor) {
      this.defaultColor = defaultColor;
      return this;
    }

    public GsonTypeAdapter setDefaultHex(String defaultHex) {
      this.defaultHex = defaultHex;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Star object) throws IOException {
      // A null star is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      this.nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("color");
      this.colorAdapter.write(jsonWriter, object.color());
      jsonWriter.name("hex");
      this.hexAdapter.write(jsonWriter, object.hex());
      jsonWriter.endObject();
    }

    @Override
    public Star read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null Star after the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int id = this.defaultId;
      String name = this.defaultName;
      String color = this.defaultColor;
      String hex = this.defaultHex;
      while (jsonReader.hasNext()) {
        // _name holds the JSON key, while the separate local name holds the star's name value, so
        // the switch compares keys only.
        final String _name = jsonReader.nextName();
        // An explicit JSON null is skipped, so that field keeps its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            // The Integer result is unboxed into the int. A null never reaches this point.
            id = this.idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = this.nameAdapter.read(jsonReader);
            break;
          }
          case "color": {
            color = this.colorAdapter.read(jsonReader);
            break;
          }
          case "hex": {
            hex = this.hexAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than the four are skipped together with their whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"id":5,"name":"Red","color":null,"hex":"#f00"} gives id 5 and name "Red", leaves
      // color at defaultColor, and gives hex "#f00".
      return new AutoValue_Star(
          id,
          name,
          color,
          hex);
    }

  }

}
