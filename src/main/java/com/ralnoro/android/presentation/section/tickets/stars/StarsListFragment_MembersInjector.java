/*
 * Sets the fragment's injected presenter and navigator fields, taking one value from each provider
 * per injection.
 */
package com.ralnoro.android.presentation.section.tickets.stars;

import com.ralnoro.android.presentation.section.tickets.container.OptionsView;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills the stars tab's presenter and the container's OptionsView.
 */
public final class StarsListFragment_MembersInjector implements MembersInjector<StarsListFragment> {
    private final Provider<StarsListPresenter> presenterProvider;
    private final Provider<OptionsView> navigatorProvider;

    public StarsListFragment_MembersInjector(Provider<StarsListPresenter> presenterProvider,
            Provider<OptionsView> navigatorProvider) {
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<StarsListFragment> create(Provider<StarsListPresenter> presenterProvider,
            Provider<OptionsView> navigatorProvider) {
        return new StarsListFragment_MembersInjector(presenterProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(StarsListFragment instance) {
        // A null target fails at once with a NullPointerException, before either provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct field writes need the fragment's fields to be at least package-visible, as they
        // are; the presenter is set before the navigator.
        instance.presenter = presenterProvider.get();
        instance.navigator = navigatorProvider.get();
    }
}
