/*
 * Dagger factory that supplies a ResourceProvider by asking TicketsModule to wrap the fragment
 * taken from the fragment provider. Each get goes through provideContext, which calls the fragment
 * provider again and rejects a null result from the module with a NullPointerException.
 */
package com.ralnoro.android.presentation.section.tickets;

import com.ralnoro.android.domain.ResourceProvider;

public final class TicketsContextFactory implements dagger.internal.Factory<ResourceProvider> {
  private final TicketsModule module;
  private final javax.inject.Provider<TicketsFragment> fragmentProvider;

  public TicketsContextFactory(
      TicketsModule module,
      javax.inject.Provider<TicketsFragment> fragmentProvider) {
    // Java asserts run only when assertions are enabled in the JVM, so these argument checks may
    // be skipped at runtime.
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideContext();
  }

  public ResourceProvider provideContext() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideContext(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ResourceProvider> create(
      TicketsModule module,
      javax.inject.Provider<TicketsFragment> fragmentProvider) {
    return new TicketsContextFactory(
        module,
        fragmentProvider);
  }
}
