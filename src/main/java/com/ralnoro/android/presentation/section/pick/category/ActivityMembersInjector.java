/*
 * Fills the injected presenter field of a PickTicketCategoryActivity from a provider, calling
 * get() again on each injectMembers call, so whether activities share a presenter depends on that
 * provider.
 */
package com.ralnoro.android.presentation.section.pick.category;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<PickTicketCategoryActivity> {

    public static MembersInjector<PickTicketCategoryActivity> create(Provider<PickTicketCategoryPresenter> presenterProvider) {
        return new ActivityMembersInjector(presenterProvider);
    }

    public ActivityMembersInjector(Provider<PickTicketCategoryPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PickTicketCategoryActivity instance) {
        // A null activity is refused with a NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    private final Provider<PickTicketCategoryPresenter> presenterProvider;
}
