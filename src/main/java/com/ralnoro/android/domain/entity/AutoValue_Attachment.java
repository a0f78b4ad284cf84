/*
 * Gives the attachment its Gson adapter, which writes the blob string under blobAuth and the
 * inline flag under isInline, and reads such an object back into a new AutoValue_Attachment. Each
 * read starts from adapter-held defaults, null and false, overwrites them with matching non-null
 * members and skips any other key.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Attachment extends $AutoValue_Attachment {

  AutoValue_Attachment(final String blobId, final boolean inline) {
    super(blobId, inline);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Attachment> {
    private final TypeAdapter<String> blobAuthAdapter;
    private final TypeAdapter<Boolean> isInlineAdapter;
    private String defaultBlobAuth;
    private boolean defaultIsInline;

    public GsonTypeAdapter(Gson gson) {
      this.defaultBlobAuth = null;
      this.defaultIsInline = false;
      this.blobAuthAdapter = gson.getAdapter(String.class);
      this.isInlineAdapter = gson.getAdapter(Boolean.class);
    }

    /**
     * Both setters return this so calls chain, and only reads started after the call see the new
     * default.
     */
    public GsonTypeAdapter setDefaultBlobAuth(String defaultBlobAuth) {
      this.defaultBlobAuth = defaultBlobAuth;
      return this;
    }

    public GsonTypeAdapter setDefaultIsInline(boolean defaultIsInline) {
      this.defaultIsInline = defaultIsInline;
      return this;
    }

    public void write(JsonWriter jsonWriter, Attachment object) throws IOException {
      if(object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        jsonWriter.name("blobAuth");
        this.blobAuthAdapter.write(jsonWriter, object.blobAuth());
        jsonWriter.name("isInline");
        // The primitive flag is boxed to Boolean to fit the Boolean adapter.
        this.isInlineAdapter.write(jsonWriter, object.isInline());
        jsonWriter.endObject();
      }
    }

    public Attachment read(JsonReader jsonReader) throws IOException {
      if(jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      } else {
        jsonReader.beginObject();
        String defaultBlobAuth = this.defaultBlobAuth;
        boolean defaultIsInline = this.defaultIsInline;
        while(jsonReader.hasNext()) {
          String name = jsonReader.nextName();
          // A JSON null keeps the default; e.g. {"blobAuth":"b","isInline":null} reads as blob b
          // with isInline false, unless that default was changed.
          if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            switch (name) {
              case "blobAuth": {
                defaultBlobAuth = this.blobAuthAdapter.read(jsonReader);
                break;
              }
              case "isInline": {
                defaultIsInline = this.isInlineAdapter.read(jsonReader);
                break;
              }
              // Keys other than blobAuth and isInline are skipped along with their whole value.
              default: {
                jsonReader.skipValue();
              }
            }
          }
        }

        jsonReader.endObject();
        return new AutoValue_Attachment(defaultBlobAuth, defaultIsInline);
      }
    }
  }
}
