/*
 * Fills the fragment's package-private presenter field from a Provider each time injectMembers
 * runs.
 */
package com.ralnoro.android.presentation.section.tickets.details.messages;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessagesListFragment_MembersInjector
        implements MembersInjector<MessagesListFragment> {
    private final Provider<MessagesPresenter> presenterProvider;

    public MessagesListFragment_MembersInjector(Provider<MessagesPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MessagesListFragment> create(Provider<MessagesPresenter> presenterProvider) {
        return new MessagesListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MessagesListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() is called on each injection, so the fragment receives whatever instance the
            // provider supplies at that moment.
            instance.presenter = this.presenterProvider.get();
        }
    }


}
