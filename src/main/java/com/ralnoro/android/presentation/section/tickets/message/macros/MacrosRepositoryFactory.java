/*
 * Produces a ResourceProvider by passing the provided fragment to MacrosModule.provideRepository,
 * which wraps that fragment's context; each get() builds a new one.
 */
package com.ralnoro.android.presentation.section.tickets.message.macros;

import com.ralnoro.android.domain.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MacrosRepositoryFactory implements Factory<ResourceProvider> {
  private final MacrosModule module;
  private final Provider<MacrosDialogFragment> fragmentProvider;

  public MacrosRepositoryFactory(
      MacrosModule module, Provider<MacrosDialogFragment> fragmentProvider) {
    assert(module != null);
    this.module = module;
    assert(fragmentProvider != null);
    this.fragmentProvider = fragmentProvider;
  }

  public ResourceProvider createRepository() {
    // A null from the module is rejected with a NullPointerException. The fragment's context is
    // read at the moment get() runs, not when the factory is created.
    return Preconditions.checkNotNull(
        module.provideRepository(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourceProvider> create(
      MacrosModule module, Provider<MacrosDialogFragment> fragmentProvider) {
    return new MacrosRepositoryFactory(module, fragmentProvider);
  }

  @Override
  public ResourceProvider get() {
    return createRepository();
  }
}
