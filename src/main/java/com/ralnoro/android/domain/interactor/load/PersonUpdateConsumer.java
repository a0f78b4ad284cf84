/*
 * Consumer that writes each Person it receives into the PersonStore given at creation.
 * HelpdeskRemoteLookup attaches it with doOnNext, so each cloud result is stored before it reaches
 * downstream subscribers.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.repository.PersonStore;

import io.reactivex.functions.Consumer;

final class PersonUpdateConsumer implements Consumer<Person> {
    private final PersonStore personStore;

    private PersonUpdateConsumer(PersonStore personStore) {
        this.personStore = personStore;
    }

    public static Consumer<Person> create(PersonStore personStore) {
        return new PersonUpdateConsumer(personStore);
    }

    @Override
    public void accept(Person person) throws Exception {
        personStore.setPerson(person);
    }
}
