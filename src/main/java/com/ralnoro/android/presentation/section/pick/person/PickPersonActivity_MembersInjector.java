/*
 * Dagger members injector that fills the person picker's package-private presenter field from a
 * provider, failing fast on a null target.
 */
package com.ralnoro.android.presentation.section.pick.person;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the presenter field on the person picker from the provider.
 */
public final class PickPersonActivity_MembersInjector implements MembersInjector<PickPersonActivity> {
  private final Provider<PickPersonPresenter> presenterProvider;

  public PickPersonActivity_MembersInjector(Provider<PickPersonPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider passes this point.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickPersonActivity> create(
      Provider<PickPersonPresenter> presenterProvider) {
    return new PickPersonActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickPersonActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection; whether that gives a new presenter depends on its
    // binding.
    instance.presenter = presenterProvider.get();
  }
}
