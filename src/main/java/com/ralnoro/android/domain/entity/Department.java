/*
 * Describes a department: its id, optional parent id, titles, whether chat and tickets are
 * enabled, display order, avatar and brand ids. Gson reads it through the generated adapter from
 * the snake_case keys. Code builds instances with create, and empty() supplies a placeholder.
 */
package com.ralnoro.android.domain.entity;

import android.os.Parcelable;

import com.ralnoro.android.domain.entity.person.Avatar;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Department implements Parcelable {

  /**
   * This is created once when the class initializes and is shared, giving callers a single
   * placeholder instance in place of null.
   */
  public static final Department NO_INSTANCE = Department.empty();

  public static Department empty() {
    // id and displayOrder are -1, both flags are false, and every object field is null.
    return Department.create(-1, null, null, null, false, false, -1, null, null);
  }

  public static TypeAdapter<Department> typeAdapter(Gson gson) {
    return new $AutoValue_Department.GsonTypeAdapter(gson);
  }

  public static Department create(
      int id,
      Integer parent,
      String title,
      String userTitle,
      boolean isChatEnabled,
      boolean isTicketsEnabled,
      int displayOrder,
      Avatar avatar,
      List<Integer> brands
      ) {
    // The arguments are passed through in the declared order, so a caller's argument order must
    // match the parameter list exactly.
    return new AutoValue_Department(
        id, parent, title, userTitle, isChatEnabled, isTicketsEnabled, displayOrder, avatar, brands
    );
  }

  @SerializedName("id")
  public abstract int id();

  /**
   * This is boxed so it can be null when the department has no parent; a JSON null or a missing
   * key can then leave it null.
   */
  @SerializedName("parent")
  public abstract Integer parent();

  @SerializedName("title")
  public abstract String title();

  @SerializedName("user_title")
  public abstract String userTitle();

  @SerializedName("is_chat_enabled")
  public abstract boolean isChatEnabled();

  @SerializedName("is_tickets_enabled")
  public abstract boolean isTicketsEnabled();

  @SerializedName("display_order")
  public abstract int displayOrder();

  @SerializedName("avatar")
  public abstract Avatar avatar();

  /**
   * Holds brand ids as integers, not brand objects.
   */
  @SerializedName("brands")
  public abstract List<Integer> brands();
}
