/*
 * Dagger members injector for CreateOrganizationActivity; its only job is to assign the activity's
 * fragmentInjector field from a provider. create wraps the constructor, and injectMembers runs
 * during AndroidInjection.inject, before the activity reads the field.
 */
package com.ralnoro.android.presentation.section.create.organization;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class CreateOrganizationActivityMembersInjector implements MembersInjector<CreateOrganizationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public CreateOrganizationActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    // The assert only checks when assertions are enabled. Otherwise a null provider is stored and
    // fails at the first injectMembers call.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<CreateOrganizationActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new CreateOrganizationActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CreateOrganizationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider again on every injection; whether each activity gets the same injector
    // depends on that provider.
    instance.fragmentInjector = fragmentInjectorProvider.get();
  }
}
