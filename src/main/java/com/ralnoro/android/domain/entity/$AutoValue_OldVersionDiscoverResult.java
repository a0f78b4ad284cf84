/*
 * Holds five URL strings and converts them to and from JSON with Gson. The abstract class only
 * forwards its constructor arguments to its parent, and the nested adapter does the conversion.
 * write emits a JSON object with fixed keys. read walks an object's members, starting each field
 * from a configurable default and overwriting it when a matching non-null member appears, then
 * builds an AutoValue_OldVersionDiscoverResult. Defaults are set through chained setters on the
 * adapter and are copied at the start of every read call.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_OldVersionDiscoverResult extends $$AutoValue_OldVersionDiscoverResult {

  /**
   * Passes the five URLs unchanged, in the same order, to the parent constructor; all five are
   * Strings, so swapping two arguments would still compile.
   */
  $AutoValue_OldVersionDiscoverResult(
      final String helpdeskUrl,
      final String ralnoroUrl,
      final String assertUrl,
      final String apiUrl,
      final String widgetUrl) {
    super(helpdeskUrl, ralnoroUrl, assertUrl, apiUrl, widgetUrl);
  }

  /**
   * Streams OldVersionDiscoverResult values to and from JSON; one instance holds five String
   * adapters and five defaults that apply to every read it performs.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OldVersionDiscoverResult> {
    private final TypeAdapter<String> helpdeskUrlAdapter;
    private final TypeAdapter<String> ralnoroUrlAdapter;
    private final TypeAdapter<String> assertUrlAdapter;
    private final TypeAdapter<String> apiUrlAdapter;
    private final TypeAdapter<String> widgetUrlAdapter;
    /**
     * Fallback values that read uses for keys that are absent or JSON null; the constructor starts
     * all of them at null.
     */
    private String defaultHelpdeskUrl;
    private String defaultRalnoroUrl;
    private String defaultAssertUrl;
    private String defaultApiUrl;
    private String defaultWidgetUrl;

    public GsonTypeAdapter(Gson gson) {
      this.defaultHelpdeskUrl = null;
      this.defaultRalnoroUrl = null;
      this.defaultAssertUrl = null;
      this.defaultApiUrl = null;
      this.defaultWidgetUrl = null;
      // Each field gets its own String adapter from the same Gson instance, so every field follows
      // whatever String handling that Gson is configured with.
      this.helpdeskUrlAdapter = gson.getAdapter(String.class);
      this.ralnoroUrlAdapter = gson.getAdapter(String.class);
      this.assertUrlAdapter = gson.getAdapter(String.class);
      this.apiUrlAdapter = gson.getAdapter(String.class);
      this.widgetUrlAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter replaces one default and returns this so calls chain, e.g. new
     * GsonTypeAdapter(gson).setDefaultApiUrl(a).setDefaultWidgetUrl(w); only reads made after the
     * call see the change.
     */
    public $AutoValue_OldVersionDiscoverResult.GsonTypeAdapter setDefaultHelpdeskUrl(String defaultHelpdeskUrl) {
      this.defaultHelpdeskUrl = defaultHelpdeskUrl;
      return this;
    }

    public $AutoValue_OldVersionDiscoverResult.GsonTypeAdapter setDefaultRalnoroUrl(String defaultRalnoroUrl) {
      this.defaultRalnoroUrl = defaultRalnoroUrl;
      return this;
    }

    public $AutoValue_OldVersionDiscoverResult.GsonTypeAdapter setDefaultAssertUrl(String defaultAssertUrl) {
      this.defaultAssertUrl = defaultAssertUrl;
      return this;
    }

    public $AutoValue_OldVersionDiscoverResult.GsonTypeAdapter setDefaultApiUrl(String defaultApiUrl) {
      this.defaultApiUrl = defaultApiUrl;
      return this;
    }

    public $AutoValue_OldVersionDiscoverResult.GsonTypeAdapter setDefaultWidgetUrl(String defaultWidgetUrl) {
      this.defaultWidgetUrl = defaultWidgetUrl;
      return this;
    }

    public void write(JsonWriter jsonWriter, OldVersionDiscoverResult object) throws IOException {
      // A null result becomes a JSON null rather than an empty object.
      if(object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        jsonWriter.name("helpdesk_url");
        this.helpdeskUrlAdapter.write(jsonWriter, object.helpdeskUrl());
        jsonWriter.name("ralnoro_url");
        this.ralnoroUrlAdapter.write(jsonWriter, object.ralnoroUrl());
        jsonWriter.name("assert_url");
        this.assertUrlAdapter.write(jsonWriter, object.assertUrl());
        // The apiUrl value goes under the key ai_url, and read maps that same key back to apiUrl,
        // so writing and reading stay symmetric.
        jsonWriter.name("ai_url");
        this.apiUrlAdapter.write(jsonWriter, object.apiUrl());
        jsonWriter.name("widget_url");
        this.widgetUrlAdapter.write(jsonWriter, object.widgetUrl());
        jsonWriter.endObject();
      }
    }

    public OldVersionDiscoverResult read(JsonReader jsonReader) throws IOException {
      if(jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      } else {
        jsonReader.beginObject();
        // Defaults are copied into locals so a read never changes the adapter's stored defaults.
        String defaultHelpdeskUrl = this.defaultHelpdeskUrl;
        String defaultRalnoroUrl = this.defaultRalnoroUrl;
        String defaultAssertUrl = this.defaultAssertUrl;
        String defaultApiUrl = this.defaultApiUrl;
        String defaultWidgetUrl = this.defaultWidgetUrl;

        while(jsonReader.hasNext()) {
          String name = jsonReader.nextName();
          // An explicit JSON null is consumed and ignored, so the field keeps its default instead
          // of becoming null; e.g. {"widget_url": null} with a widget default of d reads back as
          // d.
          if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            switch (name) {
              case "helpdesk_url": {
                defaultHelpdeskUrl = this.helpdeskUrlAdapter.read(jsonReader);
                break;
              }
              case "ralnoro_url": {
                defaultRalnoroUrl = this.ralnoroUrlAdapter.read(jsonReader);
                break;
              }
              case "assert_url": {
                defaultAssertUrl = this.assertUrlAdapter.read(jsonReader);
                break;
              }
              case "ai_url": {
                defaultApiUrl = this.apiUrlAdapter.read(jsonReader);
                break;
              }
              case "widget_url": {
                defaultWidgetUrl = this.widgetUrlAdapter.read(jsonReader);
                break;
              }
              // Unknown keys are skipped along with their whole value, nested objects and arrays
              // included, so extra members don't stop parsing.
              default: {
                jsonReader.skipValue();
              }
            }
          }
        }

        jsonReader.endObject();
        // If a key appears twice, the last non-null value wins, because each match overwrites the
        // local.
        return new AutoValue_OldVersionDiscoverResult(defaultHelpdeskUrl, defaultRalnoroUrl, defaultAssertUrl, defaultApiUrl, defaultWidgetUrl);
      }
    }
  }
}
