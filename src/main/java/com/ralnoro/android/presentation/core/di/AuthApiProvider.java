/*
 * Supplies an AuthService by pulling a Retrofit from the held provider on each get() and passing
 * it to NetworkModule.provideAuthApi.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.api.service.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AuthApiProvider implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return provideAuthApi();
  }

  public AuthApiProvider(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A null from NetworkModule becomes a NullPointerException carrying the message below, so a null
   * never reaches the caller.
   */
  public AuthService provideAuthApi() {
    return Preconditions.checkNotNull(
        NetworkModule.provideAuthApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthService> create(Provider<Retrofit> retrofitProvider) {
    return new AuthApiProvider(retrofitProvider);
  }
}
