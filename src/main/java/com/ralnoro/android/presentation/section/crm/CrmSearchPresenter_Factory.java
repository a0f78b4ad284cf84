/*
 * Provider for CrmSearchPresenter: each get builds a new presenter from a freshly provided
 * SearchView, runs the stored MembersInjector on it and returns that instance. Nothing is cached,
 * so every request yields a separate presenter, and the constructor's asserts run only when
 * assertions are enabled.
 */
package com.ralnoro.android.presentation.section.crm;

import com.ralnoro.android.presentation.section.main.SearchView;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CrmSearchPresenter_Factory implements Factory<CrmSearchPresenter> {
  private final MembersInjector<CrmSearchPresenter> membersInjector;

  private final Provider<SearchView> searchModeProvider;

  public CrmSearchPresenter_Factory(
      MembersInjector<CrmSearchPresenter> membersInjector,
      Provider<SearchView> searchModeProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert searchModeProvider != null;
    this.searchModeProvider = searchModeProvider;
  }

  @Override
  public CrmSearchPresenter get() {
    // Construction comes before member injection, so injected members are not yet set inside the
    // constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new CrmSearchPresenter(searchModeProvider.get()));
  }

  public static Factory<CrmSearchPresenter> create(
      MembersInjector<CrmSearchPresenter> membersInjector,
      Provider<SearchView> searchModeProvider) {
    return new CrmSearchPresenter_Factory(membersInjector, searchModeProvider);
  }
}
