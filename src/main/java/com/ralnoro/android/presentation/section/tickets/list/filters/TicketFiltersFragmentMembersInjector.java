/*
 * Members injector for TicketFiltersFragment. It holds providers for the child-fragment injector
 * and the TabLayout, and injectMembers calls get on each provider and writes the result straight
 * into the fragment's package-private fields. create and the constructor take the same two
 * providers.
 */
package com.ralnoro.android.presentation.section.tickets.list.filters;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class TicketFiltersFragmentMembersInjector implements MembersInjector<TicketFiltersFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<TabLayout> tabLayoutProvider;

    public TicketFiltersFragmentMembersInjector(final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
                                                final Provider<TabLayout> tabLayoutProvider) {
        // Assertions run only when enabled, so otherwise a null provider passes here and fails
        // later with NullPointerException in injectMembers.
        assert childFragmentInjectorProvider != null;
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        assert tabLayoutProvider != null;
        this.tabLayoutProvider = tabLayoutProvider;
    }

    public static MembersInjector<TicketFiltersFragment> create(final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
                                                                final Provider<TabLayout> tabLayoutProvider) {
        return new TicketFiltersFragmentMembersInjector(childFragmentInjectorProvider, tabLayoutProvider);
    }

    @Override
    public void injectMembers(final TicketFiltersFragment instance) {
        // A null target is refused up front with an explicit message instead of failing on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.childFragmentInjector = childFragmentInjectorProvider.get();
        instance.tabLayout = tabLayoutProvider.get();
    }
}
