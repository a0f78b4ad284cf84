/*
 * Converts Term values to and from JSON objects holding an op string and an options object. The
 * constructor resolves the String and Options adapters from Gson once, and write emits op, then
 * options. read fills both values from the defaults, replaces them from the matching keys, skips
 * unknown keys and builds an AutoValue_Term.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter base for Term; options goes through the Options adapter registered on Gson.
 */
abstract class $AutoValue_Term extends $$AutoValue_Term {

  $AutoValue_Term(
      final String op,
      final Options options) {
    super(op, options);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Term> {

    private final TypeAdapter<String> opAdapter;
    private final TypeAdapter<Options> optionsAdapter;
    private String defaultOp = null;
    private Options defaultOptions = null;

    public GsonTypeAdapter(Gson gson) {
      this.opAdapter = gson.getAdapter(String.class);
      // Options is handled by whatever adapter the given Gson supplies for that class at
      // construction time.
      this.optionsAdapter = gson.getAdapter(Options.class);
    }

    public GsonTypeAdapter setDefaultOp(String defaultOp) {
      this.defaultOp = defaultOp;
      return this;
    }

    public GsonTypeAdapter setDefaultOptions(Options defaultOptions) {
      this.defaultOptions = defaultOptions;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Term object) throws IOException {
      // A null term is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("op");
      this.opAdapter.write(jsonWriter, object.op());
      jsonWriter.name("options");
      this.optionsAdapter.write(jsonWriter, object.options());
      jsonWriter.endObject();
    }

    @Override
    public Term read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null Term.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = this.defaultOp;
      Options options = this.defaultOptions;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // An explicit JSON null is skipped, so that field keeps its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "op": {
            op = this.opAdapter.read(jsonReader);
            break;
          }
          case "options": {
            // The whole options value, nested objects included, is handed to the Options adapter.
            options = this.optionsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys are consumed so that the loop stays on key boundaries.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"op":"and"} with no defaults set gives op "and" and options null.
      return new AutoValue_Term(
          op,
          options);
    }

  }

}
