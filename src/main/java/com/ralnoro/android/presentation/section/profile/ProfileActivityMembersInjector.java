/*
 * Fills the injected fields of ProfileActivity, the presenter and the fragment injector, from two
 * providers. Each injectMembers call takes fresh values from both providers.
 */
package com.ralnoro.android.presentation.section.profile;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileActivityMembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ProfileActivityMembersInjector(
      Provider<ProfilePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    // These assert checks run only when assertions are enabled; otherwise a null provider is
    // stored and fails on first use.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ProfilePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ProfileActivityMembersInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so in ProfileActivity they must stay visible within this
    // package.
    instance.presenter = presenterProvider.get();
    instance.fragmentInjector = fragmentInjectorProvider.get();
  }
}
