/*
 * Reads and writes AgentData as a JSON object with five snake_case keys through a nested Gson
 * TypeAdapter, and forwards construction to its superclass. write emits every key in a fixed
 * order. read starts from per-adapter default values, overwrites them with each known non-null
 * key, skips unknown keys, then builds an AutoValue_AgentData. The defaults are changed through
 * chained setters; read only copies them, so one adapter can serve many reads.
 */
package com.ralnoro.android.domain.entity.person;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AgentData extends $$AutoValue_AgentData {

  /**
   * Only forwards its five values to the superclass in the same order.
   */
  $AutoValue_AgentData(
      int extensionNumber,
      boolean isVoiceEnabled,
      String availableStatus,
      boolean agentCallsEnabled,
      boolean outboundCallsEnabled) {
    super(extensionNumber, isVoiceEnabled, availableStatus, agentCallsEnabled, outboundCallsEnabled);
  }

  /**
   * Holds one delegate adapter per property, fetched from the Gson instance once in the
   * constructor, plus a mutable default for each property.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<AgentData> {
    private final TypeAdapter<Integer> extensionNumberAdapter;
    private final TypeAdapter<Boolean> isVoiceEnabledAdapter;
    private final TypeAdapter<String> availableStatusAdapter;
    private final TypeAdapter<Boolean> agentCallsEnabledAdapter;
    private final TypeAdapter<Boolean> outboundCallsEnabledAdapter;
    /**
     * Fallbacks used when a key is absent or null in the JSON. They start at 0, false and null and
     * change only through the setters.
     */
    private int defaultExtensionNumber = 0;
    private boolean defaultIsVoiceEnabled = false;
    private String defaultAvailableStatus = null;
    private boolean defaultAgentCallsEnabled = false;
    private boolean defaultOutboundCallsEnabled = false;

    public GsonTypeAdapter(Gson gson) {
      this.extensionNumberAdapter = gson.getAdapter(Integer.class);
      this.isVoiceEnabledAdapter = gson.getAdapter(Boolean.class);
      this.availableStatusAdapter = gson.getAdapter(String.class);
      this.agentCallsEnabledAdapter = gson.getAdapter(Boolean.class);
      this.outboundCallsEnabledAdapter = gson.getAdapter(Boolean.class);
    }

    /**
     * Each setter returns this so calls chain, e.g. new
     * GsonTypeAdapter(gson).setDefaultExtensionNumber(100).setDefaultIsVoiceEnabled(true).
     */
    public GsonTypeAdapter setDefaultExtensionNumber(int defaultExtensionNumber) {
      this.defaultExtensionNumber = defaultExtensionNumber;
      return this;
    }

    public GsonTypeAdapter setDefaultIsVoiceEnabled(boolean defaultIsVoiceEnabled) {
      this.defaultIsVoiceEnabled = defaultIsVoiceEnabled;
      return this;
    }

    public GsonTypeAdapter setDefaultAvailableStatus(String defaultAvailableStatus) {
      this.defaultAvailableStatus = defaultAvailableStatus;
      return this;
    }

    public GsonTypeAdapter setDefaultAgentCallsEnabled(boolean defaultAgentCallsEnabled) {
      this.defaultAgentCallsEnabled = defaultAgentCallsEnabled;
      return this;
    }

    public GsonTypeAdapter setDefaultOutboundCallsEnabled(boolean defaultOutboundCallsEnabled) {
      this.defaultOutboundCallsEnabled = defaultOutboundCallsEnabled;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AgentData object) throws IOException {
      // A null object is written as a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Writes all five keys in a fixed order; the int and boolean values are boxed before the
      // Integer and Boolean delegates receive them.
      jsonWriter.beginObject();
      jsonWriter.name("extension_number");
      extensionNumberAdapter.write(jsonWriter, object.extensionNumber());
      jsonWriter.name("is_voice_enabled");
      isVoiceEnabledAdapter.write(jsonWriter, object.isVoiceEnabled());
      jsonWriter.name("available_status");
      availableStatusAdapter.write(jsonWriter, object.availableStatus());
      jsonWriter.name("agent_calls_enabled");
      agentCallsEnabledAdapter.write(jsonWriter, object.agentCallsEnabled());
      jsonWriter.name("outbound_calls_enabled");
      outboundCallsEnabledAdapter.write(jsonWriter, object.outboundCallsEnabled());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("incomplete-switch")
    public AgentData read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null AgentData, and the token is consumed so
      // the reader stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Copies the defaults into locals so each read starts fresh and the adapter's fields stay
      // untouched. With no setters called, {"extension_number": 7} gives 7, false, null, false,
      // false.
      int defaultExtensionNumber = this.defaultExtensionNumber;
      boolean defaultIsVoiceEnabled = this.defaultIsVoiceEnabled;
      String defaultAvailableStatus = this.defaultAvailableStatus;
      boolean defaultAgentCallsEnabled = this.defaultAgentCallsEnabled;
      boolean defaultOutboundCallsEnabled = this.defaultOutboundCallsEnabled;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so the default stays: {"available_status": null}
        // keeps whatever setDefaultAvailableStatus set. This also keeps a null from being unboxed
        // into the int and boolean locals.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, the later value wins, since each case simply overwrites its local.
        switch (_name) {
          case "extension_number": {
            defaultExtensionNumber = extensionNumberAdapter.read(jsonReader);
            continue;
          }
          case "is_voice_enabled": {
            defaultIsVoiceEnabled = isVoiceEnabledAdapter.read(jsonReader);
            continue;
          }
          case "available_status": {
            defaultAvailableStatus = availableStatusAdapter.read(jsonReader);
            continue;
          }
          case "agent_calls_enabled": {
            defaultAgentCallsEnabled = agentCallsEnabledAdapter.read(jsonReader);
            continue;
          }
          case "outbound_calls_enabled": {
            defaultOutboundCallsEnabled = outboundCallsEnabledAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are skipped whole, including nested objects or arrays, so extra fields
            // do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace before building; the five locals are passed in the
      // constructor's parameter order.
      jsonReader.endObject();
      return new AutoValue_AgentData(defaultExtensionNumber, defaultIsVoiceEnabled, defaultAvailableStatus, defaultAgentCallsEnabled, defaultOutboundCallsEnabled);
    }
  }

}
