/*
 * Dagger members injector that fills five fields of a TicketsFragment from their providers.
 * injectMembers calls get on each provider once per injection, so whether the fragment shares
 * instances with other objects depends on how those providers were built.
 */
package com.ralnoro.android.presentation.section.tickets;

import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.section.main.SearchEnabledState;
import com.ralnoro.android.presentation.section.main.SearchQueryView;
import com.ralnoro.android.presentation.section.tickets.container.OptionsView;

public final class TicketsMembersInjector implements dagger.MembersInjector<TicketsFragment> {
  /**
   * Provider field names differ from the fragment fields they fill; the pairing is fixed by the
   * assignments in injectMembers.
   */
  private final javax.inject.Provider<TicketListPresenter> presenterProvider;
  private final javax.inject.Provider<OptionsView> ticketsAdapterProvider;
  private final javax.inject.Provider<SearchQueryView> mainNavigatorProvider;
  private final javax.inject.Provider<SearchEnabledState> mainStateProvider;
  private final javax.inject.Provider<AppPreferences> coreProvider;

  public TicketsMembersInjector(
      javax.inject.Provider<TicketListPresenter> presenterProvider,
      javax.inject.Provider<OptionsView> ticketsAdapterProvider,
      javax.inject.Provider<SearchQueryView> mainNavigatorProvider,
      javax.inject.Provider<SearchEnabledState> mainStateProvider,
      javax.inject.Provider<AppPreferences> coreProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert ticketsAdapterProvider != null;
    this.ticketsAdapterProvider = ticketsAdapterProvider;
    assert mainNavigatorProvider != null;
    this.mainNavigatorProvider = mainNavigatorProvider;
    assert mainStateProvider != null;
    this.mainStateProvider = mainStateProvider;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
  }

  public static dagger.MembersInjector<TicketsFragment> create(
      javax.inject.Provider<TicketListPresenter> presenterProvider,
      javax.inject.Provider<OptionsView> ticketsAdapterProvider,
      javax.inject.Provider<SearchQueryView> mainNavigatorProvider,
      javax.inject.Provider<SearchEnabledState> mainStateProvider,
      javax.inject.Provider<AppPreferences> coreProvider) {
    return new TicketsMembersInjector(
        presenterProvider,
        ticketsAdapterProvider,
        mainNavigatorProvider,
        mainStateProvider,
        coreProvider);
  }

  @Override
  public void injectMembers(TicketsFragment instance) {
    // A null fragment is rejected before any provider is called, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in the order presenter, filterView, titleController, selectionController,
    // filters. The OptionsView provider feeds filterView, SearchQueryView feeds titleController,
    // SearchEnabledState feeds selectionController and AppPreferences feeds filters. These direct
    // writes need the fragment fields to be visible within this package.
    instance.presenter = presenterProvider.get();
    instance.filterView = ticketsAdapterProvider.get();
    instance.titleController = mainNavigatorProvider.get();
    instance.selectionController = mainStateProvider.get();
    instance.filters = coreProvider.get();
  }
}
