/*
 * Fills the two injected fields of a CreateMessageActivity. injectMembers takes one fresh value
 * from each stored provider and writes it straight into the activity's presenter and
 * fragmentInjector fields. The static create method is a shortcut for the constructor, and the
 * providers are asked again on every injectMembers call.
 */
package com.ralnoro.android.presentation.section.tickets.message;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Sets the reply activity's presenter and the injector its macros and snippet dialogs use.
 */
public final class CreateMessageActivityMembersInjector
    implements MembersInjector<CreateMessageActivity> {
  private final Provider<CreateMessagePresenter> presenterProvider;
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public CreateMessageActivityMembersInjector(Provider<CreateMessagePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    // These asserts act only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<CreateMessageActivity> create(
      Provider<CreateMessagePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new CreateMessageActivityMembersInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CreateMessageActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay visible to this package.
    instance.presenter = presenterProvider.get();
    instance.fragmentInjector = fragmentInjectorProvider.get();
  }
}
