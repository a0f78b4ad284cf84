/*
 * Concrete Macro value and its Gson TypeAdapter, which maps a Macro to a JSON object with keys ids
 * and params. The ids list goes through Gson's List<Integer> adapter and params through Gson's
 * adapter for MacroParams, so the nested object is handled by whatever adapter Gson resolves for
 * that type.
 */
package com.ralnoro.android.domain.helpdesk.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class IdsRequest extends BaseIdsRequest {

  IdsRequest(List<Integer> ids, MacroParams params) {
    super(ids, params);
  }

  public static final class IdsRequestTypeAdapter extends TypeAdapter<ApplyMacroUseCase.Macro> {

    private final TypeAdapter<List<Integer>> idsAdapter;
    private final TypeAdapter<ApplyMacroUseCase.Macro.MacroParams> paramsAdapter;
    private List<Integer> defaultIds = null;
    private ApplyMacroUseCase.Macro.MacroParams defaultParams = null;

    public IdsRequestTypeAdapter(Gson gson) {
      // TypeToken.getParameterized keeps the Integer element type at runtime; the cast is
      // unchecked because getAdapter returns a wildcard adapter for such a token.
      this.idsAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
      this.paramsAdapter = gson.getAdapter(ApplyMacroUseCase.Macro.MacroParams.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ApplyMacroUseCase.Macro object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("ids");
      idsAdapter.write(jsonWriter, object.getIds());
      jsonWriter.name("params");
      paramsAdapter.write(jsonWriter, object.getParams());
      jsonWriter.endObject();
    }

    @Override
    public ApplyMacroUseCase.Macro read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Integer> ids = defaultIds;
      ApplyMacroUseCase.Macro.MacroParams params = defaultParams;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and leaves the field at its null default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
            case "ids":
                ids = idsAdapter.read(jsonReader);
                continue;
            case "params":
                params = paramsAdapter.read(jsonReader);
                continue;
            // Unknown keys are skipped.
            default:
                jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // If ids or params is missing or null in the JSON, the BaseIdsRequest constructor throws
      // NullPointerException, so the read fails instead of returning a partial request.
      return new IdsRequest(ids, params);
    }
  }
}
