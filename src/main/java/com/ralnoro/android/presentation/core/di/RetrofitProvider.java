/*
 * Supplies a Retrofit by getting three inputs from their providers, the preferences, the HTTP
 * client and the Gson, and passing them to NetworkModule.provideRetrofit. The base URL is whatever
 * the preferences hold at the moment get() runs, with a placeholder if none is set.
 */
package com.ralnoro.android.presentation.core.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import com.ralnoro.android.presentation.core.AppPreferences;

public final class RetrofitProvider implements Factory {
  private final NetworkModule networkModule;

  private final Provider<AppPreferences> sessionProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  @Override
  public Object get() {
    return provideRetrofit();
  }

  public RetrofitProvider(NetworkModule networkModule, Provider<AppPreferences> sessionProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    assert networkModule != null;
    this.networkModule = networkModule;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Arguments are evaluated left to right, so the preferences provider is asked first, then the
   * client provider, then the Gson provider; with the shown module, each call builds a new
   * Retrofit.
   */
  public Retrofit provideRetrofit() {
    return Preconditions.checkNotNull(
        networkModule.provideRetrofit(sessionProvider.get(), okHttpClientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule networkModule,
      Provider<AppPreferences> sessionProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitProvider(networkModule, sessionProvider, okHttpClientProvider, gsonProvider);
  }
}
