/*
 * Dagger Factory for the Summarizer binding. Each get calls PickPersonModule.provideRepository,
 * which constructs a new TicketsStoreImpl, so callers never share an instance through this
 * factory.
 */
package com.ralnoro.android.presentation.section.pick.person;

import com.ralnoro.android.domain.text.Summarizer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickPersonRepositoryFactory implements Factory<Summarizer> {
  private final PickPersonModule module;

  public PickPersonRepositoryFactory(PickPersonModule module) {
    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Summarizer get() {
    return provideRepository();
  }

  public Summarizer provideRepository() {
    return Preconditions.checkNotNull(
        module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Summarizer> create(PickPersonModule module) {
    return new PickPersonRepositoryFactory(module);
  }
}
