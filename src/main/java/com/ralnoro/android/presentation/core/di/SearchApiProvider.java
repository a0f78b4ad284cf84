/*
 * Supplies a TicketsService: get() takes a Retrofit from the held provider and passes it to the
 * static NetworkModule.provideSearchApi.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.api.service.TicketsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SearchApiProvider implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return provideSearchApi();
  }

  public SearchApiProvider(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The service is created against whatever Retrofit the provider returns, so its base URL and
   * converters come from there; a null result throws NullPointerException.
   */
  public TicketsService provideSearchApi() {
    return Preconditions.checkNotNull(
        NetworkModule.provideSearchApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketsService> create(Provider<Retrofit> retrofitProvider) {
    return new SearchApiProvider(retrofitProvider);
  }
}
