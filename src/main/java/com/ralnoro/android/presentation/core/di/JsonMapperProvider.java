/*
 * Supplies an ErrorParser: each get() fetches a Gson from its provider and passes it to
 * NetworkModule.provideJsonMapper, which wraps it in a new ErrorParser.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.api.error.ErrorParser;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JsonMapperProvider implements Factory {
  private final NetworkModule networkModule;

  private final Provider<Gson> gsonProvider;

  @Override
  public Object get() {
    return provideJsonMapper();
  }

  public JsonMapperProvider(NetworkModule networkModule, Provider<Gson> gsonProvider) {
    assert networkModule != null;
    this.networkModule = networkModule;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The parser uses whichever Gson the provider returns, so it gets the type adapters registered
   * on that Gson, such as AdaptersFactory when the Gson comes from provideGson.
   */
  public ErrorParser provideJsonMapper() {
    return Preconditions.checkNotNull(
        networkModule.provideJsonMapper(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorParser> create(NetworkModule networkModule,
      Provider<Gson> gsonProvider) {
    return new JsonMapperProvider(networkModule, gsonProvider);
  }
}
