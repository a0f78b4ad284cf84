/*
 * Converts SnippetCategory values to and from JSON objects with the keys id, title, person and
 * is_global. GsonTypeAdapter fetches one delegate adapter per property from Gson at construction,
 * and write emits all four keys through those delegates. read starts each property at its
 * configured default, overwrites it from matching keys, skips unknown keys and builds an
 * AutoValue_SnippetCategory. The setDefault methods change that starting state for every later
 * read on the same adapter instance.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter base for SnippetCategory; personId is a nullable Integer read from the "person" key,
 * unlike the primitive id and is_global.
 */
abstract class $AutoValue_SnippetCategory extends $$AutoValue_SnippetCategory {

  $AutoValue_SnippetCategory(
      final int id,
      final String title,
      final Integer personId,
      final boolean isGlobal) {
    super(id, title, personId, isGlobal);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SnippetCategory> {

    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> personIdAdapter;
    private final TypeAdapter<Boolean> isGlobalAdapter;
    /**
     * Defaults apply to any key that is absent or null in the input. The setters return the
     * adapter so that calls can be chained.
     */
    private int defaultId = 0;
    private String defaultTitle = null;
    private Integer defaultPersonId = null;
    private boolean defaultIsGlobal = false;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.personIdAdapter = gson.getAdapter(Integer.class);
      this.isGlobalAdapter = gson.getAdapter(Boolean.class);
    }

    public GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultPersonId(Integer defaultPersonId) {
      this.defaultPersonId = defaultPersonId;
      return this;
    }

    public GsonTypeAdapter setDefaultIsGlobal(boolean defaultIsGlobal) {
      this.defaultIsGlobal = defaultIsGlobal;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SnippetCategory object) throws IOException {
      // A null category becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("title");
      this.titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("person");
      // personId is passed as it stands, so a null value reaches the Integer adapter as null.
      this.personIdAdapter.write(jsonWriter, object.personId());
      jsonWriter.name("is_global");
      this.isGlobalAdapter.write(jsonWriter, object.isGlobal());
      jsonWriter.endObject();
    }

    @Override
    public SnippetCategory read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null instead of a category. The token is consumed so the
      // reader stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int id = this.defaultId;
      String title = this.defaultTitle;
      Integer personId = this.defaultPersonId;
      boolean isGlobal = this.defaultIsGlobal;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // An explicit JSON null is skipped, so that field keeps its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            // The Integer result is unboxed into the int. Nulls never get here because they were
            // skipped above.
            id = this.idAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = this.titleAdapter.read(jsonReader);
            break;
          }
          case "person": {
            personId = this.personIdAdapter.read(jsonReader);
            break;
          }
          case "is_global": {
            isGlobal = this.isGlobalAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are consumed whole, nested values included, so extra fields in the
            // input don't break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: with setDefaultIsGlobal(true) and the input {"id":3,"title":"a","extra":[1]}, the
      // result has id 3, title "a", personId null and isGlobal true.
      return new AutoValue_SnippetCategory(
          id,
          title,
          personId,
          isGlobal);
    }

  }

}
