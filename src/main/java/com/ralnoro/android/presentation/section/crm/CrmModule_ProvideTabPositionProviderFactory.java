/*
 * Provider for TabPositionProvider: each get fetches the fragment from its provider and returns it
 * through CrmModule.fromFragment, so the tab index read later comes from that fragment's pager. A
 * null result raises NullPointerException with a fixed message, and the constructor's null checks
 * are asserts that act only when assertions are enabled.
 */
package com.ralnoro.android.presentation.section.crm;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrmModule_ProvideTabPositionProviderFactory implements Factory<TabPositionProvider> {
  private final CrmModule module;

  private final Provider<CrmContainerFragment> fragmentProvider;

  public CrmModule_ProvideTabPositionProviderFactory(
      CrmModule module, Provider<CrmContainerFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TabPositionProvider get() {
    return Preconditions.checkNotNull(
        module.fromFragment(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabPositionProvider> create(
      CrmModule module, Provider<CrmContainerFragment> fragmentProvider) {
    return new CrmModule_ProvideTabPositionProviderFactory(module, fragmentProvider);
  }
}
