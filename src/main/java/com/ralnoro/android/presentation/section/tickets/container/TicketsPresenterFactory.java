/*
 * A Dagger Factory that builds TicketDisplayOptionsPresenter through
 * TicketsModule.providePresenter. It holds the module and one Provider for each presenter
 * dependency. Each get() takes a value from every provider and passes them in the module method's
 * parameter order, so whether presenters share dependencies depends on how those providers are
 * scoped. A null result from the module becomes a NullPointerException.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.domain.interactor.load.LoadPersonList;
import com.ralnoro.android.domain.search.SearchTickets;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.section.main.SearchEnabledState;
import com.ralnoro.android.presentation.section.main.SearchView;

public final class TicketsPresenterFactory implements Factory<TicketDisplayOptionsPresenter> {
  private final TicketsModule module;

  private final Provider<AppPreferences> contextProvider;

  private final Provider<SearchView> routerProvider;

  private final Provider<SearchEnabledState> tabsProvider;

  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<TicketSettingsStore> filterProvider;

  private final Provider<LoadPersonList> queryProvider;

  private final Provider<SearchTickets> sourceProvider;

  public TicketsPresenterFactory(TicketsModule module,
      Provider<AppPreferences> contextProvider, Provider<SearchView> routerProvider,
      Provider<SearchEnabledState> tabsProvider, Provider<SettingsRepository> repositoryProvider,
      Provider<TicketSettingsStore> filterProvider, Provider<LoadPersonList> queryProvider,
      Provider<SearchTickets> sourceProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored and
    // fails later, at the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert tabsProvider != null;
    this.tabsProvider = tabsProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert filterProvider != null;
    this.filterProvider = filterProvider;
    assert queryProvider != null;
    this.queryProvider = queryProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TicketDisplayOptionsPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(contextProvider.get(), routerProvider.get(), tabsProvider.get(), repositoryProvider.get(), filterProvider.get(), queryProvider.get(), sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry point that does the same as calling the constructor.
   */
  public static Factory<TicketDisplayOptionsPresenter> create(TicketsModule module,
      Provider<AppPreferences> contextProvider, Provider<SearchView> routerProvider,
      Provider<SearchEnabledState> tabsProvider, Provider<SettingsRepository> repositoryProvider,
      Provider<TicketSettingsStore> filterProvider, Provider<LoadPersonList> queryProvider,
      Provider<SearchTickets> sourceProvider) {
    return new TicketsPresenterFactory(module, contextProvider, routerProvider, tabsProvider, repositoryProvider, filterProvider, queryProvider, sourceProvider);
  }
}
