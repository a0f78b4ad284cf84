/*
 * Supplies a Syncer by taking an ItemStoreImpl from its provider and passing it through
 * RepositoryBindingModule.bindItemStore. That method returns its argument unchanged, so the result
 * is the same object the provider gave, typed as the Syncer interface.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.domain.action.Syncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemStoreProvider implements Factory {
  private final RepositoryBindingModule bindingModule;

  private final Provider<com.ralnoro.android.data.executor.ItemStoreImpl> itemStoreImplProvider;

  @Override
  public Object get() {
    return provideItemStore();
  }

  public ItemStoreProvider(RepositoryBindingModule bindingModule,
      Provider<com.ralnoro.android.data.executor.ItemStoreImpl> itemStoreImplProvider) {
    assert bindingModule != null;
    this.bindingModule = bindingModule;
    assert itemStoreImplProvider != null;
    this.itemStoreImplProvider = itemStoreImplProvider;
  }

  /**
   * Whether callers share one store depends on itemStoreImplProvider, since this method makes no
   * copy and keeps no cache.
   */
  public Syncer provideItemStore() {
    return Preconditions.checkNotNull(
        bindingModule.bindItemStore(itemStoreImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Syncer> create(RepositoryBindingModule bindingModule,
      Provider<com.ralnoro.android.data.executor.ItemStoreImpl> itemStoreImplProvider) {
    return new ItemStoreProvider(bindingModule, itemStoreImplProvider);
  }
}
