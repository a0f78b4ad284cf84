/*
 * Provider for SearchTickets: it stores the module and four providers, and each get pulls a fresh
 * Syncer, Loader, SearchRepository and Summarizer and hands them to
 * CrmModule.createSearchInteractor in that order. Nothing is cached, so each request builds a new
 * interactor, and a null result becomes a NullPointerException carrying the fixed message.
 */
package com.ralnoro.android.presentation.section.crm;

import com.ralnoro.android.domain.search.SearchTickets;
import com.ralnoro.android.domain.repository.SearchRepository;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.text.Summarizer;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrmModule_ProvideSearchInteractorFactory implements Factory<SearchTickets> {
  private final CrmModule module;

  /**
   * Source of the Syncer, which is passed first in get.
   */
  private final Provider<Syncer> searchModeProvider;

  /**
   * Source of the Loader, which is passed second.
   */
  private final Provider<Loader> navigatorProvider;

  /**
   * Source of the SearchRepository, which is passed third; the Summarizer below is passed fourth.
   */
  private final Provider<SearchRepository> filterPolicyProvider;

  private final Provider<Summarizer> repositoryProvider;

  public CrmModule_ProvideSearchInteractorFactory(
      CrmModule module,
      Provider<Syncer> searchModeProvider,
      Provider<Loader> navigatorProvider,
      Provider<SearchRepository> filterPolicyProvider,
      Provider<Summarizer> repositoryProvider) {
    // These asserts act only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert searchModeProvider != null;
    this.searchModeProvider = searchModeProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert filterPolicyProvider != null;
    this.filterPolicyProvider = filterPolicyProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchTickets get() {
    // The provider calls run left to right, so the Syncer is obtained first and the Summarizer
    // last.
    return Preconditions.checkNotNull(
        module.createSearchInteractor(
            searchModeProvider.get(),
            navigatorProvider.get(),
            filterPolicyProvider.get(),
            repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchTickets> create(
      CrmModule module,
      Provider<Syncer> searchModeProvider,
      Provider<Loader> navigatorProvider,
      Provider<SearchRepository> filterPolicyProvider,
      Provider<Summarizer> repositoryProvider) {
    return new CrmModule_ProvideSearchInteractorFactory(
        module, searchModeProvider, navigatorProvider, filterPolicyProvider, repositoryProvider);
  }
}
