/*
 * Supplies a BlobMassActionService: get() takes a Retrofit from the held provider and passes it to
 * the static NetworkModule.provideTicketApi.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.api.service.BlobMassActionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TicketApiProvider implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return provideTicketApi();
  }

  public TicketApiProvider(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Asks the provider for a Retrofit on every call, so no service is cached here; a null result
   * throws NullPointerException with the message below.
   */
  public BlobMassActionService provideTicketApi() {
    return Preconditions.checkNotNull(
        NetworkModule.provideTicketApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlobMassActionService> create(Provider<Retrofit> retrofitProvider) {
    return new TicketApiProvider(retrofitProvider);
  }
}
