/*
 * Supplies a Loader by taking a MainThreadSchedulerProvider from its provider and passing it
 * through RepositoryBindingModule.bindLocalDataSource, which returns it unchanged. The field named
 * localDataSourceProvider is the source of that MainThreadSchedulerProvider, so the Loader that
 * callers get is that very object.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.presentation.core.MainThreadSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDataSourceProvider implements Factory {
  private final RepositoryBindingModule bindingModule;

  private final Provider<MainThreadSchedulerProvider> localDataSourceProvider;

  @Override
  public Object get() {
    return provideDataSource();
  }

  public LocalDataSourceProvider(RepositoryBindingModule bindingModule,
      Provider<MainThreadSchedulerProvider> localDataSourceProvider) {
    assert bindingModule != null;
    this.bindingModule = bindingModule;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * This compiles only because MainThreadSchedulerProvider implements Loader; a null from the
   * binding throws NullPointerException with the message below.
   */
  public Loader provideDataSource() {
    return Preconditions.checkNotNull(
        bindingModule.bindLocalDataSource(localDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Loader> create(RepositoryBindingModule bindingModule,
      Provider<MainThreadSchedulerProvider> localDataSourceProvider) {
    return new LocalDataSourceProvider(bindingModule, localDataSourceProvider);
  }
}
