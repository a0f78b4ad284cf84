/*
 * Sets the presenter field of a SearchFragment from a provider, with one provider.get call for
 * each fragment it injects.
 */
package com.ralnoro.android.presentation.section.search;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
    private final Provider<SearchPresenter> presenterProvider;

    public SearchFragmentMembersInjector(Provider<SearchPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchFragment> create(Provider<SearchPresenter> presenterProvider) {
        return new SearchFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers( SearchFragment instance) {
        if (instance == null) {
            // A null fragment is rejected with an explicit message.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }
}
