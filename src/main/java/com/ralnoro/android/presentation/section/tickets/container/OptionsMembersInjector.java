/*
 * Sets the dependencies of a TicketContainerFragment field by field, taking each value from a
 * provider passed in at construction. The static create only forwards its five arguments to the
 * constructor. injectMembers then writes the child injector, the preferences, the search view, the
 * search enabled state and the presenter into the fragment. The field names do not follow their
 * types, so the pairing of provider to field is fixed only by the assignments in injectMembers.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.support.v4.app.Fragment;

import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.section.main.SearchEnabledState;
import com.ralnoro.android.presentation.section.main.SearchView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a TicketContainerFragment from five providers; each provider is queried
 * once per injection, so scoping decides whether instances are shared.
 */
public final class OptionsMembersInjector implements MembersInjector<TicketContainerFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider;
    private final Provider<AppPreferences> coreProvider;
    private final Provider<SearchView> searchModeProvider;
    private final Provider<SearchEnabledState> selectionModeProvider;
    private final Provider<TicketDisplayOptionsPresenter> presenterProvider;

    public OptionsMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider,
            Provider<AppPreferences> coreProvider,
            Provider<SearchView> searchModeProvider,
            Provider<SearchEnabledState> selectionModeProvider,
            Provider<TicketDisplayOptionsPresenter> presenterProvider
    ) {
        // These asserts take effect only when Java assertions are enabled; without them a null
        // provider is stored and the NullPointerException comes from its get call during
        // injectMembers.
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
        assert coreProvider != null;
        this.coreProvider = coreProvider;
        assert searchModeProvider != null;
        this.searchModeProvider = searchModeProvider;
        assert selectionModeProvider != null;
        this.selectionModeProvider = selectionModeProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TicketContainerFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider,
            Provider<AppPreferences> coreProvider,
            Provider<SearchView> searchModeProvider,
            Provider<SearchEnabledState> selectionModeProvider,
            Provider<TicketDisplayOptionsPresenter> presenterProvider
    ) {
        return new OptionsMembersInjector(
                fragmentProvider,
                coreProvider,
                searchModeProvider,
                selectionModeProvider,
                presenterProvider
        );
    }

    @Override
    public void injectMembers(TicketContainerFragment instance) {
        // A null fragment throws before any provider is queried, so a failed call creates no
        // instances.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.childInjector = fragmentProvider.get();
            // AppPreferences goes into viewModel, SearchView into drawerController and
            // SearchEnabledState into sortController; a new provider must be matched to its field
            // by these assignments, not by the field names.
            instance.viewModel = coreProvider.get();
            instance.drawerController = searchModeProvider.get();
            instance.sortController = selectionModeProvider.get();
            instance.presenter = presenterProvider.get();
        }
    }

}
