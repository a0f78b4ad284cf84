/*
 * Converts an Options value, whose only property is the int agent, to and from a JSON object with
 * Gson, and hands agent to the superclass constructor. The adapter writes {"agent": n}, returns
 * null when it reads a JSON null, and otherwise starts from defaultAgent, which setDefaultAgent
 * changes for later reads.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Options extends $$AutoValue_Options {

  $AutoValue_Options (
      final int agent
  ) {
    super(agent);
  }

  @SuppressWarnings({"unchecked", "OverridableMethodCallDuringObjectConstruction"})
  public static final class GsonTypeAdapter extends TypeAdapter<Options> {
    private final TypeAdapter<Integer> agentAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.agentAdapter = gson.getAdapter(Integer.class);
    }

    private int defaultAgent = 0;

    public GsonTypeAdapter setDefaultAgent(int defaultAgent) {
      this.defaultAgent = defaultAgent;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Options object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("agent");
      agentAdapter.write(jsonWriter, object.agent());
      jsonWriter.endObject();
    }

    @Override
    public Options read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int agent = defaultAgent;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null or missing agent leaves defaultAgent, 0 unless set, and other keys are skipped,
        // so {"agent":null,"x":1} yields agent 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "agent": {
            agent = agentAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Options(agent);
    }
  }
}
