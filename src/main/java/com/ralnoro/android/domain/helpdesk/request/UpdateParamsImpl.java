/*
 * Concrete MacroParams value and its Gson TypeAdapter. The adapter writes a MacroParams as a JSON
 * object with keys set_status, set_category, set_language, set_product, set_of_actions and assign,
 * and reads such an object back into an UpdateParamsImpl. Each value goes through the Gson adapter
 * for its type, and assign uses Gson's MacroAssignment adapter, so the nested object follows
 * whatever adapter Gson resolves for that type.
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

final class UpdateParamsImpl extends TicketUpdateParams {

  /**
   * Takes the action list as list and passes all six values to TicketUpdateParams unchanged.
   */
  UpdateParamsImpl(String status, Integer category, Integer language, Integer product, List<String> list, ApplyMacroUseCase.Macro.MacroAssignment assign) {
    super(status, category, language, product, list, assign);
  }

  public static final class UpdateParamsTypeAdapter extends TypeAdapter<ApplyMacroUseCase.Macro.MacroParams> {

    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<Integer> categoryAdapter;
    private final TypeAdapter<Integer> languageAdapter;
    private final TypeAdapter<Integer> productAdapter;
    private final TypeAdapter<java.util.List<String>> setOfActionsAdapter;
    private final TypeAdapter<ApplyMacroUseCase.Macro.MacroAssignment> assignAdapter;
    /**
     * Starting values for read; all are null, so any key absent from the JSON produces a null
     * field.
     */
    private String defaultStatus = null;
    private Integer defaultCategory = null;
    private Integer defaultLanguage = null;
    private Integer defaultProduct = null;
    private List<String> defaultSetOfActions = null;
    private ApplyMacroUseCase.Macro.MacroAssignment defaultAssign = null;

    public UpdateParamsTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.categoryAdapter = gson.getAdapter(Integer.class);
      this.languageAdapter = gson.getAdapter(Integer.class);
      this.productAdapter = gson.getAdapter(Integer.class);
      // A parameterized TypeToken keeps the String element type; the unchecked cast is needed
      // because getAdapter returns a wildcard adapter for it.
      this.setOfActionsAdapter = (TypeAdapter<java.util.List<String>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, String.class));
      this.assignAdapter = gson.getAdapter(ApplyMacroUseCase.Macro.MacroAssignment.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ApplyMacroUseCase.Macro.MacroParams object) throws IOException {
      // A null params object becomes JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written in a fixed order, even for null values; whether null pairs appear
      // depends on the JsonWriter's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("set_status");
      statusAdapter.write(jsonWriter, object.getStatus());
      jsonWriter.name("set_category");
      categoryAdapter.write(jsonWriter, object.getCategory());
      jsonWriter.name("set_language");
      languageAdapter.write(jsonWriter, object.getLanguage());
      jsonWriter.name("set_product");
      productAdapter.write(jsonWriter, object.getProduct());
      jsonWriter.name("set_of_actions");
      setOfActionsAdapter.write(jsonWriter, object.getActions());
      jsonWriter.name("assign");
      assignAdapter.write(jsonWriter, object.getAssign());
      jsonWriter.endObject();
    }

    @Override
    public ApplyMacroUseCase.Macro.MacroParams read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String status = defaultStatus;
      Integer category = defaultCategory;
      Integer language = defaultLanguage;
      Integer product = defaultProduct;
      List<String> setOfActions = defaultSetOfActions;
      ApplyMacroUseCase.Macro.MacroAssignment assign = defaultAssign;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and leaves the field at its default, so the per-type
        // adapters never see a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
            case "set_status":
                status = statusAdapter.read(jsonReader);
                continue;
            case "set_category":
                category = categoryAdapter.read(jsonReader);
                continue;
            case "set_language":
                language = languageAdapter.read(jsonReader);
                continue;
            case "set_product":
                product = productAdapter.read(jsonReader);
                continue;
            case "set_of_actions":
                setOfActions = setOfActionsAdapter.read(jsonReader);
                continue;
            case "assign":
                assign = assignAdapter.read(jsonReader);
                continue;
            // Unknown keys are skipped; for example, {"set_status":"open","foo":2} reads as status
            // open with the other five values null.
            default:
                jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // No field is required, so even an empty object {} yields an UpdateParamsImpl with all six
      // values null.
      return new UpdateParamsImpl(
          status,
          category,
          language,
          product,
          setOfActions,
          assign);
    }
  }

}
