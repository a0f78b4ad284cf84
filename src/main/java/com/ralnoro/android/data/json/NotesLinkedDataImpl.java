/*
 * Holds the persons and organizations linked to a notes response, both keyed by integer id under
 * the JSON keys person and organization. Either map may be null: the constructor stores whatever
 * it gets, and equals and hashCode handle null as a value. equals accepts any
 * PersonOrganizationResponse2 and compares through its getters.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.person.Person;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class NotesLinkedDataImpl extends PersonOrganizationResponse2 {

  private final Map<Integer, Person> persons;
  private final Map<Integer, Organization> organizations;

  NotesLinkedDataImpl(
      Map<Integer, Person> persons,
      Map<Integer, Organization> organizations) {
    this.persons = persons;
    this.organizations = organizations;
  }

  @Override
  @SerializedName("person")
  public Map<Integer, Person> getPerson() {
    return persons;
  }

  @Override
  @SerializedName("organization")
  public Map<Integer, Organization> getOrganization() {
    return organizations;
  }

  @Override
  public String toString() {
    return "NotesLinkedData{"
        + "persons=" + persons + ", "
        + "organizations=" + organizations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof PersonOrganizationResponse2) {
      PersonOrganizationResponse2 that = (PersonOrganizationResponse2) o;
      // Equal only if both maps match, where a null map equals only a null getter result.
      return (this.persons == null ? that.getPerson() == null : this.persons.equals(that.getPerson()))
          && (this.organizations == null ? that.getOrganization() == null : this.organizations.equals(that.getOrganization()));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null map hashes as 0 before the multiply-and-XOR fold.
    h ^= (persons == null) ? 0 : this.persons.hashCode();
    h *= 1000003;
    h ^= (organizations == null) ? 0 : this.organizations.hashCode();
    return h;
  }
}
