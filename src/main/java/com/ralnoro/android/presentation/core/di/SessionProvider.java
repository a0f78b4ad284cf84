/*
 * Supplies AppPreferences: each get() fetches an Application from its provider and passes it to
 * AppModule.provideSession, which in the shown module builds a new AppPreferencesImpl.
 */
package com.ralnoro.android.presentation.core.di;

import android.app.Application;

import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionProvider implements Factory {
  private final AppModule appModule;

  private final Provider<Application> applicationProvider;

  @Override
  public Object get() {
    return provideSession();
  }

  public SessionProvider(AppModule appModule, Provider<Application> applicationProvider) {
    // Both checks run only when assertions are enabled.
    assert appModule != null;
    this.appModule = appModule;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A null from the module throws NullPointerException carrying the message below; the Application
   * passed in is not null-checked here.
   */
  public AppPreferences provideSession() {
    return Preconditions.checkNotNull(
        appModule.provideSession(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppPreferences> create(AppModule appModule,
      Provider<Application> applicationProvider) {
    return new SessionProvider(appModule, applicationProvider);
  }
}
