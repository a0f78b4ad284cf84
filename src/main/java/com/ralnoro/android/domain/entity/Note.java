/*
 * Holds a note's text, its creation time and the ids of the person, organization and agent it
 * belongs to. Gson reads it from JSON through the generated adapter. FullNote pairs it with the
 * loaded entities.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Note {

  public static Note create(
      int agentId,
      int id,
      int organizationId,
      int personId,
      String note,
      long dateCreated) {
    // The parameters arrive with agentId first but are passed to the constructor as id, personId,
    // organizationId, agentId, so the two orders must stay in step when either changes.
    return new AutoValue_Note(id, personId, organizationId, agentId, note, dateCreated);
  }

  public static TypeAdapter<Note> typeAdapter(Gson gson) {
    return new AutoValue_Note.GsonTypeAdapter(gson);
  }

  @SerializedName("id")
  public abstract int id();

  /**
   * The JSON key "person" holds only the id; the Person itself is joined later, for example in
   * FullNote.
   */
  @SerializedName("person")
  public abstract int personId();

  @SerializedName("organization")
  public abstract int organizationId();

  @SerializedName("agent")
  public abstract int agentId();

  @SerializedName("note")
  public abstract String note();

  /**
   * The accessor returns a boxed Long, so it can be null when parsed from JSON, although create
   * takes a primitive long.
   */
  @SerializedName("date_created")
  public abstract Long dateCreated();
}
