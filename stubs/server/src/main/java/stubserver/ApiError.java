// Stand-in for the helpdesk server the app talks to: an error answered in the body the app parses
// (api/error/ErrorResponse: status, code and message, with optional field errors whose leaves
// each carry an "errors" list).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ApiError extends RuntimeException {
  final int status;
  final String code;
  final JsonObject errors;

  ApiError(int status, String code, String message, JsonObject errors) {
    super(message);
    this.status = status;
    this.code = code;
    this.errors = errors;
  }

  static ApiError notFound(String what, Object id) {
    return new ApiError(404, "not_found", what + " " + id + " was not found.", null);
  }

  static ApiError unauthorized() {
    return new ApiError(401, "unauthorized", "A valid \"Authorization: token <TOKEN>\" header is required.", null);
  }

  /** 400 with one field error, e.g. field "email" or "fields.12". */
  static ApiError invalid(String field, String code, String message) {
    JsonObject item = new JsonObject();
    item.addProperty("code", code);
    item.addProperty("message", message);
    JsonArray items = new JsonArray();
    items.add(item);
    JsonObject leaf = new JsonObject();
    leaf.add("errors", items);
    JsonObject fields = new JsonObject();
    fields.add(field, leaf);
    JsonObject errors = new JsonObject();
    errors.add("errors", new JsonArray());
    errors.add("fields", fields);
    return new ApiError(400, "invalid_input", "Request input is invalid.", errors);
  }

  JsonObject body() {
    JsonObject o = new JsonObject();
    o.addProperty("status", status);
    o.addProperty("code", code);
    o.addProperty("message", getMessage());
    if (errors != null) {
      o.add("errors", errors);
    }
    return o;
  }
}
