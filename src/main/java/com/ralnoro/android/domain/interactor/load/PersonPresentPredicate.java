/*
 * Stateless singleton Predicate that passes every Person except the NO_INSTANCE marker by
 * delegating to HelpdeskRemoteLookup.isPresent. HelpdeskRemoteLookup uses it to skip an empty disk
 * result.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.entity.person.Person;

import io.reactivex.functions.Predicate;

final class PersonPresentPredicate implements Predicate<Person> {
    private static final PersonPresentPredicate INSTANCE = new PersonPresentPredicate();

    private PersonPresentPredicate() {
    }

    public static Predicate<Person> instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Person person) throws Exception {
        return HelpdeskRemoteLookup.isPresent(person);
    }
}
