/*
 * Immutable AutoValue options for a layout field, read from JSON by the generated Gson adapter.
 * Three flags mark the new, edit and view ticket screens, with a view mode string and criteria
 * beside them.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue public abstract class TicketLayoutOptions {

  public static TypeAdapter<TicketLayoutOptions> typeAdapter(Gson gson) {
    return new AutoValue_TicketLayoutOptions.GsonTypeAdapter(gson);
  }

  @SerializedName("on_newticket") public abstract boolean onNewTicket();

  @SerializedName("on_editticket") public abstract boolean onEditTicket();

  @SerializedName("on_viewticket") public abstract boolean onViewTicket();

  @SerializedName("on_viewticket_mode") public abstract String onViewTicketMode();

  /**
   * Declared as Object, so Gson builds the runtime shape from the JSON itself, such as a map,
   * list, string or number, and callers must check and cast it.
   */
  @SerializedName("criteria") public abstract Object criteria();
}
