/*
 * Fills the presenter field of a ProfileTicketsFragment from a provider. One injector holds the
 * provider and asks it for a presenter on every injectMembers call, so whether fragments share a
 * presenter depends on what that provider returns.
 */
package com.ralnoro.android.presentation.section.profile.tickets;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({"WeakerAccess", "unchecked"})
public final class FragmentMembersInjector implements MembersInjector<ProfileTicketsFragment> {
    private final Provider<ProfileTicketsPresenter> presenterProvider;

    public FragmentMembersInjector(Provider<ProfileTicketsPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProfileTicketsFragment> create(Provider<ProfileTicketsPresenter> presenterProvider) {
        return new FragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProfileTicketsFragment instance) {
        // A null fragment is rejected with an exception instead of being injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

}
