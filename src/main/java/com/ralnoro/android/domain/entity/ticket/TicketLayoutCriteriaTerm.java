/*
 * Immutable AutoValue value for one layout criteria term. The Gson adapter that AutoValue
 * generates reads it from JSON as a type string, an op string and a list of option strings.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue public abstract class TicketLayoutCriteriaTerm {
  public static TypeAdapter<TicketLayoutCriteriaTerm> typeAdapter(Gson gson) {
    return new AutoValue_TicketLayoutCriteriaTerm.GsonTypeAdapter(gson);
  }

  @SerializedName("type") public abstract String type();

  @SerializedName("op") public abstract String op();

  @SerializedName("options") public abstract List<String> options();
}
