/*
 * Supplies an AuthInterceptor: each get() fetches AppPreferences from its provider and asks
 * NetworkModule.provideSessionInterceptor to wrap them in a new interceptor.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.api.error.AuthInterceptor;
import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionInterceptorProvider implements Factory {
  private final NetworkModule networkModule;

  private final Provider<AppPreferences> sessionProvider;

  @Override
  public Object get() {
    return provideSessionInterceptor();
  }

  public SessionInterceptorProvider(NetworkModule networkModule,
      Provider<AppPreferences> sessionProvider) {
    // Checked only when assertions are enabled; otherwise a null fails on the first get().
    assert networkModule != null;
    this.networkModule = networkModule;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Preferences are fetched only when this method runs, and with the shown NetworkModule a new
   * interceptor is built around them each time.
   */
  public AuthInterceptor provideSessionInterceptor() {
    return Preconditions.checkNotNull(
        networkModule.provideSessionInterceptor(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthInterceptor> create(NetworkModule networkModule,
      Provider<AppPreferences> sessionProvider) {
    return new SessionInterceptorProvider(networkModule, sessionProvider);
  }
}
