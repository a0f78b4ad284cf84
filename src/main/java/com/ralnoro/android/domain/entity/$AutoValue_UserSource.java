/*
 * Carries a user source's id, title, source and display types, display order, a string-to-string
 * options map and an enabled flag, and converts it to and from JSON with Gson. The abstract class
 * forwards its seven constructor arguments to its parent. The nested adapter writes all seven
 * values under fixed snake_case keys. It reads an object into locals seeded from adapter-held
 * defaults, then builds an AutoValue_UserSource. Chained setters change the defaults; each read
 * copies them when it starts, so a change applies to later reads only.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

abstract class $AutoValue_UserSource extends $$AutoValue_UserSource {

  /**
   * Argument order must match the parent constructor; title, source type and display type are all
   * Strings, so swapping two of them would still compile.
   */
  $AutoValue_UserSource(
      final int id,
      final String title,
      final String sourceType,
      final String displayType,
      final int displayOrder,
      final Map<String, String> displayOptions,
      final boolean isEnabled) {
    super(id, title, sourceType, displayType, displayOrder, displayOptions, isEnabled);
  }

  /**
   * One instance owns seven field adapters and seven defaults and can be reused for many reads.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<UserSource> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> sourceTypeAdapter;
    private final TypeAdapter<String> displayTypeAdapter;
    private final TypeAdapter<Integer> displayOrderAdapter;
    private final TypeAdapter<Map<String, String>> displayOptionsAdapter;
    private final TypeAdapter<Boolean> isEnabledAdapter;
    /**
     * Read defaults: numbers start at 0, strings and the options map at null, and the enabled flag
     * at false.
     */
    private int defaultId;
    private String defaultTitle;
    private String defaultSourceType;
    private String defaultDisplayType;
    private int defaultDisplayOrder;
    private Map<String, String> defaultDisplayOptions;
    private boolean defaultIsEnabled;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.defaultId = 0;
      this.defaultTitle = null;
      this.defaultSourceType = null;
      this.defaultDisplayType = null;
      this.defaultDisplayOrder = 0;
      this.defaultDisplayOptions = null;
      this.defaultIsEnabled = false;
      this.idAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.sourceTypeAdapter = gson.getAdapter(String.class);
      this.displayTypeAdapter = gson.getAdapter(String.class);
      this.displayOrderAdapter = gson.getAdapter(Integer.class);
      // The map adapter is requested with a parameterized type token so Gson reads the options as
      // Map<String, String>; that call yields a wildcard-typed adapter, hence the unchecked cast.
      this.displayOptionsAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
      this.isEnabledAdapter = gson.getAdapter(Boolean.class);
    }

    public $AutoValue_UserSource.GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public $AutoValue_UserSource.GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public $AutoValue_UserSource.GsonTypeAdapter setDefaultSourceType(String defaultSourceType) {
      this.defaultSourceType = defaultSourceType;
      return this;
    }

    public $AutoValue_UserSource.GsonTypeAdapter setDefaultDisplayType(String defaultDisplayType) {
      this.defaultDisplayType = defaultDisplayType;
      return this;
    }

    public $AutoValue_UserSource.GsonTypeAdapter setDefaultDisplayOrder(int defaultDisplayOrder) {
      this.defaultDisplayOrder = defaultDisplayOrder;
      return this;
    }

    /**
     * Like the other setters, this returns this, so several defaults can be set in one chained
     * expression before reading.
     */
    public $AutoValue_UserSource.GsonTypeAdapter setDefaultDisplayOptions(Map<String, String> defaultDisplayOptions) {
      this.defaultDisplayOptions = defaultDisplayOptions;
      return this;
    }

    public $AutoValue_UserSource.GsonTypeAdapter setDefaultIsEnabled(boolean defaultIsEnabled) {
      this.defaultIsEnabled = defaultIsEnabled;
      return this;
    }

    public void write(JsonWriter jsonWriter, UserSource object) throws IOException {
      if(object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // The id, display order and enabled flag are boxed here to fit their wrapper-type
        // adapters.
        this.idAdapter.write(jsonWriter, object.id());
        jsonWriter.name("title");
        this.titleAdapter.write(jsonWriter, object.title());
        jsonWriter.name("source_type");
        this.sourceTypeAdapter.write(jsonWriter, object.sourceType());
        jsonWriter.name("display_type");
        this.displayTypeAdapter.write(jsonWriter, object.displayType());
        jsonWriter.name("display_order");
        this.displayOrderAdapter.write(jsonWriter, object.displayOrder());
        jsonWriter.name("display_options");
        this.displayOptionsAdapter.write(jsonWriter, object.displayOptions());
        // Every key is written, so reading this adapter's own output restores all seven values,
        // except that a null string or map comes back as the matching default.
        jsonWriter.name("is_enabled");
        this.isEnabledAdapter.write(jsonWriter, object.isEnabled());
        jsonWriter.endObject();
      }
    }

    public UserSource read(JsonReader jsonReader) throws IOException {
      if(jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      } else {
        jsonReader.beginObject();
        // Locals are seeded from the defaults so a read never changes the adapter.
        int defaultId = this.defaultId;
        String defaultTitle = this.defaultTitle;
        String defaultSourceType = this.defaultSourceType;
        String defaultDisplayType = this.defaultDisplayType;
        int defaultDisplayOrder = this.defaultDisplayOrder;
        Map<String, String> defaultDisplayOptions = this.defaultDisplayOptions;
        boolean defaultIsEnabled = this.defaultIsEnabled;

        while(jsonReader.hasNext()) {
          String name = jsonReader.nextName();
          // A JSON null keeps the default rather than setting null; e.g. {"is_enabled": null,
          // "display_order": 2} yields the enabled default (false unless set) and display order 2.
          if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            switch (name) {
              case "id": {
                defaultId = this.idAdapter.read(jsonReader);
                break;
              }
              case "title": {
                defaultTitle = this.titleAdapter.read(jsonReader);
                break;
              }
              case "source_type": {
                defaultSourceType = this.sourceTypeAdapter.read(jsonReader);
                break;
              }
              case "display_type": {
                defaultDisplayType = this.displayTypeAdapter.read(jsonReader);
                break;
              }
              case "display_order": {
                defaultDisplayOrder = this.displayOrderAdapter.read(jsonReader);
                break;
              }
              case "display_options": {
                defaultDisplayOptions = this.displayOptionsAdapter.read(jsonReader);
                break;
              }
              case "is_enabled": {
                // The null check above keeps a JSON null from reaching this unboxing into the
                // boolean local.
                defaultIsEnabled = this.isEnabledAdapter.read(jsonReader);
                break;
              }
              // Unrecognized keys are skipped along with their whole value, nested or not.
              default: {
                jsonReader.skipValue();
              }
            }
          }
        }

        jsonReader.endObject();
        return new AutoValue_UserSource(defaultId, defaultTitle, defaultSourceType, defaultDisplayType, defaultDisplayOrder, defaultDisplayOptions, defaultIsEnabled);
      }
    }
  }
}
