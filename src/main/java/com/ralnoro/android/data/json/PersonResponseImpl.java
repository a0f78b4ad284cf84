/*
 * Value form of PersonResponse that stores its four values as given. The strings and the Person
 * may be null; the id is a primitive int and is always present. equals accepts any PersonResponse,
 * compares the strings and the Person with null-aware equals and the id with ==, and hashCode
 * folds all four in declaration order.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.person.Person;
import com.google.gson.annotations.SerializedName;

abstract class PersonResponseImpl extends PersonResponse {

  private final String authMethod;
  private final String appId;
  private final int personId;
  private final Person person;

  PersonResponseImpl(
      String authMethod,
      String appId,
      int personId,
      Person person) {
    this.authMethod = authMethod;
    this.appId = appId;
    this.personId = personId;
    this.person = person;
  }

  @Override
  @SerializedName("auth_method")
  public String getAuthMethod() {
    return authMethod;
  }

  @Override
  @SerializedName("app_id")
  public String getAppId() {
    return appId;
  }

  @Override
  @SerializedName("person_id")
  public int getPersonId() {
    return personId;
  }

  @Override
  @SerializedName("person")
  public Person getPerson() {
    return person;
  }

  @Override
  public String toString() {
    return "PersonResponse{"
        + "authMethod=" + authMethod + ", "
        + "appId=" + appId + ", "
        + "personId=" + personId + ", "
        + "person=" + person
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof PersonResponse) {
      PersonResponse that = (PersonResponse) o;
      return (this.authMethod == null ? that.getAuthMethod() == null : this.authMethod.equals(that.getAuthMethod()))
          && (this.appId == null ? that.getAppId() == null : this.appId.equals(that.getAppId()))
          && (this.personId ==  that.getPersonId())
          && (this.person == null ? that.getPerson() == null : this.person.equals(that.getPerson()));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Null references contribute 0, so a response with every reference null and id 0 hashes to
    // 1000003 raised to the fourth power, wrapped to int.
    h ^= (authMethod == null) ? 0 : this.authMethod.hashCode();
    h *= 1000003;
    h ^= (appId == null) ? 0 : this.appId.hashCode();
    h *= 1000003;
    // The int id is XOR-ed in directly rather than through a hash call, so person id 0 contributes
    // the same as a null string.
    h ^= this.personId;
    h *= 1000003;
    h ^= (person == null) ? 0 : this.person.hashCode();
    return h;
  }
}
