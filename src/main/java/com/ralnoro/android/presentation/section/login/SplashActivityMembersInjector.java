/*
 * Sets the preferences field of an existing SplashActivity from a single provider. It does not
 * build the activity, so injectMembers must run before that field is used.
 */
package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public SplashActivityMembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<AppPreferences> appPreferencesProvider) {
    return new SplashActivityMembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity throws at once. Each later call overwrites preferences with a new get()
    // result.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = appPreferencesProvider.get();
  }
}
