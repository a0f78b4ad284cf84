/*
 * Describes an available language: its id, flag image, language code, locale, system name, title,
 * and whether it is enabled for admins, agents and users. Gson reads it through the generated
 * adapter from the snake_case keys. create builds it in code.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Language {

  public static TypeAdapter<Language> typeAdapter(Gson gson) {
    return new AutoValue_Language.GsonTypeAdapter(gson);
  }

  public static Language create(
      int id,
      String flagImage,
      String langCode,
      String locale,
      String sysName,
      String title,
      boolean hasAdmin,
      boolean hasAgent,
      boolean hasUser) {
    // The arguments are forwarded in declaration order, matching the accessors.
    return new AutoValue_Language(
        id, flagImage, langCode, locale, sysName, title, hasAdmin, hasAgent, hasUser);
  }

  @SerializedName("id")
  public abstract int id();

  @SerializedName("flag_image")
  public abstract String flagImage();

  @SerializedName("lang_code")
  public abstract String langCode();

  @SerializedName("locale")
  public abstract String locale();

  /**
   * The accessor keeps the JSON key's snake_case name, although create calls the same value
   * sysName.
   */
  @SerializedName("sys_name")
  public abstract String sys_name();

  @SerializedName("title")
  public abstract String title();

  /**
   * The three flags below record separately whether the language is available to admins, agents
   * and users.
   */
  @SerializedName("has_admin")
  public abstract boolean hasAdmin();

  @SerializedName("has_agent")
  public abstract boolean hasAgent();

  @SerializedName("has_user")
  public abstract boolean hasUser();
}
