/*
 * Supplies an Availability: each get() fetches an Application from its provider and passes it to
 * AppModule.provideRepository, which in the shown module returns a new NetworkChecker.
 */
package com.ralnoro.android.presentation.core.di;

import android.app.Application;

import com.ralnoro.android.domain.Availability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryProvider implements Factory {
  private final AppModule appModule;

  private final Provider<Application> applicationProvider;

  @Override
  public Object get() {
    return provideRepository();
  }

  public RepositoryProvider(AppModule appModule, Provider<Application> applicationProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The Application comes from applicationProvider, not from the one stored in the module; a null
   * result throws NullPointerException with the message below.
   */
  public Availability provideRepository() {
    return Preconditions.checkNotNull(
        appModule.provideRepository(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Availability> create(AppModule appModule, Provider<Application> applicationProvider) {
    return new RepositoryProvider(appModule, applicationProvider);
  }
}
