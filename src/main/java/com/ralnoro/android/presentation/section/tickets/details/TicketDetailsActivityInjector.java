/*
 * A Dagger members injector that fills the activity's fragmentInjector and presenter fields from
 * two providers. Each injectMembers call pulls a value from each provider again, so whether the
 * activity gets a shared or a new presenter depends on how that provider is scoped.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TicketDetailsActivityInjector implements MembersInjector<TicketDetailsActivity> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<TicketDetailsPresenter> presenterProvider;

  public TicketDetailsActivityInjector(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<TicketDetailsPresenter> presenterProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and shows up later as a NullPointerException inside injectMembers.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TicketDetailsActivity> create(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<TicketDetailsPresenter> presenterProvider) {
    return new TicketDetailsActivityInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TicketDetailsActivity instance) {
    // Fails early with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }
    instance.fragmentInjector = fragmentInjectorProvider.get();
    instance.presenter = presenterProvider.get();
  }

}
