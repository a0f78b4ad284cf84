/*
 * Supplies a PeopleService: every get() calls provideCommentApi, which fetches a Retrofit and
 * passes it to the static NetworkModule.provideCommentApi.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.api.service.PeopleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CommentApiProvider implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return provideCommentApi();
  }

  public CommentApiProvider(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Calls retrofitProvider.get() once per call, so whatever that provider does on each request,
   * whether it returns a new or a shared Retrofit, applies here too.
   */
  public PeopleService provideCommentApi() {
    return Preconditions.checkNotNull(
        NetworkModule.provideCommentApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeopleService> create(Provider<Retrofit> retrofitProvider) {
    return new CommentApiProvider(retrofitProvider);
  }
}
