/*
 * Immutable AutoValue workflow entry with a display order, a title and an id. It is Parcelable for
 * Android and read from JSON through a generated Gson adapter.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Workflow POJO.
 */

@AutoValue public abstract class Workflow implements Parcelable {

  /**
   * Shared instance built once, when the class loads, by calling empty().
   */
  public static final Workflow NO_INSTANCE = empty();

  public static Workflow empty() {
    return create(-1, null, -1);
  }

  /**
   * Arguments are positional and follow the declared property order: display order, title, then
   * id.
   */
  public static Workflow create(final int displayOrder, final String title, final int id) {
    return new AutoValue_Workflow(displayOrder, title, id);
  }

  public static TypeAdapter<Workflow> typeAdapter(Gson gson) {
    return new $AutoValue_Workflow.GsonTypeAdapter(gson);
  }

  @SerializedName("display_order") public abstract int displayOrder();

  @SerializedName("title") public abstract String title();

  @SerializedName("id") public abstract int id();
}
