/*
 * Dagger factory that builds a PersonListPresenter from four providers and then runs its member
 * injector. Each get call asks every provider again and builds a new presenter, so scoping depends
 * on the providers passed in. The static create method only forwards its arguments to the
 * constructor.
 */
package com.ralnoro.android.presentation.section.contacts.people;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.interactor.load.LoadPersonList;
import com.ralnoro.android.domain.repository.PersonPager;
import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PersonListPresenterFactory implements Factory<PersonListPresenter> {
    private final MembersInjector<PersonListPresenter> memberInjector;
    private final Provider<AppPreferences> sessionProvider;
    private final Provider<Availability> connectivityProvider;
    private final Provider<LoadPersonList> peopleRepositoryProvider;
    private final Provider<PersonPager> personStoreProvider;

    public PersonListPresenterFactory(
            MembersInjector<PersonListPresenter> membersInjector,
            Provider<AppPreferences> sessionProvider,
            Provider<Availability> availabilityProvider,
            Provider<LoadPersonList> loadPersonListProvider,
            Provider<PersonPager> personPagerProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // provider fails later, when get is called.
        assert membersInjector != null;
        this.memberInjector = membersInjector;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert availabilityProvider != null;
        this.connectivityProvider = availabilityProvider;
        assert loadPersonListProvider != null;
        this.peopleRepositoryProvider = loadPersonListProvider;
        assert personPagerProvider != null;
        this.personStoreProvider = personPagerProvider;
    }

    @Override
    public PersonListPresenter get() {
        // The constructor receives the four dependencies first, and only then are field and method
        // injections applied to the finished instance by the member injector.
        return MembersInjectors.injectMembers(memberInjector,
                new PersonListPresenter(
                        sessionProvider.get(),
                        connectivityProvider.get(),
                        peopleRepositoryProvider.get(),
                        personStoreProvider.get()));
    }

    /**
     * Offers the same construction as the constructor, typed as the Factory interface.
     */
    public static Factory<PersonListPresenter> create(
            MembersInjector<PersonListPresenter> membersInjector,
            Provider<AppPreferences> sessionProvider,
            Provider<Availability> availabilityProvider,
            Provider<LoadPersonList> loadPersonListProvider,
            Provider<PersonPager> personPagerProvider) {
        return new PersonListPresenterFactory(
                membersInjector,
                sessionProvider,
                availabilityProvider,
                loadPersonListProvider,
                personPagerProvider);
    }
}
