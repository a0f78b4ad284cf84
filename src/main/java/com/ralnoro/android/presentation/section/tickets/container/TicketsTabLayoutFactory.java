/*
 * A Dagger Factory that gets the fragment from its provider and asks TicketsModule for that
 * fragment's TabLayout on each get(). A null layout throws NullPointerException with the message
 * below.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.support.design.widget.TabLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketsTabLayoutFactory implements Factory<TabLayout> {
  private final TicketsModule module;

  private final Provider<TicketContainerFragment> viewProvider;

  public TicketsTabLayoutFactory(TicketsModule module,
      Provider<TicketContainerFragment> viewProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public TabLayout get() {
    return provideTabLayout();
  }

  public TabLayout provideTabLayout() {
    // The provider is asked for the fragment on every call, so nothing is cached here.
    return Preconditions.checkNotNull(module.getTabLayout(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabLayout> create(TicketsModule module,
      Provider<TicketContainerFragment> viewProvider) {
    return new TicketsTabLayoutFactory(module, viewProvider);
  }
}
