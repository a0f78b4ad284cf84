/*
 * Turns a Retrofit HttpException into an ErrorResponse by reading its error body as JSON, and
 * flattens a nested FieldErrors tree into a flat list of messages. parse returns null for null
 * input, for any Throwable that is not an HttpException, and when reading or parsing fails.
 */
package com.ralnoro.android.api.error;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

public class ErrorParser {
  private final Gson gson;

  public ErrorParser(Gson gson) {
    this.gson = gson;
  }

  public ErrorResponse parse(Throwable throwable) {
    if (throwable == null) {
      return null;
    }

    HttpException httpException;

    try {
      httpException = (HttpException) throwable;
    } catch (ClassCastException e) {
      e.printStackTrace();
      return null;
    }

    ErrorResponse errorResponse = null;

    try {
      // Any failure here, including a missing response or error body, is caught and logged, and
      // parse returns null.
      String errorBodyText = httpException.response().errorBody().string();

      errorResponse = gson.fromJson(errorBodyText, ErrorResponse.class);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return errorResponse;
  }

  public List<String> collectMessages(FieldErrors fieldErrors) {
    List<String> result = new ArrayList<>();

    if (fieldErrors != null) {
      collectMessagesInto(result, fieldErrors);
    }

    return result;
  }

  private void collectMessagesInto(List<String> result, FieldErrors fieldErrors) {
    Map<String, FieldErrors> map = fieldErrors.getFields();

    // A node with a non-empty fields map counts as a branch and its own errors list is ignored;
    // only leaf nodes add messages.
    if (map == null || map.isEmpty()) {
      List<ErrorItem> errorItems = fieldErrors.getErrors();

      // A leaf with neither fields nor errors adds no messages.
      if (errorItems != null) {
        for (ErrorItem errorItem : errorItems) {
          result.add(errorItem.getMessage());
        }
      }

      return;
    }

    // Depth of recursion follows nesting depth; for example fields {a:{errors:[m1]},
    // b:{fields:{c:{errors:[m2]}}}} yields [m1, m2], ordered by the map's iteration order.
    for (Map.Entry<String, FieldErrors> entry : map.entrySet()) {
      collectMessagesInto(result, entry.getValue());
    }
  }
}
