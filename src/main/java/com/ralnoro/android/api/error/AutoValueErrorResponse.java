/*
 * Concrete ErrorResponse built from four values, plus a raw Gson TypeAdapter that writes and reads
 * it as a JSON object keyed status, code, message and errors. Reading starts each value from the
 * adapter's default fields, overwrites them as matching keys appear in any order, skips unknown
 * keys and JSON nulls, then builds one AutoValueErrorResponse. Writing emits all four keys in a
 * fixed order, handing each value to the Gson adapter for its type.
 */
package com.ralnoro.android.api.error;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueErrorResponse extends HttpError {
  AutoValueErrorResponse(
      int status,
      String code,
      String message,
      FieldErrors errors
  ) {
    super(
        status,
        code,
        message,
        errors
    );
  }

  /**
   * Declared as a raw TypeAdapter, so Gson reaches the typed read and write methods only through
   * the untyped overrides at the end, which cast.
   */
  static public final class ErrorResponseTypeAdapter extends TypeAdapter {
    private final TypeAdapter<Integer> statusAdapter;

    private final TypeAdapter<String> codeAdapter;

    private final TypeAdapter<String> messageAdapter;

    private final TypeAdapter<FieldErrors> errorsAdapter;

    /**
     * These defaults are only read, never assigned after construction: each read copies them into
     * locals, so one adapter instance can serve repeated reads without carrying values over.
     */
    private int statusValue = 0;

    private String codeValue = null;

    private String messageValue = null;

    private FieldErrors errorsValue = null;

    public ErrorResponseTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(Integer.class);
      this.codeAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.errorsAdapter = gson.getAdapter(FieldErrors.class);
    }

    public void writeErrorResponse(JsonWriter jsonWriter, ErrorResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("status");
      this.statusAdapter.write(jsonWriter, object.getStatus());
      jsonWriter.name("code");
      this.codeAdapter.write(jsonWriter, object.getCode());
      jsonWriter.name("message");
      this.messageAdapter.write(jsonWriter, object.getMessage());
      jsonWriter.name("errors");
      this.errorsAdapter.write(jsonWriter, object.getErrors());
      jsonWriter.endObject();
    }

    public ErrorResponse readErrorResponse(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null response, not one filled with
      // defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int statusValue = this.statusValue;
      String codeValue = this.codeValue;
      String messageValue = this.messageValue;
      FieldErrors errorsValue = this.errorsValue;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed and ignored, keeping the default; for example
        // {"status":null,"code":"x"} reads as status 0 with code "x".
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "status": {
            // The Integer from the adapter is unboxed into int; JSON nulls never reach this point
            // because they were consumed above.
            statusValue = this.statusAdapter.read(jsonReader);
            break;
          }
          case "code": {
            codeValue = this.codeAdapter.read(jsonReader);
            break;
          }
          case "message": {
            messageValue = this.messageAdapter.read(jsonReader);
            break;
          }
          case "errors": {
            errorsValue = this.errorsAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested objects and arrays included, so extra fields
          // sent by the server do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValueErrorResponse(
          statusValue,
          codeValue,
          messageValue,
          errorsValue
      );
    }

    /**
     * Casts the untyped value, so passing anything that is not an ErrorResponse throws
     * ClassCastException.
     */
    @Override
    public void write(JsonWriter out, Object o) throws IOException {
      writeErrorResponse(out, (ErrorResponse) o);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
      return readErrorResponse(in);
    }
  }
}
