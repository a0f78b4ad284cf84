/*
 * Provider for Summarizer that calls CrmModule.createRepository on each get, so every request
 * yields a new TicketsStoreImpl; a null result raises NullPointerException instead of being
 * returned.
 */
package com.ralnoro.android.presentation.section.crm;

import com.ralnoro.android.domain.text.Summarizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrmModule_ProvideRepositoryFactory implements Factory<Summarizer> {
  private final CrmModule module;

  public CrmModule_ProvideRepositoryFactory(CrmModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Summarizer get() {
    return Preconditions.checkNotNull(
        module.createRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Summarizer> create(CrmModule module) {
    return new CrmModule_ProvideRepositoryFactory(module);
  }
}
