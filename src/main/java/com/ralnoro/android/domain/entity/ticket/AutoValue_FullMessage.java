/*
 * Pairs a required Message with an optional Person and compares the pair by value. Since person
 * may be null, equals and hashCode treat that case separately.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.ralnoro.android.domain.entity.person.Person;

final class AutoValue_FullMessage extends FullMessage {

  private final Message message;

  private final Person person;

  AutoValue_FullMessage(
      Message message,
      Person person) {
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    // person is stored with no null check, unlike message.
    this.person = person;
  }

  @Override
  public Message message() {
    return message;
  }

  @Override
  public Person person() {
    return person;
  }

  @Override
  public String toString() {
    return "FullMessage{"
        + "message=" + message + ", "
        + "person=" + person
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FullMessage) {
      FullMessage that = (FullMessage) o;
      // message is compared directly, while person uses a null-safe check where two nulls are
      // equal.
      return (this.message.equals(that.message()))
           && ((this.person == null) ? (that.person() == null) : this.person.equals(that.person()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.message.hashCode();
    h *= 1000003;
    // A null person contributes 0, keeping hashCode consistent with equals.
    h ^= (person == null) ? 0 : this.person.hashCode();
    return h;
  }

}
