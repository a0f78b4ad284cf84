/*
 * Supplies a PickProductActivity with its presenter by assigning the package-private field from a
 * provider. Each injectMembers call asks the provider for a presenter, so whether instances are
 * shared depends on that provider.
 */
package com.ralnoro.android.presentation.section.pick.product;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PickProductActivityMembersInjector
    implements MembersInjector<PickProductActivity> {
  private final Provider<PickProductPresenter> presenterProvider;

  public PickProductActivityMembersInjector(Provider<PickProductPresenter> presenterProvider) {
    // Asserts only run when enabled on the runtime, so a null provider may otherwise pass here and
    // fail later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickProductActivity> create(
      Provider<PickProductPresenter> presenterProvider) {
    return new PickProductActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickProductActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
