/*
 * A Dagger Factory that returns the fragment from its provider as the OptionsView, through
 * TicketsModule.asTicketsView, on each get(). A null result throws NullPointerException.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketsViewFactory implements Factory<OptionsView> {
  private final TicketsModule module;

  private final Provider<TicketContainerFragment> viewProvider;

  public TicketsViewFactory(TicketsModule module, Provider<TicketContainerFragment> viewProvider) {
    // This check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public OptionsView get() {
    return provideView();
  }

  public OptionsView provideView() {
    return Preconditions.checkNotNull(module.asTicketsView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OptionsView> create(TicketsModule module,
      Provider<TicketContainerFragment> viewProvider) {
    return new TicketsViewFactory(module, viewProvider);
  }
}
