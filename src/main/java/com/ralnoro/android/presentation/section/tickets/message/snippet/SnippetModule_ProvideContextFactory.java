/*
 * Dagger factory for the ResourceProvider: each get or provideContext call fetches the fragment
 * from its provider, asks SnippetModule.provideContext for a ContextResourceProvider, and turns a
 * null result into a NullPointerException carrying Dagger's message.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import com.ralnoro.android.domain.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SnippetModule_ProvideContextFactory implements Factory {
  private final SnippetModule module;
  private final Provider<SnippetDialogFragment> provider;

  @Override
  public Object get() {
    return provideContext();
  }

  public SnippetModule_ProvideContextFactory(
          SnippetModule module, Provider<SnippetDialogFragment> provider) {
      // The asserts only run with Java assertions enabled; otherwise a null argument is stored and
      // fails on the first get.
      assert module != null;
    this.module = module;
      assert provider != null;
    this.provider = provider;
  }

  public ResourceProvider provideContext() {
    return Preconditions.checkNotNull(module.provideContext(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourceProvider> create(
          SnippetModule module, Provider<SnippetDialogFragment> provider) {
    return new SnippetModule_ProvideContextFactory(module, provider);
  }
}
