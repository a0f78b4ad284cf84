/*
 * Describes a label with its colors, name, type and a total count. Gson maps the JSON keys "label"
 * and "label_type" to name() and type(). empty() and NO_INSTANCE provide a placeholder.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Label implements Parcelable {

  public static final Label NO_INSTANCE = Label.empty();

  public static Label empty() {
    // The placeholder uses empty strings rather than null for the text fields and -1 for total.
    return Label.create("", "", "", "", -1);
  }

  public static TypeAdapter<Label> typeAdapter(Gson gson) {
    return new $AutoValue_Label.GsonTypeAdapter(gson);
  }

  /**
   * The return type is the concrete AutoValue_Label rather than Label, so callers of create see
   * the generated class.
   */
  public static AutoValue_Label create(String color, String name, String textColor, String type, int total) {
    return new AutoValue_Label(color, name, textColor, type, total);
  }

  @SerializedName("color")
  public abstract String color();

  @SerializedName("label")
  public abstract String name();

  @SerializedName("text_color")
  public abstract String textColor();

  /**
   * In JSON this is "label_type", not "type".
   */
  @SerializedName("label_type")
  public abstract String type();

  @SerializedName("total")
  public abstract int total();
}
