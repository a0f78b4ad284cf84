/*
 * Immutable pairing of a Message with the Person it belongs to. Unlike most neighbouring entities
 * it does not implement Parcelable.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.ralnoro.android.domain.entity.person.Person;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FullMessage {
    public abstract Message message();

    public abstract Person person();

    public static FullMessage create(Message message, Person person) {
        return new AutoValue_FullMessage(message, person);
    }
}
