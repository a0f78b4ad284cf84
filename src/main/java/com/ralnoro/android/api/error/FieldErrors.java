/*
 * Recursive validation-error node: a list of error items plus a map from field name to child
 * FieldErrors, so errors can nest per field; typeAdapter supplies the ValidationErrorsValue
 * adapter.
 */
package com.ralnoro.android.api.error;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public abstract class FieldErrors {
  @SerializedName("errors")
  public abstract List<ErrorItem> getErrors();

  @SerializedName("fields")
  public abstract Map<String, FieldErrors> getFields();

  public static TypeAdapter<FieldErrors> typeAdapter(Gson gson) {
    return new ValidationErrorsValue.ValidationErrorsTypeAdapter(gson);
  }
}
