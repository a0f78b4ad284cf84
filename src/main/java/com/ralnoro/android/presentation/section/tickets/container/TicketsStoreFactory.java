/*
 * A Dagger Factory that supplies the Summarizer by calling TicketsModule.provideTicketsStore on
 * each get(), which gives a new TicketsStoreImpl every time. A null result throws
 * NullPointerException.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ralnoro.android.domain.text.Summarizer;

public final class TicketsStoreFactory implements Factory<Summarizer> {
  private final TicketsModule module;

  public TicketsStoreFactory(TicketsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Summarizer get() {
    return provideStore();
  }

  public Summarizer provideStore() {
    return Preconditions.checkNotNull(module.provideTicketsStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Summarizer> create(TicketsModule module) {
    return new TicketsStoreFactory(module);
  }
}
