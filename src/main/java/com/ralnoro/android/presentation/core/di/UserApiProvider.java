/*
 * Supplies a HelpdeskService: each get() takes a Retrofit from the held provider and passes it to
 * the static NetworkModule.provideUserApi, with no caching in between.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.api.service.HelpdeskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserApiProvider implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return provideUserApi();
  }

  public UserApiProvider(Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails with
    // NullPointerException on the first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public HelpdeskService provideUserApi() {
    return Preconditions.checkNotNull(
        NetworkModule.provideUserApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpdeskService> create(Provider<Retrofit> retrofitProvider) {
    return new UserApiProvider(retrofitProvider);
  }
}
