/*
 * Dagger factory that builds a ResourceProvider by passing the fragment from fragmentProvider to
 * the module's provideContext. Each get call fetches the fragment again and calls the module
 * again, so nothing is cached here.
 */
package com.ralnoro.android.presentation.section.profile.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ralnoro.android.domain.ResourceProvider;

public final class ContextFactory implements Factory<ResourceProvider> {
  private final PersonDetailsModule module;

  private final javax.inject.Provider<PersonDetailsFragment> fragmentProvider;

  public ContextFactory(PersonDetailsModule module,
      javax.inject.Provider<PersonDetailsFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ResourceProvider get() {
    // A null from provideContext fails here with a NullPointerException carrying this message,
    // instead of reaching the code that asked for the provider.
    return Preconditions.checkNotNull(module.provideContext(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourceProvider> create(PersonDetailsModule module,
      javax.inject.Provider<PersonDetailsFragment> fragmentProvider) {
    return new ContextFactory(module, fragmentProvider);
  }
}
