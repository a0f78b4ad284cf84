/*
 * Holds the person records linked to a messages response, keyed by integer id under the JSON key
 * person. The map may be null, and equals and hashCode treat null as a value in its own right.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.person.Person;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class MessagesLinkedDataImpl extends PersonMapResponse {

  private final Map<Integer, Person> persons;

  MessagesLinkedDataImpl(
      Map<Integer, Person> persons) {
    this.persons = persons;
  }

  @Override
  @SerializedName("person")
  public Map<Integer, Person> getPerson() {
    return persons;
  }

  @Override
  public String toString() {
    return "MessagesLinkedData{"
        + "persons=" + persons
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof PersonMapResponse) {
      PersonMapResponse that = (PersonMapResponse) o;
      return (this.persons == null ? that.getPerson() == null : this.persons.equals(that.getPerson()));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null map contributes 0, so with no persons the hash is 1 * 1000003 ^ 0 = 1000003.
    h ^= (persons == null) ? 0 : this.persons.hashCode();
    return h;
  }
}
