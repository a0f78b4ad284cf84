/*
 * Fills PeopleListFragment's injected fields for Dagger. It holds one Provider per field, and on
 * each injectMembers call it asks every provider for a value and assigns it straight to the
 * fragment's package-private fields. Because get() runs on each injection, whether a recreated
 * fragment receives a new or a shared object depends on the providers' scopes.
 */
package com.ralnoro.android.presentation.section.contacts.people;

import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.section.crm.OrderStore;
import com.ralnoro.android.presentation.section.main.SearchView;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the four injected fields of PeopleListFragment from their providers on each injection.
 */
public final class PeopleListFragment_MembersInjector implements MembersInjector<PeopleListFragment> {
  private final Provider<SearchView> mainStoreProvider;

  private final Provider<PersonListPresenter> presenterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<OrderStore> orderStoreProvider;

  public PeopleListFragment_MembersInjector(Provider<SearchView> mainStoreProvider, Provider<PersonListPresenter> presenterProvider, Provider<AppPreferences> preferencesProvider, Provider<OrderStore> orderStoreProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.orderStoreProvider = orderStoreProvider;
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<PeopleListFragment> create(Provider<SearchView> mainStoreProvider, Provider<PersonListPresenter> presenterProvider, Provider<AppPreferences> preferencesProvider, Provider<OrderStore> orderStoreProvider) {
    return new PeopleListFragment_MembersInjector(mainStoreProvider, presenterProvider, preferencesProvider, orderStoreProvider);
  }

  @Override
  public void injectMembers(PeopleListFragment instance) {
    // A null fragment fails at once with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four assignments are independent of each other, so their order does not matter.
    instance.mainStore = mainStoreProvider.get();
    instance.presenter = presenterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.orderStore = orderStoreProvider.get();
  }

}
