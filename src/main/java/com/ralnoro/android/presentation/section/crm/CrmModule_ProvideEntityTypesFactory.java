/*
 * Provider for the EntityType array: each get first takes a value from the TabPositionProvider
 * provider, then passes it to CrmModule.entityTypesFor, so the result reflects the tab selected at
 * that call. A null result becomes a NullPointerException with a fixed message, and the
 * constructor's asserts run only when assertions are enabled.
 */
package com.ralnoro.android.presentation.section.crm;

import com.ralnoro.android.domain.EntityType;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrmModule_ProvideEntityTypesFactory implements Factory<EntityType[]> {
  private final CrmModule module;

  private final Provider<TabPositionProvider> tabPositionProvider;

  public CrmModule_ProvideEntityTypesFactory(
      CrmModule module, Provider<TabPositionProvider> tabPositionProvider) {
    assert module != null;
    this.module = module;
    assert tabPositionProvider != null;
    this.tabPositionProvider = tabPositionProvider;
  }

  @Override
  public EntityType[] get() {
    return Preconditions.checkNotNull(
        module.entityTypesFor(tabPositionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EntityType[]> create(
      CrmModule module, Provider<TabPositionProvider> tabPositionProvider) {
    return new CrmModule_ProvideEntityTypesFactory(module, tabPositionProvider);
  }
}
