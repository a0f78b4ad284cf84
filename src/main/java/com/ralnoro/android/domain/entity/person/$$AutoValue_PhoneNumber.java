/*
 * Immutable value holder for a number, label and extension string, with JSON keys set by
 * SerializedName on the accessors and equals, hashCode and toString all derived from the three
 * values.
 */
package com.ralnoro.android.domain.entity.person;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PhoneNumber extends PhoneNumber {

  private final String number;
  private final String label;
  private final String extension;

  $$AutoValue_PhoneNumber(
      String number,
      String label,
      String extension) {
    this.number = number;
    this.label = label;
    this.extension = extension;
  }

  @SerializedName(value = "number")
  @Override
  public String number() {
    return number;
  }

  @SerializedName(value = "label")
  @Override
  public String label() {
    return label;
  }

  @SerializedName(value = "extension")
  @Override
  public String extension() {
    return extension;
  }

  @Override
  public String toString() {
    return "PhoneNumber{"
        + "number=" + number + ", "
        + "label=" + label + ", "
        + "extension=" + extension
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PhoneNumber with the same values matches, read through its accessors; a null string
    // matches only null, and a null argument returns false.
    if (o instanceof PhoneNumber) {
      PhoneNumber that = (PhoneNumber) o;
      return ((this.number == null) ? (that.number() == null) : this.number.equals(that.number()))
           && ((this.label == null) ? (that.label() == null) : this.label.equals(that.label()))
           && ((this.extension == null) ? (that.extension() == null) : this.extension.equals(that.extension()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold as ContactData. With all three values null
    // the result is 1000003 cubed, wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (number == null) ? 0 : this.number.hashCode();
    h *= 1000003;
    h ^= (label == null) ? 0 : this.label.hashCode();
    h *= 1000003;
    h ^= (extension == null) ? 0 : this.extension.hashCode();
    return h;
  }

}
