/*
 * Sets the activity's presenter field from a provider; it is the only member this injector fills.
 * injectMembers rejects a null activity with a NullPointerException and takes a value from the
 * provider on every call. The constructor's null check is an assert, so it runs only when
 * assertions are enabled.
 */
package com.ralnoro.android.presentation.section.pick.organization;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PickOrganizationActivityMembersInjector implements MembersInjector<PickOrganizationActivity> {
    private final Provider<PickOrganizationPresenter> presenterProvider;

    public PickOrganizationActivityMembersInjector(Provider<PickOrganizationPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PickOrganizationActivity> create(
            Provider<PickOrganizationPresenter> presenterProvider) {
        return new PickOrganizationActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PickOrganizationActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
