/*
 * Supplies a SearchService: get() takes a Retrofit from the held provider and hands it to the
 * static NetworkModule.provideArticleApi, so no module instance is needed.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.api.service.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ArticleApiProvider implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return provideArticleApi();
  }

  public ArticleApiProvider(Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public SearchService provideArticleApi() {
    return Preconditions.checkNotNull(
        NetworkModule.provideArticleApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchService> create(Provider<Retrofit> retrofitProvider) {
    return new ArticleApiProvider(retrofitProvider);
  }
}
