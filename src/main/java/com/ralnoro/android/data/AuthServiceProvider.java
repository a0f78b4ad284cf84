/*
 * Dagger Factory that builds a data-layer AuthService from a Provider of the api AuthService,
 * resolving that provider on every create(), so each get() returns a new wrapper.
 */
package com.ralnoro.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthServiceProvider implements Factory<AuthService> {
  private final Provider<com.ralnoro.android.api.service.AuthService> apiProvider;

  public AuthServiceProvider(
      Provider<com.ralnoro.android.api.service.AuthService> apiProvider) {
    // Checked only when JVM assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthService get() {
    return create();
  }

  public AuthService create() {
    return new AuthService(apiProvider.get());
  }

  public static Factory<AuthService> of(
      Provider<com.ralnoro.android.api.service.AuthService> apiProvider) {
    return new AuthServiceProvider(apiProvider);
  }
}
