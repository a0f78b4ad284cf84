/*
 * Value object for a ticket's latest message, holding a numeric id and a required excerpt text,
 * with equality and hashing over both.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("Immutable")
abstract class $$AutoValue_LastMessage extends LastMessage {

  private final int id;
  private final String excerpt;

  $$AutoValue_LastMessage(
      int id,
      String excerpt) {
    this.id = id;
    // excerpt must be non-null so equals and hashCode can call its methods directly.
    if (excerpt == null) {
      throw new NullPointerException("Null excerpt");
    }
    this.excerpt = excerpt;
  }

  /**
   * The JSON key named for this id is "message_id", not "id".
   */
  @SerializedName(value = "message_id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName(value = "excerpt")
  @Override
  public String excerpt() {
    return excerpt;
  }

  @Override
  public String toString() {
    return "LastMessage{"
        + "id=" + id + ", "
        + "excerpt=" + excerpt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LastMessage) {
      LastMessage that = (LastMessage) o;
      return (this.id == that.id())
          && (this.excerpt.equals(that.excerpt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With id 5 the value after this step is 1000006, since 1000003 ends in binary 011 and 011 XOR
    // 101 is 110.
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= excerpt.hashCode();
    return h$;
  }

}
