/*
 * Converts Macros values to and from JSON objects with Gson and passes their seven properties to
 * the superclass constructor. The nested adapter looks up one Gson adapter per property when it is
 * built. write then emits each property under a fixed key, and read fills local variables from
 * matching keys before constructing AutoValue_Macros. Defaults held on the adapter instance stand
 * in for keys that are absent or null. Any setDefault call must therefore come before the reads it
 * should affect, and it changes every later read made through that instance.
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

abstract class $AutoValue_Macros extends $$AutoValue_Macros {

  /**
   * Passes the seven values straight to the superclass constructor in the same positional order,
   * so reordering parameters here silently swaps properties.
   */
  $AutoValue_Macros (
      final int id,
      final int personId,
      final String title,
      final boolean isEnabled,
      final boolean isGlobal,
      final List<Action> actions,
      final List<String> summary
  ) {
    super(id, personId, title, isEnabled, isGlobal, actions, summary);
  }

  @SuppressWarnings({"unchecked", "OverridableMethodCallDuringObjectConstruction"})
  public static final class GsonTypeAdapter extends TypeAdapter<Macros> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<Integer> personIdAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Boolean> isEnabledAdapter;
    private final TypeAdapter<Boolean> isGlobalAdapter;
    private final TypeAdapter<List<Action>> actionsAdapter;
    private final TypeAdapter<List<String>> summaryAdapter;

    // Resolves every property adapter once, up front, so read and write do no lookups. The two
    // list adapters are built from parameterized TypeTokens so Gson knows the element type, Action
    // or String. The cast is needed because getAdapter returns an adapter typed only by a wildcard
    // for such a token.
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.personIdAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.isEnabledAdapter = gson.getAdapter(Boolean.class);
      this.isGlobalAdapter = gson.getAdapter(Boolean.class);
      this.actionsAdapter = (TypeAdapter<List<Action>>) gson.getAdapter(TypeToken.getParameterized(List.class, Action.class));
      this.summaryAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
    }

    // Fallback values copied into read's locals before parsing; primitives start at 0 or false and
    // references at null.
    private int defaultId = 0;
    private int defaultPersonId = 0;
    private String defaultTitle = null;
    private boolean defaultIsEnabled = false;
    private boolean defaultIsGlobal = false;
    private List<Action> defaultActions = null;
    private List<String> defaultSummary = null;

    // Each setter stores one default and returns this, so calls can be chained right after
    // construction.
    public GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultPersonId(int defaultPersonId) {
      this.defaultPersonId = defaultPersonId;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultIsEnabled(boolean defaultIsEnabled) {
      this.defaultIsEnabled = defaultIsEnabled;
      return this;
    }

    public GsonTypeAdapter setDefaultIsGlobal(boolean defaultIsGlobal) {
      this.defaultIsGlobal = defaultIsGlobal;
      return this;
    }

    public GsonTypeAdapter setDefaultActions(List<Action> defaultActions) {
      this.defaultActions = defaultActions;
      return this;
    }

    public GsonTypeAdapter setDefaultSummary(List<String> defaultSummary) {
      this.defaultSummary = defaultSummary;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Macros object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The int accessor is boxed to Integer before it reaches the adapter.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("person");
      personIdAdapter.write(jsonWriter, object.personId());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("is_enabled");
      isEnabledAdapter.write(jsonWriter, object.isEnabled());
      jsonWriter.name("is_global");
      isGlobalAdapter.write(jsonWriter, object.isGlobal());
      jsonWriter.name("actions");
      actionsAdapter.write(jsonWriter, object.actions());
      jsonWriter.name("summary");
      summaryAdapter.write(jsonWriter, object.summary());
      jsonWriter.endObject();
    }

    @Override
    public Macros read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starting from the defaults means a property whose key never appears keeps its configured
      // default.
      int id = defaultId;
      int personId = defaultPersonId;
      String title = defaultTitle;
      boolean isEnabled = defaultIsEnabled;
      boolean isGlobal = defaultIsGlobal;
      List<Action> actions = defaultActions;
      List<String> summary = defaultSummary;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped rather than assigned, so the local keeps its
        // default; e.g. after setDefaultTitle("x"), "title": null still yields title "x".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            continue;
          }
          case "person": {
            personId = personIdAdapter.read(jsonReader);
            continue;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            continue;
          }
          case "is_enabled": {
            isEnabled = isEnabledAdapter.read(jsonReader);
            continue;
          }
          case "is_global": {
            isGlobal = isGlobalAdapter.read(jsonReader);
            continue;
          }
          case "actions": {
            actions = actionsAdapter.read(jsonReader);
            continue;
          }
          case "summary": {
            summary = summaryAdapter.read(jsonReader);
            continue;
          }
          // The whole value of an unrecognised key is skipped, nested objects or arrays included,
          // so extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"id":7,"person":3,"extra":1} yields id 7, personId 3, and every other property
      // from the defaults.
      return new AutoValue_Macros(id, personId, title, isEnabled, isGlobal, actions, summary);
    }
  }
}
