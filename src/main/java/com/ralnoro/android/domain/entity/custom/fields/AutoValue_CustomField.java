/*
 * Defines the concrete CustomField value and a Gson adapter that converts it to and from a JSON
 * object with snake_case keys. The constructor passes all twelve properties to the superclass
 * constructor. The nested adapter gets one delegate adapter per property from Gson when it is
 * built. On read, each property starts from a per-adapter default, and only keys that are present
 * and non-null override it. Unknown keys are skipped. The default setters change state shared by
 * every later read on the same adapter instance, so call them before the adapter is handed to
 * Gson.
 */
package com.ralnoro.android.domain.entity.custom.fields;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Package-private, so code outside the package builds instances through CustomField.create or
 * empty, or through GsonTypeAdapter.read.
 */
final class AutoValue_CustomField extends $AutoValue_CustomField {
  AutoValue_CustomField(
      final int id,
      final String title,
      final String description,
      final JsonObject options,
      final boolean isUserEnabled,
      final boolean isEnabled,
      final int displayOrder,
      final boolean isAgentField,
      final List<Choice> choices,
      final Object defaultValue,
      final String widgetType,
      final Map<Integer, Translation> translations) {
    super(id, title, description, options, isUserEnabled, isEnabled, displayOrder, isAgentField, choices, defaultValue, widgetType, translations);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomField> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<JsonObject> optionsAdapter;
    private final TypeAdapter<Boolean> isUserEnabledAdapter;
    private final TypeAdapter<Boolean> isEnabledAdapter;
    private final TypeAdapter<Integer> displayOrderAdapter;
    private final TypeAdapter<Boolean> isAgentFieldAdapter;
    private final TypeAdapter<List<Choice>> choicesAdapter;
    private final TypeAdapter<Object> defaultValueAdapter;
    private final TypeAdapter<String> widgetTypeAdapter;
    private final TypeAdapter<Map<Integer, Translation>> translationsAdapter;
    /**
     * Values used for keys that are missing or explicitly null in the JSON. Unless set, they are
     * Java's zero values, so a missing "id" reads as 0, not the -1 used by CustomField.empty().
     */
    private int defaultId = 0;
    private String defaultTitle = null;
    private String defaultDescription = null;
    private JsonObject defaultOptions = null;
    private boolean defaultIsUserEnabled = false;
    private boolean defaultIsEnabled = false;
    private int defaultDisplayOrder = 0;
    private boolean defaultIsAgentField = false;
    private List<Choice> defaultChoices = null;
    private Object defaultDefaultValue = null;
    private String defaultWidgetType = null;
    private Map<Integer, Translation> defaultTranslations = null;

    /**
     * The casts are needed because getAdapter with a TypeToken built by getParameterized returns a
     * wildcard adapter. The Choice and Translation element adapters are whatever this Gson
     * instance resolves for those types.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.optionsAdapter = gson.getAdapter(JsonObject.class);
      this.isUserEnabledAdapter = gson.getAdapter(Boolean.class);
      this.isEnabledAdapter = gson.getAdapter(Boolean.class);
      this.displayOrderAdapter = gson.getAdapter(Integer.class);
      this.isAgentFieldAdapter = gson.getAdapter(Boolean.class);
      this.choicesAdapter = (TypeAdapter<List<Choice>>) gson.getAdapter(TypeToken.getParameterized(List.class, Choice.class));
      // The Object adapter reads "default_value" into Gson's generic forms, so its Java type
      // depends on the JSON (for example a string, a number, a list or a map). On write, it picks
      // an adapter by the runtime type of the value.
      this.defaultValueAdapter = gson.getAdapter(Object.class);
      this.widgetTypeAdapter = gson.getAdapter(String.class);
      this.translationsAdapter = (TypeAdapter<Map<Integer, Translation>>) gson.getAdapter(TypeToken.getParameterized(Map.class, Integer.class, Translation.class));
    }

    /**
     * Each setter returns this so calls can be chained, for example new
     * GsonTypeAdapter(gson).setDefaultId(-1).setDefaultDisplayOrder(-1).
     */
    public GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    public GsonTypeAdapter setDefaultOptions(JsonObject defaultOptions) {
      this.defaultOptions = defaultOptions;
      return this;
    }

    public GsonTypeAdapter setDefaultIsUserEnabled(boolean defaultIsUserEnabled) {
      this.defaultIsUserEnabled = defaultIsUserEnabled;
      return this;
    }

    public GsonTypeAdapter setDefaultIsEnabled(boolean defaultIsEnabled) {
      this.defaultIsEnabled = defaultIsEnabled;
      return this;
    }

    public GsonTypeAdapter setDefaultDisplayOrder(int defaultDisplayOrder) {
      this.defaultDisplayOrder = defaultDisplayOrder;
      return this;
    }

    public GsonTypeAdapter setDefaultIsAgentField(boolean defaultIsAgentField) {
      this.defaultIsAgentField = defaultIsAgentField;
      return this;
    }

    public GsonTypeAdapter setDefaultChoices(List<Choice> defaultChoices) {
      this.defaultChoices = defaultChoices;
      return this;
    }

    public GsonTypeAdapter setDefaultDefaultValue(Object defaultDefaultValue) {
      this.defaultDefaultValue = defaultDefaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultWidgetType(String defaultWidgetType) {
      this.defaultWidgetType = defaultWidgetType;
      return this;
    }

    public GsonTypeAdapter setDefaultTranslations(Map<Integer, Translation> defaultTranslations) {
      this.defaultTranslations = defaultTranslations;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CustomField object) throws IOException {
      // A null CustomField becomes a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written, even when its value is null. Whether a null pair actually appears in
      // the output is decided by the JsonWriter's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Primitive int and boolean properties are boxed to match the Integer and Boolean delegate
      // adapters.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("options");
      optionsAdapter.write(jsonWriter, object.options());
      jsonWriter.name("is_user_enabled");
      isUserEnabledAdapter.write(jsonWriter, object.isUserEnabled());
      jsonWriter.name("is_enabled");
      isEnabledAdapter.write(jsonWriter, object.isEnabled());
      jsonWriter.name("display_order");
      displayOrderAdapter.write(jsonWriter, object.displayOrder());
      jsonWriter.name("is_agent_field");
      isAgentFieldAdapter.write(jsonWriter, object.isAgentField());
      jsonWriter.name("choices");
      choicesAdapter.write(jsonWriter, object.choices());
      jsonWriter.name("default_value");
      defaultValueAdapter.write(jsonWriter, object.defaultValue());
      jsonWriter.name("widget_type");
      widgetTypeAdapter.write(jsonWriter, object.widgetType());
      jsonWriter.name("translations");
      translationsAdapter.write(jsonWriter, object.translations());
      jsonWriter.endObject();
    }

    @Override
    public CustomField read(JsonReader jsonReader) throws IOException {
      // A JSON null decodes to a null CustomField, not to the defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int id = defaultId;
      String title = defaultTitle;
      String description = defaultDescription;
      JsonObject options = defaultOptions;
      boolean isUserEnabled = defaultIsUserEnabled;
      boolean isEnabled = defaultIsEnabled;
      int displayOrder = defaultDisplayOrder;
      boolean isAgentField = defaultIsAgentField;
      List<Choice> choices = defaultChoices;
      Object defaultValue = defaultDefaultValue;
      String widgetType = defaultWidgetType;
      Map<Integer, Translation> translations = defaultTranslations;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // An explicit null keeps the default. This matters for the primitive fields, because a
        // null read from the Integer or Boolean adapter would throw when unboxed into id,
        // displayOrder or the flags.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears more than once, the last occurrence wins, because each case simply
        // reassigns the local.
        switch (name) {
        case "id": {
          id = idAdapter.read(jsonReader);
          break;
        }
        case "title": {
          title = titleAdapter.read(jsonReader);
          break;
        }
        case "description": {
          description = descriptionAdapter.read(jsonReader);
          break;
        }
        case "options": {
          options = optionsAdapter.read(jsonReader);
          break;
        }
        case "is_user_enabled": {
          isUserEnabled = isUserEnabledAdapter.read(jsonReader);
          break;
        }
        case "is_enabled": {
          isEnabled = isEnabledAdapter.read(jsonReader);
          break;
        }
        case "display_order": {
          displayOrder = displayOrderAdapter.read(jsonReader);
          break;
        }
        case "is_agent_field": {
          isAgentField = isAgentFieldAdapter.read(jsonReader);
          break;
        }
        case "choices": {
          choices = choicesAdapter.read(jsonReader);
          break;
        }
        case "default_value": {
          defaultValue = defaultValueAdapter.read(jsonReader);
          break;
        }
        case "widget_type": {
          widgetType = widgetTypeAdapter.read(jsonReader);
          break;
        }
        case "translations": {
          translations = translationsAdapter.read(jsonReader);
          break;
        }
        // Unrecognized keys are consumed with skipValue, so extra fields in the payload do not
        // break parsing.
        default: {
          jsonReader.skipValue();
        }
        }
      }
      // Example: {"id":5,"title":null,"extra":1} gives id 5. The title stays defaultTitle, "extra"
      // is skipped, and displayOrder stays defaultDisplayOrder (0 unless set).
      jsonReader.endObject();
      return new AutoValue_CustomField(
          id,
          title,
          description,
          options,
          isUserEnabled,
          isEnabled,
          displayOrder,
          isAgentField,
          choices,
          defaultValue,
          widgetType,
          translations);
    }
  }
}
