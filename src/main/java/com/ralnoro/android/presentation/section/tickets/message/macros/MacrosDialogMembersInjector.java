/*
 * Injects MacrosDialogFragment by writing a provided MacrosPresenter into its package-private
 * presenter field. A null fragment raises NullPointerException before the provider is asked.
 */
package com.ralnoro.android.presentation.section.tickets.message.macros;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MacrosDialogMembersInjector
    implements MembersInjector<MacrosDialogFragment> {
  private final Provider<MacrosPresenter> presenterProvider;

  public MacrosDialogMembersInjector(Provider<MacrosPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MacrosDialogFragment> create(
      Provider<MacrosPresenter> presenterProvider) {
      return new MacrosDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MacrosDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so the fragment gets whichever instance it hands out at
    // injection time.
    instance.presenter = presenterProvider.get();
  }
}
