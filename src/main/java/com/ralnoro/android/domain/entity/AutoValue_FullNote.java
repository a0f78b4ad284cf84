/*
 * Holds a note together with its person, organization and agent as an immutable value. The
 * constructor rejects a null note or agent with NullPointerException, while person and
 * organization may be null. equals, hashCode and toString all cover these four fields.
 */
package com.ralnoro.android.domain.entity;

import com.ralnoro.android.domain.entity.person.Person;

final class AutoValue_FullNote extends FullNote {
  private final Note note;
  private final Person person;
  private final Organization organization;
  private final Person agent;

  AutoValue_FullNote(
      Note note,
      Person person,
      Organization organization,
      Person agent) {
    // This check runs before any field is set, so a null note fails before agent is examined.
    if (note == null) {
      throw new NullPointerException("Null note");
    }
    this.note = note;
    this.person = person;
    this.organization = organization;
    if (agent == null) {
      throw new NullPointerException("Null agent");
    }
    this.agent = agent;
  }

  @Override public Note note() {
    return note;
  }

  @Override public Person person() {
    return person;
  }

  @Override public Organization organization() {
    return organization;
  }

  @Override public Person agent() {
    return agent;
  }

  @Override public String toString() {
    return "FullNote{"
        + "note=" + note + ", "
        + "person=" + person + ", "
        + "organization=" + organization + ", "
        + "agent=" + agent
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FullNote) {
      FullNote that = (FullNote) o;
      // Compares against any FullNote through its accessors, so instances of other subclasses can
      // be equal. Person and organization are compared null-safely, while note and agent are
      // compared directly because the constructor guarantees they are non-null.
      return (this.note.equals(that.note()))
           && ((this.person == null) ? (that.person() == null) : this.person.equals(that.person()))
           && ((this.organization == null) ? (that.organization() == null) : this.organization.equals(that.organization()))
           && (this.agent.equals(that.agent()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, with 0 standing for a null
    // person or organization, so equal objects get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= note.hashCode();
    h *= 1000003;
    h ^= (person == null) ? 0 : person.hashCode();
    h *= 1000003;
    h ^= (organization == null) ? 0 : organization.hashCode();
    h *= 1000003;
    h ^= agent.hashCode();
    return h;
  }
}
