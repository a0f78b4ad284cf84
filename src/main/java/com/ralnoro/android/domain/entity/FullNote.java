/*
 * Bundles a note with the person, organization and agent it refers to. There is no Gson adapter
 * here, so instances are assembled in code through create after each part has been loaded.
 */
package com.ralnoro.android.domain.entity;

import com.ralnoro.android.domain.entity.person.Person;

public abstract class FullNote {

  public static FullNote create(Note note, Person person, Organization organization, Person agent) {
    return new AutoValue_FullNote(note, person, organization, agent);
  }

  public abstract Note note();

  public abstract Person person();

  public abstract Organization organization();

  /**
   * The agent is a Person, like the person field, and is told apart only by its position in
   * create.
   */
  public abstract Person agent();
}
