/*
 * Converts Avatar values to and from a JSON object with three string keys through a nested Gson
 * TypeAdapter, and passes construction to its superclass. read starts each property at a
 * configurable default, replaces it with any non-null value for its key, skips other keys and
 * builds an AutoValue_Avatar. write emits all three keys.
 */
package com.ralnoro.android.domain.entity.person;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Avatar extends $$AutoValue_Avatar {

  $AutoValue_Avatar(
      String defaultUrlPattern,
      String urlPattern,
      String baseGravatarUrl) {
    super(defaultUrlPattern, urlPattern, baseGravatarUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Avatar> {
    private final TypeAdapter<String> defaultUrlPatternAdapter;
    private final TypeAdapter<String> urlPatternAdapter;
    private final TypeAdapter<String> baseGravatarUrlAdapter;
    /**
     * The default prefix shifts the names: defaultDefaultUrlPattern is the fallback for the
     * defaultUrlPattern property, while defaultUrlPattern here is the fallback for urlPattern, not
     * for default_url_pattern.
     */
    private String defaultDefaultUrlPattern = null;
    private String defaultUrlPattern = null;
    private String defaultBaseGravatarUrl = null;

    public GsonTypeAdapter(Gson gson) {
      this.defaultUrlPatternAdapter = gson.getAdapter(String.class);
      this.urlPatternAdapter = gson.getAdapter(String.class);
      this.baseGravatarUrlAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultDefaultUrlPattern(String defaultDefaultUrlPattern) {
      this.defaultDefaultUrlPattern = defaultDefaultUrlPattern;
      return this;
    }

    public GsonTypeAdapter setDefaultUrlPattern(String defaultUrlPattern) {
      this.defaultUrlPattern = defaultUrlPattern;
      return this;
    }

    public GsonTypeAdapter setDefaultBaseGravatarUrl(String defaultBaseGravatarUrl) {
      this.defaultBaseGravatarUrl = defaultBaseGravatarUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Avatar object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("default_url_pattern");
      defaultUrlPatternAdapter.write(jsonWriter, object.defaultUrlPattern());
      jsonWriter.name("url_pattern");
      urlPatternAdapter.write(jsonWriter, object.urlPattern());
      // The key base_gravatarl_url is spelled the same way in read, so output written here reads
      // back into baseGravatarUrl.
      jsonWriter.name("base_gravatarl_url");
      baseGravatarUrlAdapter.write(jsonWriter, object.baseGravatarUrl());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("incomplete-switch")
    public Avatar read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These locals shadow the same-named fields, hence the this. prefix. Copying them leaves the
      // adapter's defaults unchanged across reads.
      String defaultDefaultUrlPattern = this.defaultDefaultUrlPattern;
      String defaultUrlPattern = this.defaultUrlPattern;
      String defaultBaseGravatarUrl = this.defaultBaseGravatarUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped so the default is kept, e.g. {"url_pattern": null} leaves
        // urlPattern at the value given to setDefaultUrlPattern.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "default_url_pattern": {
            defaultDefaultUrlPattern = defaultUrlPatternAdapter.read(jsonReader);
            // break ends only the switch and the loop moves on to the next key, the same effect as
            // continue in the other adapters.
            break;
          }
          case "url_pattern": {
            defaultUrlPattern = urlPatternAdapter.read(jsonReader);
            break;
          }
          case "base_gravatarl_url": {
            defaultBaseGravatarUrl = baseGravatarUrlAdapter.read(jsonReader);
            break;
          }
          default: {
            // The value of any other key is read and discarded.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor order: default pattern, pattern, base URL.
      return new AutoValue_Avatar(defaultDefaultUrlPattern, defaultUrlPattern, defaultBaseGravatarUrl);
    }
  }

}
