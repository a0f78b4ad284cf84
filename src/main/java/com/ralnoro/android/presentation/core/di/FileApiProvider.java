/*
 * Supplies an AlertsService: get() takes a Retrofit from the held provider and passes it to the
 * static NetworkModule.provideFileApi.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.api.service.AlertsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class FileApiProvider implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return provideFileApi();
  }

  public FileApiProvider(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The service uses the base URL, converters and HTTP client of whatever Retrofit the provider
   * returns.
   */
  public AlertsService provideFileApi() {
    return Preconditions.checkNotNull(
        NetworkModule.provideFileApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlertsService> create(Provider<Retrofit> retrofitProvider) {
    return new FileApiProvider(retrofitProvider);
  }
}
