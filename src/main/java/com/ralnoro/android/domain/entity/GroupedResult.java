/*
 * Represents one group of search results: a type string and the entities of that type. The custom
 * adapter reads "type" first and uses it to pick the adapter for the elements of "results". Only
 * ticket, person and organization types resolve to an adapter, and an unrecognized type throws
 * IllegalArgumentException. The element type T is chosen by the caller and is not checked against
 * the JSON.
 */
package com.ralnoro.android.domain.entity;

import com.ralnoro.android.domain.EntityType;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class GroupedResult<T> {

  public static <T> GroupedResult<T> create(String type, List<T> resultsList) {
    return new AutoValue_GroupedResult<>(type, resultsList);
  }

  public static <T> TypeAdapter<GroupedResult<T>> typeAdapter(final Gson gson) {
    return new GroupResultTypeAdapter<>(gson);
  }

  public abstract String type();

  public abstract List<T> resultsList();

  // The adapter for "results" is picked from the "type" read before it
  private static class GroupResultTypeAdapter<T> extends TypeAdapter<GroupedResult<T>> {
    /**
     * Gson is kept so that the element adapter can be looked up during each read, once "type" is
     * known.
     */
    private final Gson gson;
    private final TypeAdapter<String> typeTypeAdapter;

    public GroupResultTypeAdapter(Gson gson) {
      this.gson = gson;
      this.typeTypeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupedResult<T> object) throws IOException {
      throw new RuntimeException("Not implemented");
    }

    @Override
    public GroupedResult<T> read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      String sType = null;
      // This starts empty, so a group without "results" has an empty list; a missing "type" leaves
      // sType null.
      List<T> resultList = new ArrayList<>();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value for "type" or "results" is skipped, so the default is kept.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }

        switch (name) {
          case "type":
            sType = typeTypeAdapter.read(jsonReader);
            break;

          case "results":
            // The adapter is resolved from sType as it stands at this point, so "type" must appear
            // before "results" in the JSON object; otherwise resolveTypeAdapter receives null.
            final TypeAdapter<T> resultsTypeAdapter = resolveTypeAdapter(sType);
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
              // Elements are added in array order, each read by the adapter resolved for the
              // group's type.
              resultList.add(resultsTypeAdapter.read(jsonReader));
            }
            jsonReader.endArray();
            break;

          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();

      // For a group whose type maps to TICKET and whose "results" holds two objects, the result
      // carries that type string and a list of two Tickets.
      return GroupedResult.create(sType, resultList);
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<T> resolveTypeAdapter(String source) {
      EntityType entityType = EntityType.fromValue(source);
      if (entityType == null) {
        throw new IllegalArgumentException("Unknown search type: " + source);
      }

      // The casts are unchecked: each returned adapter produces Ticket, Person or Organization,
      // and the caller's T must match or a ClassCastException follows when the elements are used.
      switch (entityType) {
        case TICKET:
          return (TypeAdapter<T>) gson.getAdapter(Ticket.class);

        case PERSON:
          return (TypeAdapter<T>) gson.getAdapter(Person.class);

        case ORGANIZATION:
          return (TypeAdapter<T>) gson.getAdapter(Organization.class);

        case ARTICLE:
          throw new IllegalStateException("Not implemented yet");

        case NEWS:
          throw new IllegalStateException("Not implemented yet");

        case DOWNLOAD:
          throw new IllegalStateException("Not implemented yet");

        case FEEDBACK:
          throw new IllegalStateException("Not implemented yet");

        case AGENT:
          throw new IllegalStateException("Not implemented yet");

        case CHAT_CONVERSATIONS:
          throw new IllegalStateException("Not implemented yet");
      }

      // This is reached for any EntityType constant not handled by the switch.
      throw new IllegalArgumentException("Unknown search type: " + source);
    }
  }
}
