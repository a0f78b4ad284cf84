/*
 * Adapts a Person stream to the main presenter. Each person given to accept is stored through
 * presenter.setCurrentUser, and exceptions from that call propagate to the RxJava caller.
 */
package com.ralnoro.android.presentation.section.main;

import com.ralnoro.android.domain.entity.person.Person;

import io.reactivex.functions.Consumer;

final class PersonConsumer implements Consumer<Person> {
    private final MainPresenter presenter;

    private PersonConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<Person> create(MainPresenter presenter) {
        return new PersonConsumer(presenter);
    }

    @Override
    public void accept(Person currentUser) throws Exception {
        presenter.setCurrentUser(currentUser);
    }
}
