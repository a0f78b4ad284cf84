/*
 * Dagger factory for SnippetPickerPresenter: it holds one provider per constructor argument and,
 * on each get or providePresenter call, pulls a value from every provider and passes them to
 * SnippetModule.providePresenter. The providePresenter shown in SnippetModule constructs a new
 * presenter each time, so with that module every call yields a fresh instance.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.domain.usecase.LoadLanguagesUseCase;
import com.ralnoro.android.domain.loaders.SnippetCategoryLoader;
import com.ralnoro.android.domain.loaders.SnippetLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SnippetModule_ProvidePresenterFactory implements Factory {
  private final SnippetModule module;
  private final Provider<Availability> domainProvider;
  private final Provider<ResourceProvider> contextProvider;
  private final Provider<SnippetCategoryLoader> ticketProvider;
  private final Provider<SnippetLoader> languageProvider;
  private final Provider<LoadLanguagesUseCase> configProvider;
  private final Provider<SettingsRepository> cacheProvider;
  /**
   * Its Integer is unboxed to int for the presenter, so a null from this provider throws a
   * NullPointerException.
   */
  private final Provider<Integer> limitProvider;

  @Override
  public Object get() {
    return providePresenter();
  }

  public SnippetModule_ProvidePresenterFactory(SnippetModule module,
      Provider<Availability> domainProvider,
      Provider<ResourceProvider> contextProvider,
      Provider<SnippetCategoryLoader> ticketProvider,
      Provider<SnippetLoader> languageProvider, Provider<LoadLanguagesUseCase> configProvider,
      Provider<SettingsRepository> cacheProvider, Provider<Integer> limitProvider) {
    // The asserts only run with Java assertions enabled; otherwise a null argument is stored and
    // fails on the first get.
    assert module != null;
    this.module = module;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert ticketProvider != null;
    this.ticketProvider = ticketProvider;
    assert languageProvider != null;
    this.languageProvider = languageProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert limitProvider != null;
    this.limitProvider = limitProvider;
  }

  public SnippetPickerPresenter providePresenter() {
    // Providers are asked in argument order: domain, context, ticket, language, config, cache,
    // limit. A null result from the module becomes a NullPointerException with Dagger's message
    // instead of being returned.
    return Preconditions.checkNotNull(module.providePresenter(domainProvider.get(),
        contextProvider.get(), ticketProvider.get(), languageProvider.get(), configProvider.get(), cacheProvider.get(), limitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SnippetPickerPresenter> create(SnippetModule module,
      Provider<Availability> domainProvider,
      Provider<ResourceProvider> contextProvider,
      Provider<SnippetCategoryLoader> ticketProvider,
      Provider<SnippetLoader> languageProvider, Provider<LoadLanguagesUseCase> configProvider,
      Provider<SettingsRepository> cacheProvider, Provider<Integer> limitProvider) {
    // Returns the same object the constructor builds, typed as a Factory of
    // SnippetPickerPresenter.
    return new SnippetModule_ProvidePresenterFactory(module, domainProvider, contextProvider,
        ticketProvider, languageProvider, configProvider, cacheProvider, limitProvider);
  }
}
