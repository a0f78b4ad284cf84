/*
 * Supplies an AgentTeamsService on demand: each get() asks the held provider for a Retrofit and
 * passes it to NetworkModule.provideAccountApi, failing fast if the result is null.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.api.service.AgentTeamsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AccountApiProvider implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return provideAccountApi();
  }

  public AccountApiProvider(Provider<Retrofit> retrofitProvider) {
    // This null check runs only when assertions are enabled.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Throws NullPointerException with the given message if NetworkModule returns null.
   */
  public AgentTeamsService provideAccountApi() {
    return Preconditions.checkNotNull(
        NetworkModule.provideAccountApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AgentTeamsService> create(Provider<Retrofit> retrofitProvider) {
    return new AccountApiProvider(retrofitProvider);
  }
}
