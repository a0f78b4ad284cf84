/*
 * Groups the settings for four built-in ticket fields (category, priority, product and workflow,
 * each a TicketFieldInfoSettings) with a TicketCustomFieldInfoSettings for custom fields. create
 * passes all five values to AutoValue_FieldInfo in that order, and typeAdapter supplies a Gson
 * adapter for JSON, whose keys are named by the @SerializedName annotations. It is Parcelable so
 * it can be nested inside a TicketSettings parcel.
 */
package com.ralnoro.android.domain.entity.settings.ticket;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class FieldInfo implements Parcelable {
  public static FieldInfo create(
      TicketFieldInfoSettings category,
      TicketFieldInfoSettings priority,
      TicketFieldInfoSettings product,
      TicketFieldInfoSettings workflow,
      TicketCustomFieldInfoSettings custom) {
    return new AutoValue_FieldInfo(category, priority, product, workflow, custom);
  }

  /**
   * Hands the supplied Gson to the $AutoValue_FieldInfo.GsonTypeAdapter constructor and returns a
   * new adapter on each call; TicketSettings reads this object under the field_info key.
   */
  public static TypeAdapter<FieldInfo> typeAdapter(Gson gson) {
    return new $AutoValue_FieldInfo.GsonTypeAdapter(gson);
  }

  @SerializedName("category")
  public abstract TicketFieldInfoSettings category();

  @SerializedName("priority")
  public abstract TicketFieldInfoSettings priority();

  @SerializedName("product")
  public abstract TicketFieldInfoSettings product();

  @SerializedName("workflow")
  public abstract TicketFieldInfoSettings workflow();

  @SerializedName("custom")
  public abstract TicketCustomFieldInfoSettings custom();
}
