/*
 * Fills the package-private presenter field of a PersonDetailsFragment with a value taken from the
 * presenter provider at the moment of injection.
 */
package com.ralnoro.android.presentation.section.profile.details;

import dagger.MembersInjector;

public final class FragmentMembersInjector implements MembersInjector<PersonDetailsFragment> {
    private final javax.inject.Provider<EditPersonPresenter> presenterProvider;

    public FragmentMembersInjector(javax.inject.Provider<EditPersonPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PersonDetailsFragment> create(javax.inject.Provider<EditPersonPresenter> presenterProvider) {
        return new FragmentMembersInjector(presenterProvider);
    }

    public void injectMembers(PersonDetailsFragment instance) {
        // A null fragment is rejected up front with a NullPointerException instead of failing
        // later on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }
}
