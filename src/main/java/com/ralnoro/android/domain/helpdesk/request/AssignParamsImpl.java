/*
 * Concrete assignment value plus its Gson TypeAdapter, which writes and reads a MacroAssignment as
 * a JSON object with keys agent, team and department. The adapter delegates each value to Gson's
 * Integer adapter, and reading always produces an AssignParamsImpl.
 */
package com.ralnoro.android.domain.helpdesk.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AssignParamsImpl extends AssignParams {

  AssignParamsImpl(Integer agent, Integer team, Integer department) {
    super(agent, team, department);
  }

  public static final class AssignTypeAdapter extends TypeAdapter<ApplyMacroUseCase.Macro.MacroAssignment> {

    private final TypeAdapter<Integer> agentAdapter;
    private final TypeAdapter<Integer> teamAdapter;
    private final TypeAdapter<Integer> departmentAdapter;
    /**
     * Starting values for read; all are null, so keys absent from the JSON yield null fields.
     */
    private Integer defaultAgent = null;
    private Integer defaultTeam = null;
    private Integer defaultDepartment = null;

    public AssignTypeAdapter(Gson gson) {
      this.agentAdapter = gson.getAdapter(Integer.class);
      this.teamAdapter = gson.getAdapter(Integer.class);
      this.departmentAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ApplyMacroUseCase.Macro.MacroAssignment object) throws IOException {
      // A null assignment is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All three keys are written even when a value is null; whether such a pair appears in the
      // output depends on the JsonWriter's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("agent");
      agentAdapter.write(jsonWriter, object.getAgent());
      jsonWriter.name("team");
      teamAdapter.write(jsonWriter, object.getTeam());
      jsonWriter.name("department");
      departmentAdapter.write(jsonWriter, object.getDepartment());
      jsonWriter.endObject();
    }

    @Override
    public ApplyMacroUseCase.Macro.MacroAssignment read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer agent = defaultAgent;
      Integer team = defaultTeam;
      Integer department = defaultDepartment;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and leaves the field at its default instead of reaching the
        // Integer adapter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
            case "agent":
                agent = agentAdapter.read(jsonReader);
                continue;
            case "team":
                team = teamAdapter.read(jsonReader);
                continue;
            case "department":
                department = departmentAdapter.read(jsonReader);
                continue;
            // Unknown keys are skipped, so {"agent":3,"team":null,"extra":1} reads as agent 3,
            // team null, department null.
            default:
                jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AssignParamsImpl(agent, team, department);
    }
  }
}
