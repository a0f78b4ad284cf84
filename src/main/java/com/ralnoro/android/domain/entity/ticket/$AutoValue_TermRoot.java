/*
 * Converts TermRoot values to and from JSON objects holding an op string and a terms array. The
 * constructor asks Gson for a String adapter and a List<Term> adapter, and write emits op, then
 * terms. read starts from the defaults, replaces them from matching non-null keys, skips unknown
 * keys and builds an AutoValue_TermRoot.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Gson adapter base for TermRoot; terms is read as a List of Term through Gson.
 */
abstract class $AutoValue_TermRoot extends $$AutoValue_TermRoot {

  $AutoValue_TermRoot(
      final String op,
      final List<Term> terms) {
    super(op, terms);
  }

  /**
   * getParameterized returns a TypeToken<?>, so the adapter it yields needs an unchecked cast to
   * the List<Term> adapter.
   */
  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<TermRoot> {

    private final TypeAdapter<String> opAdapter;
    private final TypeAdapter<List<Term>> termsAdapter;
    private String defaultOp = null;
    private List<Term> defaultTerms = null;

    public GsonTypeAdapter(Gson gson) {
      this.opAdapter = gson.getAdapter(String.class);
      // The parameterized List<Term> type lets Gson's collection handling read and write each
      // array element through the Term adapter.
      this.termsAdapter = (TypeAdapter<List<Term>>) gson.getAdapter(TypeToken.getParameterized(List.class, Term.class));
    }

    public GsonTypeAdapter setDefaultOp(String defaultOp) {
      this.defaultOp = defaultOp;
      return this;
    }

    public GsonTypeAdapter setDefaultTerms(List<Term> defaultTerms) {
      this.defaultTerms = defaultTerms;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TermRoot object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("op");
      this.opAdapter.write(jsonWriter, object.op());
      jsonWriter.name("terms");
      // terms is written as a JSON array, or as a JSON null when the list is null.
      this.termsAdapter.write(jsonWriter, object.terms());
      jsonWriter.endObject();
    }

    @Override
    public TermRoot read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = this.defaultOp;
      List<Term> terms = this.defaultTerms;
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
          case "terms": {
            // An empty array gives an empty list, while a null or missing terms value keeps
            // defaultTerms.
            terms = this.termsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped together with their values.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TermRoot(
          op,
          terms);
    }

  }

}
