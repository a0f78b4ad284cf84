/*
 * Fills the two injected fields of a FilterListFragment, its presenter and its navigator, with one
 * instance from each Provider on every injectMembers call. The static create method is a factory
 * that calls the same constructor.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import com.ralnoro.android.presentation.section.tickets.container.OptionsView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FilterFragmentMembersInjector implements MembersInjector<FilterListFragment> {
    private final Provider<TicketFiltersPresenter> presenterProvider;

    private final Provider<OptionsView> navigatorProvider;

    public FilterFragmentMembersInjector(
            Provider<TicketFiltersPresenter> presenterProvider,
            Provider<OptionsView> navigatorProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<FilterListFragment> create(
            Provider<TicketFiltersPresenter> presenterProvider,
            Provider<OptionsView> navigatorProvider) {
        return new FilterFragmentMembersInjector(presenterProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(FilterListFragment instance) {
        // A null fragment is rejected before either provider is asked. The presenter is then read
        // before the navigator, each through a fresh get call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.navigator = navigatorProvider.get();
    }
}
