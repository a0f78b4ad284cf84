/*
 * Immutable value holder for a contact record. The constructor stores an integer id and eight
 * strings, and the accessors return them unchanged. toString, equals and hashCode are all built
 * from the same nine values. The SerializedName annotations on the accessors pair each value with
 * a snake_case JSON key, such as contact_type for contactType.
 */
package com.ralnoro.android.domain.entity.person;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract and with a package-private constructor, so instances exist only through subclasses in
 * this package.
 */
abstract class $$AutoValue_ContactData extends ContactData {

  private final int id;
  private final String contactType;
  private final String comment;
  private final String address;
  private final String city;
  private final String state;
  private final String zip;
  private final String country;
  private final String username;

  /**
   * Stores each argument as given with no null check, so any string may be null; equals and
   * hashCode below handle that case.
   */
  $$AutoValue_ContactData(
      int id,
      String contactType,
      String comment,
      String address,
      String city,
      String state,
      String zip,
      String country,
      String username) {
    this.id = id;
    this.contactType = contactType;
    this.comment = comment;
    this.address = address;
    this.city = city;
    this.state = state;
    this.zip = zip;
    this.country = country;
    this.username = username;
  }

  @SerializedName(value = "id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName(value = "contact_type")
  @Override
  public String contactType() {
    return contactType;
  }

  @SerializedName(value = "comment")
  @Override
  public String comment() {
    return comment;
  }

  @SerializedName(value = "address")
  @Override
  public String address() {
    return address;
  }

  @SerializedName(value = "city")
  @Override
  public String city() {
    return city;
  }

  @SerializedName(value = "state")
  @Override
  public String state() {
    return state;
  }

  @SerializedName(value = "zip")
  @Override
  public String zip() {
    return zip;
  }

  @SerializedName(value = "country")
  @Override
  public String country() {
    return country;
  }

  @SerializedName(value = "username")
  @Override
  public String username() {
    return username;
  }

  @Override
  public String toString() {
    // String concatenation renders a null field as the text null, e.g. ContactData{id=5,
    // contactType=null, ...}.
    return "ContactData{"
        + "id=" + id + ", "
        + "contactType=" + contactType + ", "
        + "comment=" + comment + ", "
        + "address=" + address + ", "
        + "city=" + city + ", "
        + "state=" + state + ", "
        + "zip=" + zip + ", "
        + "country=" + country + ", "
        + "username=" + username
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ContactData through its accessors rather than its fields, so another
    // ContactData implementation holding the same values is equal. A null argument fails the
    // instanceof test and falls through to false.
    if (o instanceof ContactData) {
      ContactData that = (ContactData) o;
      // Two strings match when both are null or when equals holds; the null branch keeps equals
      // from being called on a null field.
      return (this.id == that.id())
           && ((this.contactType == null) ? (that.contactType() == null) : this.contactType.equals(that.contactType()))
           && ((this.comment == null) ? (that.comment() == null) : this.comment.equals(that.comment()))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
           && ((this.state == null) ? (that.state() == null) : this.state.equals(that.state()))
           && ((this.zip == null) ? (that.zip() == null) : this.zip.equals(that.zip()))
           && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
           && ((this.username == null) ? (that.username() == null) : this.username.equals(that.username()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in declaration order: the running value is multiplied by 1000003, then the
    // field's hash is XORed in, with null counting as 0, and the int multiply wraps on overflow.
    // For id 5 the first step gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006. Equal
    // objects get equal hashes because this method and equals use the same nine values and the
    // same null rule.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= (contactType == null) ? 0 : this.contactType.hashCode();
    h *= 1000003;
    h ^= (comment == null) ? 0 : this.comment.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : this.city.hashCode();
    h *= 1000003;
    h ^= (state == null) ? 0 : this.state.hashCode();
    h *= 1000003;
    h ^= (zip == null) ? 0 : this.zip.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : this.country.hashCode();
    h *= 1000003;
    h ^= (username == null) ? 0 : this.username.hashCode();
    return h;
  }

}
