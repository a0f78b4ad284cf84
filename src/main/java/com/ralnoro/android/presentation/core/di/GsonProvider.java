/*
 * Supplies a Gson from NetworkModule.provideGson; that method takes no arguments, so the module
 * instance is the only dependency.
 */
package com.ralnoro.android.presentation.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory {
  private final NetworkModule networkModule;

  @Override
  public Object get() {
    return provideGson();
  }

  public GsonProvider(NetworkModule networkModule) {
    assert networkModule != null;
    this.networkModule = networkModule;
  }

  /**
   * With the shown NetworkModule, each call builds a new Gson with AdaptersFactory registered.
   */
  public Gson provideGson() {
    return Preconditions.checkNotNull(
        networkModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetworkModule networkModule) {
    return new GsonProvider(networkModule);
  }
}
