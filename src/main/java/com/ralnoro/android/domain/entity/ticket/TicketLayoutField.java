/*
 * Immutable AutoValue description of one ticket layout field, read from JSON by the generated Gson
 * adapter. It holds the field's id, its type, whether it is required, and its nested display
 * options.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue public abstract class TicketLayoutField {

  public static TypeAdapter<TicketLayoutField> typeAdapter(Gson gson) {
    return new AutoValue_TicketLayoutField.GsonTypeAdapter(gson);
  }

  @SerializedName("field_id") public abstract String fieldId();

  @SerializedName("field_type") public abstract String fieldType();

  @SerializedName("required") public abstract boolean required();

  /**
   * Read from a nested JSON object by the generated adapter.
   */
  @SerializedName("options") public abstract TicketLayoutOptions options();
}
