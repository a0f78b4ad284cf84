/*
 * Supplies an OkHttpClient: each get() fetches an AuthInterceptor from its provider and asks
 * NetworkModule.provideOkHttpClient to build a client with logging plus that interceptor.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.api.error.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory {
  private final NetworkModule networkModule;

  private final Provider<AuthInterceptor> sessionInterceptorProvider;

  @Override
  public Object get() {
    return provideOkHttpClient();
  }

  public OkHttpClientProvider(NetworkModule networkModule,
      Provider<AuthInterceptor> sessionInterceptorProvider) {
    // Both checks run only when assertions are enabled.
    assert networkModule != null;
    this.networkModule = networkModule;
    assert sessionInterceptorProvider != null;
    this.sessionInterceptorProvider = sessionInterceptorProvider;
  }

  /**
   * With the shown NetworkModule, each call builds a new OkHttpClient, and by OkHttp's defaults
   * each client gets its own connection pool and dispatcher.
   */
  public OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNull(
        networkModule.provideOkHttpClient(sessionInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule networkModule,
      Provider<AuthInterceptor> sessionInterceptorProvider) {
    return new OkHttpClientProvider(networkModule, sessionInterceptorProvider);
  }
}
