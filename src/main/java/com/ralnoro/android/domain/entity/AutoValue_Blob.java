/*
 * Converts Blob values to and from JSON objects with the keys is_image, blob_id, blob_auth,
 * blob_auth_id, download_url, filename and filesize_readable. AutoValue_Blob passes all seven
 * fields straight to the $AutoValue_Blob constructor. GsonTypeAdapter gets one Gson adapter per
 * field from the Gson it is built with and writes each field through that adapter. On read, every
 * field starts at a default held in the adapter and is replaced only by a non-null JSON value.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Blob extends $AutoValue_Blob {
  AutoValue_Blob(
      boolean isImage,
      int id,
      String auth,
      String authId,
      String downloadUrl,
      String fileName,
      String filesizeReadable) {
    super(isImage, id, auth, authId, downloadUrl, fileName, filesizeReadable);
  }

  /**
   * Defaults set through the setDefault methods live in this adapter instance, so every later read
   * through the same instance uses them. Each setter returns this, so several can be chained after
   * construction.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Blob> {
    private final TypeAdapter<Boolean> isImageAdapter;
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> authAdapter;
    private final TypeAdapter<String> authIdAdapter;
    private final TypeAdapter<String> downloadUrlAdapter;
    private final TypeAdapter<String> fileNameAdapter;
    private final TypeAdapter<String> filesizeReadableAdapter;
    private boolean defaultIsImage = false;
    private int defaultId = 0;
    private String defaultAuth = null;
    private String defaultAuthId = null;
    private String defaultDownloadUrl = null;
    private String defaultFileName = null;
    private String defaultFilesizeReadable = null;

    public GsonTypeAdapter(Gson gson) {
      // Adapters are looked up once here, not on every call. The Boolean and Integer results are
      // unboxed when read assigns them to its primitive locals.
      this.isImageAdapter = gson.getAdapter(Boolean.class);
      this.idAdapter = gson.getAdapter(Integer.class);
      this.authAdapter = gson.getAdapter(String.class);
      this.authIdAdapter = gson.getAdapter(String.class);
      this.downloadUrlAdapter = gson.getAdapter(String.class);
      this.fileNameAdapter = gson.getAdapter(String.class);
      this.filesizeReadableAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultIsImage(boolean defaultIsImage) {
      this.defaultIsImage = defaultIsImage;
      return this;
    }

    public GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultAuth(String defaultAuth) {
      this.defaultAuth = defaultAuth;
      return this;
    }

    public GsonTypeAdapter setDefaultAuthId(String defaultAuthId) {
      this.defaultAuthId = defaultAuthId;
      return this;
    }

    public GsonTypeAdapter setDefaultDownloadUrl(String defaultDownloadUrl) {
      this.defaultDownloadUrl = defaultDownloadUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultFileName(String defaultFileName) {
      this.defaultFileName = defaultFileName;
      return this;
    }

    public GsonTypeAdapter setDefaultFilesizeReadable(String defaultFilesizeReadable) {
      this.defaultFilesizeReadable = defaultFilesizeReadable;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Blob object) throws IOException {
      // A null Blob is written as a JSON null rather than an empty object, and read turns that
      // null back into a null Blob.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All seven fields are written, always in this order. Read accepts the keys in any order.
      jsonWriter.beginObject();
      jsonWriter.name("is_image");
      isImageAdapter.write(jsonWriter, object.isImage());
      jsonWriter.name("blob_id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("blob_auth");
      authAdapter.write(jsonWriter, object.auth());
      jsonWriter.name("blob_auth_id");
      authIdAdapter.write(jsonWriter, object.authId());
      jsonWriter.name("download_url");
      downloadUrlAdapter.write(jsonWriter, object.downloadUrl());
      jsonWriter.name("filename");
      fileNameAdapter.write(jsonWriter, object.fileName());
      jsonWriter.name("filesize_readable");
      filesizeReadableAdapter.write(jsonWriter, object.filesizeReadable());
      jsonWriter.endObject();
    }

    @Override
    public Blob read(JsonReader jsonReader) throws IOException {
      // A top-level null must be consumed with nextNull before returning, or the reader is left
      // positioned on it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start at the configured defaults, so a key missing from the JSON keeps its default.
      // For example, with no setters called, {"blob_id": 7} gives id 7, isImage false and all five
      // strings null.
      boolean isImage = defaultIsImage;
      int id = defaultId;
      String auth = defaultAuth;
      String authId = defaultAuthId;
      String downloadUrl = defaultDownloadUrl;
      String fileName = defaultFileName;
      String filesizeReadable = defaultFilesizeReadable;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and treated like a missing key, so the default stays.
        // This also keeps null out of the unboxing into isImage and id.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "is_image": {
            isImage = isImageAdapter.read(jsonReader);
            break;
          }
          case "blob_id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "blob_auth": {
            auth = authAdapter.read(jsonReader);
            break;
          }
          case "blob_auth_id": {
            authId = authIdAdapter.read(jsonReader);
            break;
          }
          case "download_url": {
            downloadUrl = downloadUrlAdapter.read(jsonReader);
            break;
          }
          case "filename": {
            fileName = fileNameAdapter.read(jsonReader);
            break;
          }
          case "filesize_readable": {
            filesizeReadable = filesizeReadableAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, nested or not, so extra keys
          // do not stop the parse.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // If a key appears twice, the last non-null value wins, because each case simply overwrites
      // its local.
      jsonReader.endObject();
      return new AutoValue_Blob(
          isImage,
          id,
          auth,
          authId,
          downloadUrl,
          fileName,
          filesizeReadable);
    }
  }
}
