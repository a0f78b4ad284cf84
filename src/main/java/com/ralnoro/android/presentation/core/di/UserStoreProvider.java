/*
 * Supplies a Refresher by taking a UserStoreImpl from its provider and passing it through
 * RepositoryBindingModule.bindUserStore, which returns it unchanged, so callers get that same
 * object typed as the interface.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.domain.action.Refresher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserStoreProvider implements Factory {
  private final RepositoryBindingModule bindingModule;

  private final Provider<com.ralnoro.android.data.executor.UserStoreImpl> userStoreImplProvider;

  @Override
  public Object get() {
    return provideUserStore();
  }

  public UserStoreProvider(RepositoryBindingModule bindingModule,
      Provider<com.ralnoro.android.data.executor.UserStoreImpl> userStoreImplProvider) {
    // Both checks run only when assertions are enabled.
    assert bindingModule != null;
    this.bindingModule = bindingModule;
    assert userStoreImplProvider != null;
    this.userStoreImplProvider = userStoreImplProvider;
  }

  /**
   * This method makes no copy and keeps no cache, so whether two calls share one store depends
   * only on userStoreImplProvider; a null throws NullPointerException.
   */
  public Refresher provideUserStore() {
    return Preconditions.checkNotNull(
        bindingModule.bindUserStore(userStoreImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Refresher> create(RepositoryBindingModule bindingModule,
      Provider<com.ralnoro.android.data.executor.UserStoreImpl> userStoreImplProvider) {
    return new UserStoreProvider(bindingModule, userStoreImplProvider);
  }
}
