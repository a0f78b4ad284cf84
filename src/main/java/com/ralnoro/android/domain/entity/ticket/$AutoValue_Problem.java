/*
 * Converts a Problem, with id, title, creator, created, isOpen and tickets, to and from a JSON
 * object with Gson and passes those six values to the superclass constructor. The adapter resolves
 * one adapter per property at construction, except created, which uses a DateTimeAdapter instance
 * instead of one looked up from Gson. write emits each property under its key in a fixed order.
 * read begins from the adapter's defaults, overwrites those whose keys carry non-null values,
 * skips unknown keys and builds AutoValue_Problem.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.ralnoro.android.json.adapter.DateTimeAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Problem extends $$AutoValue_Problem {

  $AutoValue_Problem (
      final int id,
      final String title,
      final int creator,
      final long created,
      final boolean isOpen,
      final List<Integer> tickets
  ) {
    super(id, title, creator, created, isOpen, tickets);
  }

  @SuppressWarnings({"unchecked", "OverridableMethodCallDuringObjectConstruction"})
  public static final class GsonTypeAdapter extends TypeAdapter<Problem> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> creatorAdapter;
    private final TypeAdapter<Long> createdAdapter;
    private final TypeAdapter<Boolean> isOpenAdapter;
    private final TypeAdapter<List<Integer>> ticketsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.creatorAdapter = gson.getAdapter(Integer.class);
      // created goes through DateTimeAdapter for both read and write, so its JSON form is whatever
      // that adapter produces and accepts, not Gson's own handling of Long.
      this.createdAdapter = new DateTimeAdapter();
      this.isOpenAdapter = gson.getAdapter(Boolean.class);
      // The parameterized token gives Gson the Integer element type; the cast narrows the
      // wildcard-typed adapter that getAdapter returns.
      this.ticketsAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
    }

    // Defaults are instance state read at the start of every read, so a setter call affects only
    // reads that begin after it.
    private int defaultId = 0;
    private String defaultTitle = null;
    private int defaultCreator = 0;
    private long defaultCreated = 0L;
    private boolean defaultIsOpen = false;
    private List<Integer> defaultTickets = null;

    public GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultCreator(int defaultCreator) {
      this.defaultCreator = defaultCreator;
      return this;
    }

    public GsonTypeAdapter setDefaultCreated(long defaultCreated) {
      this.defaultCreated = defaultCreated;
      return this;
    }

    public GsonTypeAdapter setDefaultIsOpen(boolean defaultIsOpen) {
      this.defaultIsOpen = defaultIsOpen;
      return this;
    }

    public GsonTypeAdapter setDefaultTickets(List<Integer> defaultTickets) {
      this.defaultTickets = defaultTickets;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Problem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("creator");
      creatorAdapter.write(jsonWriter, object.creator());
      jsonWriter.name("created");
      // object.created() is boxed to Long before it reaches DateTimeAdapter.
      createdAdapter.write(jsonWriter, object.created());
      jsonWriter.name("is_open");
      isOpenAdapter.write(jsonWriter, object.isOpen());
      jsonWriter.name("tickets");
      ticketsAdapter.write(jsonWriter, object.tickets());
      jsonWriter.endObject();
    }

    @Override
    public Problem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int id = defaultId;
      String title = defaultTitle;
      int creator = defaultCreator;
      long created = defaultCreated;
      boolean isOpen = defaultIsOpen;
      List<Integer> tickets = defaultTickets;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null value is consumed and ignored, keeping the default; e.g. "tickets": null leaves
        // tickets as defaultTickets, which is null unless setDefaultTickets was called.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            continue;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            continue;
          }
          case "creator": {
            creator = creatorAdapter.read(jsonReader);
            continue;
          }
          case "created": {
            // The Long returned by DateTimeAdapter is unboxed into the primitive local.
            created = createdAdapter.read(jsonReader);
            continue;
          }
          case "is_open": {
            isOpen = isOpenAdapter.read(jsonReader);
            continue;
          }
          case "tickets": {
            tickets = ticketsAdapter.read(jsonReader);
            continue;
          }
          // The value of any other key is skipped whole so the reader stays aligned on the next
          // name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"id":4,"is_open":true} gives id 4 and isOpen true, with title, creator, created
      // and tickets taken from the defaults.
      return new AutoValue_Problem(id, title, creator, created, isOpen, tickets);
    }
  }
}
