/*
 * Supplies the KeyValueStore from AppModule.provideDomainService, which needs no inputs, so this
 * factory holds only the module.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.domain.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainServiceProvider implements Factory {
  private final AppModule appModule;

  @Override
  public Object get() {
    return provideDomainService();
  }

  public DomainServiceProvider(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  /**
   * With the shown AppModule, each call yields a new RequestQueue; a null would throw
   * NullPointerException.
   */
  public KeyValueStore provideDomainService() {
    return Preconditions.checkNotNull(
        appModule.provideDomainService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeyValueStore> create(AppModule appModule) {
    return new DomainServiceProvider(appModule);
  }
}
