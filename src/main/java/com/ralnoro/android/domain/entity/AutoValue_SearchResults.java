/*
 * Wraps the list of grouped search results found under the JSON key "grouped_results" and converts
 * it with the nested Gson adapter. Each list element is read by whichever adapter Gson has
 * registered for GroupedResult. A missing or null key leaves the configurable default in place,
 * and every other key is skipped.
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

final class AutoValue_SearchResults extends $AutoValue_SearchResults {

  AutoValue_SearchResults(
      List<GroupedResult> groupedResults) {
    super(groupedResults);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SearchResults> {
    private final TypeAdapter<List<GroupedResult>> groupedResultsAdapter;
    /**
     * This starts as null, so a response without "grouped_results" yields a null list rather than
     * an empty one unless a caller sets a default first.
     */
    private List<GroupedResult> defaultGroupedResults = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // A parameterized TypeToken is needed because List's element type is erased at runtime;
      // without it Gson would not route the elements to the GroupedResult adapter. The cast is
      // unchecked, hence the suppression.
      this.groupedResultsAdapter = (TypeAdapter<List<GroupedResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, GroupedResult.class));
    }

    public GsonTypeAdapter setDefaultGroupedResults(List<GroupedResult> defaultGroupedResults) {
      this.defaultGroupedResults = defaultGroupedResults;
      return this;
    }

    @Override public void write(JsonWriter jsonWriter, SearchResults object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("grouped_results");
      groupedResultsAdapter.write(jsonWriter, object.groupedResults());
      jsonWriter.endObject();
    }

    @Override public SearchResults read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<GroupedResult> groupedResults = defaultGroupedResults;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so an explicit null behaves the same as an absent
        // key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "grouped_results": {
            groupedResults = groupedResultsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Once the loop ends, the result holds the parsed list or the default, which may be null.
      return new AutoValue_SearchResults(groupedResults);
    }
  }
}
