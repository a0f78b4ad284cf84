/*
 * Fills the presenter and preferences fields of an existing LoginActivity from two providers. It
 * does not create the activity, so injectMembers must run on an instance before either field is
 * read.
 */
package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.presentation.core.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public LoginActivityMembersInjector(
      Provider<LoginPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new LoginActivityMembersInjector(presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity is rejected at once instead of failing at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked on every call, so injecting the same activity twice replaces both fields
    // with whatever the providers return then.
    instance.presenter = presenterProvider.get();
    instance.preferences = appPreferencesProvider.get();
  }
}
