/*
 * Supplies an OrganizationsService by fetching a Retrofit from the held provider on each get() and
 * passing it to the static NetworkModule.provideForumApi.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.api.service.OrganizationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ForumApiProvider implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return provideForumApi();
  }

  public ForumApiProvider(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Throws NullPointerException with the message below if NetworkModule returns null, so the
   * caller never sees a null.
   */
  public OrganizationsService provideForumApi() {
    return Preconditions.checkNotNull(
        NetworkModule.provideForumApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrganizationsService> create(Provider<Retrofit> retrofitProvider) {
    return new ForumApiProvider(retrofitProvider);
  }
}
