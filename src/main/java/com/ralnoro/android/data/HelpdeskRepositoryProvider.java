/*
 * Dagger Factory for HelpdeskRepository: each get() or create() pulls a HelpdeskService from the
 * injected provider and wraps it in a new repository, whose package-private constructor keeps
 * construction inside this package.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.api.service.HelpdeskService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpdeskRepositoryProvider implements Factory<HelpdeskRepository> {
  private final Provider<HelpdeskService> apiProvider;

  public HelpdeskRepositoryProvider(
      Provider<HelpdeskService> apiProvider) {
    // Enforced only when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public HelpdeskRepository get() {
    return create();
  }

  public HelpdeskRepository create() {
    return new HelpdeskRepository(apiProvider.get());
  }

  public static Factory<HelpdeskRepository> of(
      Provider<HelpdeskService> apiProvider) {
    return new HelpdeskRepositoryProvider(apiProvider);
  }
}
