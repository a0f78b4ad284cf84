/*
 * Value object for a star with an id and three required strings: name, color and hex. All three
 * are null-checked in the constructor, so equals and hashCode call their methods directly. Two
 * stars are equal only when the id and all three strings match exactly, case included.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("Immutable")
abstract class $$AutoValue_Star extends Star {

  private final int id;
  private final String name;
  private final String color;
  private final String hex;

  $$AutoValue_Star(
      int id,
      String name,
      String color,
      String hex) {
    this.id = id;
    // The checks run in the order name, color, hex, and the first null found decides the exception
    // message.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (color == null) {
      throw new NullPointerException("Null color");
    }
    this.color = color;
    if (hex == null) {
      throw new NullPointerException("Null hex");
    }
    this.hex = hex;
  }

  @SerializedName(value = "id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName(value = "name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName(value = "color")
  @Override
  public String color() {
    return color;
  }

  @SerializedName(value = "hex")
  @Override
  public String hex() {
    return hex;
  }

  @Override
  public String toString() {
    return "Star{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "color=" + color + ", "
        + "hex=" + hex
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Star) {
      Star that = (Star) o;
      return (this.id == that.id())
          && (this.name.equals(that.name()))
          && (this.color.equals(that.color()))
          && (this.hex.equals(that.hex()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash order follows field order, so swapping the name and color values between two stars
    // normally changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= color.hashCode();
    h$ *= 1000003;
    h$ ^= hex.hashCode();
    return h$;
  }

}
