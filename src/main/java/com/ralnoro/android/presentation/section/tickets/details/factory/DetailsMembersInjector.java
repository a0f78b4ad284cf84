/*
 * Injects a TicketDetailsPanelFragment by writing the object returned from the stored Provider
 * into its dependencies field; create is a static shortcut to the constructor.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsMembersInjector implements MembersInjector<TicketDetailsPanelFragment> {
    private final Provider<TicketDetailsDependencies> dependenciesProvider;

    public DetailsMembersInjector(Provider<TicketDetailsDependencies> dependenciesProvider) {
        // The check runs only when the JVM has assertions enabled with -ea; the field is assigned
        // either way.
        assert dependenciesProvider != null;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static MembersInjector<TicketDetailsPanelFragment> create(Provider<TicketDetailsDependencies> dependenciesProvider) {
        return new DetailsMembersInjector(dependenciesProvider);
    }

    @Override
    public void injectMembers(TicketDetailsPanelFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Provider.get is called once for each injection, and the fragment receives whatever
            // that call returns.
            instance.dependencies = dependenciesProvider.get();
        }
    }
}
