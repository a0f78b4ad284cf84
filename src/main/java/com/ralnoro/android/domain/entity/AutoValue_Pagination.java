/*
 * Holds the four paging numbers from a list response and converts them to and from JSON through
 * the nested Gson adapter. The adapter maps the keys "total", "current_page", "per_page" and
 * "total_pages" to the four int fields. When reading, each field starts at a configurable default
 * and is overwritten only by keys that are present and non-null. Unknown keys are skipped. Writing
 * always emits all four keys. The default setters change only the reads made after they are
 * called.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Pagination extends $AutoValue_Pagination {

  AutoValue_Pagination(
      int totalCount,
      int page,
      int countPerPage,
      int totalPages) {
    super(totalCount, page, countPerPage, totalPages);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Pagination> {
    private final TypeAdapter<Integer> totalCountAdapter;
    private final TypeAdapter<Integer> pageAdapter;
    private final TypeAdapter<Integer> countPerPageAdapter;
    private final TypeAdapter<Integer> totalPagesAdapter;
    /**
     * These are used when a key is absent or its value is JSON null, and each starts at 0. With
     * the default settings, a response missing "total_pages" reads as 0 total pages.
     */
    private int defaultTotalCount = 0;
    private int defaultPage = 0;
    private int defaultCountPerPage = 0;
    private int defaultTotalPages = 0;

    public GsonTypeAdapter(Gson gson) {
      this.totalCountAdapter = gson.getAdapter(Integer.class);
      this.pageAdapter = gson.getAdapter(Integer.class);
      this.countPerPageAdapter = gson.getAdapter(Integer.class);
      this.totalPagesAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultTotalCount(int defaultTotalCount) {
      this.defaultTotalCount = defaultTotalCount;
      return this;
    }

    public GsonTypeAdapter setDefaultPage(int defaultPage) {
      this.defaultPage = defaultPage;
      return this;
    }

    public GsonTypeAdapter setDefaultCountPerPage(int defaultCountPerPage) {
      this.defaultCountPerPage = defaultCountPerPage;
      return this;
    }

    public GsonTypeAdapter setDefaultTotalPages(int defaultTotalPages) {
      this.defaultTotalPages = defaultTotalPages;
      return this;
    }

    @Override public void write(JsonWriter jsonWriter, Pagination object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("total");
      // The int accessor is autoboxed to Integer so that Gson's Integer adapter can write it.
      totalCountAdapter.write(jsonWriter, object.totalCount());
      jsonWriter.name("current_page");
      pageAdapter.write(jsonWriter, object.page());
      jsonWriter.name("per_page");
      countPerPageAdapter.write(jsonWriter, object.countPerPage());
      jsonWriter.name("total_pages");
      totalPagesAdapter.write(jsonWriter, object.totalPages());
      jsonWriter.endObject();
    }

    @Override public Pagination read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object reads as a null Pagination, not as an object full
      // of defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int totalCount = defaultTotalCount;
      int page = defaultPage;
      int countPerPage = defaultCountPerPage;
      int totalPages = defaultTotalPages;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed here and the field keeps its default. Gson's Integer adapter
        // returns null for a null token, and unboxing that into an int would throw a
        // NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "total": {
            totalCount = totalCountAdapter.read(jsonReader);
            break;
          }
          case "current_page": {
            page = pageAdapter.read(jsonReader);
            break;
          }
          case "per_page": {
            countPerPage = countPerPageAdapter.read(jsonReader);
            break;
          }
          case "total_pages": {
            totalPages = totalPagesAdapter.read(jsonReader);
            break;
          }
          // Skipping unknown keys lets the server add fields without breaking parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // With default settings, {"total":42,"current_page":2,"extra":1} traces to (42, 2, 0, 0):
      // "extra" is skipped and the two missing keys keep 0.
      return new AutoValue_Pagination(totalCount, page, countPerPage, totalPages);
    }
  }
}
