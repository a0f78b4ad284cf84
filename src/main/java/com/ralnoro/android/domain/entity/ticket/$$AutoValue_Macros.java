/*
 * Value object describing a macro: its id, the owning person's id, a title, enabled and global
 * flags, its list of actions and a list of summary strings. The constructor refuses null for
 * title, actions and summary, which lets equals and hashCode dereference those three without
 * checks. The ints and booleans are compared with == and hashed directly.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("Immutable")
abstract class $$AutoValue_Macros extends Macros {

  private final int id;
  private final int personId;
  private final String title;
  private final boolean isEnabled;
  private final boolean isGlobal;
  /**
   * Both lists are kept by reference as given, and an empty list is accepted; only null is
   * rejected.
   */
  private final List<Action> actions;
  private final List<String> summary;

  $$AutoValue_Macros(
      int id,
      int personId,
      String title,
      boolean isEnabled,
      boolean isGlobal,
      List<Action> actions,
      List<String> summary) {
    this.id = id;
    this.personId = personId;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.isEnabled = isEnabled;
    this.isGlobal = isGlobal;
    // Checks run in parameter order, so when several arguments are null the message names the
    // first one, e.g. "Null title" before "Null actions".
    if (actions == null) {
      throw new NullPointerException("Null actions");
    }
    this.actions = actions;
    if (summary == null) {
      throw new NullPointerException("Null summary");
    }
    this.summary = summary;
  }

  @SerializedName(value = "id")
  @Override
  public int id() {
    return id;
  }

  /**
   * The JSON key "person" is named for the owner's numeric id here, not for a person object.
   */
  @SerializedName(value = "person")
  @Override
  public int personId() {
    return personId;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName(value = "is_enabled")
  @Override
  public boolean isEnabled() {
    return isEnabled;
  }

  @SerializedName(value = "is_global")
  @Override
  public boolean isGlobal() {
    return isGlobal;
  }

  @SerializedName(value = "actions")
  @Override
  public List<Action> actions() {
    return actions;
  }

  @SerializedName(value = "summary")
  @Override
  public List<String> summary() {
    return summary;
  }

  @Override
  public String toString() {
    return "Macros{"
        + "id=" + id + ", "
        + "personId=" + personId + ", "
        + "title=" + title + ", "
        + "isEnabled=" + isEnabled + ", "
        + "isGlobal=" + isGlobal + ", "
        + "actions=" + actions + ", "
        + "summary=" + summary
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Macros) {
      Macros that = (Macros) o;
      return (this.id == that.id())
          && (this.personId == that.personId())
          && (this.title.equals(that.title()))
          && (this.isEnabled == that.isEnabled())
          && (this.isGlobal == that.isGlobal())
          && (this.actions.equals(that.actions()))
          && (this.summary.equals(that.summary()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= personId;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    // Booleans hash as 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
    // Because 1237 is not zero, isEnabled and isGlobal change the result even when they are false.
    h$ ^= isEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isGlobal ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= actions.hashCode();
    h$ *= 1000003;
    h$ ^= summary.hashCode();
    return h$;
  }

}
