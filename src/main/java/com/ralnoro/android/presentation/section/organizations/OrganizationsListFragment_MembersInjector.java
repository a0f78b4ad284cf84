/*
 * Fills the fragment's package-private fields from four Dagger providers. The constructor stores
 * the providers and asserts that each is non-null. Every injectMembers call takes a fresh get()
 * from each provider, so whether fragments share instances depends on how each provider is scoped.
 */
package com.ralnoro.android.presentation.section.organizations;

import com.ralnoro.android.presentation.section.crm.OrderStore;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.section.main.SearchView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrganizationsListFragment_MembersInjector implements MembersInjector<OrganizationsListFragment> {
  private final Provider<SearchView> mainStoreProvider;

  private final Provider<OrganizationsListPresenter> presenterProvider;

  private final Provider<OrderStore> orderStoreProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public OrganizationsListFragment_MembersInjector(Provider<SearchView> mainStoreProvider, Provider<OrganizationsListPresenter> presenterProvider, Provider<OrderStore> orderStoreProvider, Provider<AppPreferences> preferencesProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException inside injectMembers.
    assert mainStoreProvider != null;
    this.mainStoreProvider = mainStoreProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert orderStoreProvider != null;
    this.orderStoreProvider = orderStoreProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<OrganizationsListFragment> create(Provider<SearchView> mainStoreProvider, Provider<OrganizationsListPresenter> presenterProvider, Provider<OrderStore> orderStoreProvider, Provider<AppPreferences> preferencesProvider) {  
      return new OrganizationsListFragment_MembersInjector(mainStoreProvider, presenterProvider, orderStoreProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(OrganizationsListFragment instance) {  
    // A null fragment fails at once with a message, not at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Repeated injection overwrites each field with the provider's current value.
    instance.mainStore = mainStoreProvider.get();
    instance.presenter = presenterProvider.get();
    instance.orderStore = orderStoreProvider.get();
    instance.preferences = preferencesProvider.get();
  }

}
