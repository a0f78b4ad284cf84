/*
 * Builds a MacrosPresenter through MacrosModule.providePresenter, pulling the resource provider,
 * loader and title from their providers on every get(), so each call yields a new presenter.
 */
package com.ralnoro.android.presentation.section.tickets.message.macros;

import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.loaders.MacroListLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MacrosPresenterFactory implements Factory<MacrosPresenter> {
  private final MacrosModule module;
  private final Provider<ResourceProvider> repositoryProvider;
  private final Provider<MacroListLoader> apiProvider;
  private final Provider<String> titleProvider;

  public MacrosPresenterFactory(
      MacrosModule module,
      Provider<ResourceProvider> repositoryProvider,
      Provider<MacroListLoader> apiProvider,
      Provider<String> titleProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument shows up later
    // as a NullPointerException in createPresenter.
    assert(module != null);
    this.module = module;
    assert(repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
    assert(apiProvider != null);
    this.apiProvider = apiProvider;
    assert(titleProvider != null);
    this.titleProvider = titleProvider;
  }

  public MacrosPresenter createPresenter() {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
    // this message instead of returning it.
    return Preconditions.checkNotNull(
        module.providePresenter(repositoryProvider.get(), apiProvider.get(), titleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used in place of the constructor; it adds nothing beyond it.
   */
  public static Factory<MacrosPresenter> create(
      MacrosModule module,
      Provider<ResourceProvider> repositoryProvider,
      Provider<MacroListLoader> apiProvider,
      Provider<String> titleProvider) {
    return new MacrosPresenterFactory(module, repositoryProvider, apiProvider, titleProvider);
  }

  @Override
  public MacrosPresenter get() {
    return createPresenter();
  }
}
