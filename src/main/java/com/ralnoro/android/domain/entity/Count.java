/*
 * Represents a count tied to a grouping (id, grouped_by, title, type, value). It can hold child
 * counts of the same type in "nested", which makes the structure a tree parsed recursively by the
 * same Gson adapter. Instances are built either by create or by the generated adapter.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Count {

  public static Count create(
      int count,
      List<Count> nested,
      int id,
      String groupedBy,
      String title,
      String type,
      String value
  ) {
    // The arguments are forwarded in the same order they are declared, matching the accessor order
    // below.
    return new AutoValue_Count(count, nested, id, groupedBy, title, type, value);
  }

  public static TypeAdapter<Count> typeAdapter(Gson gson) {
    return new AutoValue_Count.GsonTypeAdapter(gson);
  }

  @SerializedName("count")
  public abstract int count();

  /**
   * Each child is itself a Count, so the adapter recurses into the children to any depth.
   */
  @SerializedName("nested")
  public abstract List<Count> nested();

  @SerializedName("id")
  public abstract int id();

  @SerializedName("grouped_by")
  public abstract String groupedBy();

  @SerializedName("title")
  public abstract String title();

  @SerializedName("type")
  public abstract String type();

  @SerializedName("value")
  public abstract String value();
}
