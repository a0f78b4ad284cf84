/*
 * Fills the package-private presenter and navigator fields of a LabelsListFragment, taking a fresh
 * value from each provider on every injectMembers call.
 */
package com.ralnoro.android.presentation.section.tickets.labels.filter;

import com.ralnoro.android.presentation.section.tickets.container.OptionsView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LabelsListFragment_MembersInjector implements MembersInjector<LabelsListFragment> {
  private final Provider<LabelsListPresenter> presenterProvider;
  private final Provider<OptionsView> navigatorProvider;

  public LabelsListFragment_MembersInjector(
      Provider<LabelsListPresenter> presenterProvider, Provider<OptionsView> navigatorProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(LabelsListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, which is why presenter and navigator are not private in
    // the fragment.
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<LabelsListFragment> create(
      Provider<LabelsListPresenter> presenterProvider, Provider<OptionsView> navigatorProvider) {
    return new LabelsListFragment_MembersInjector(presenterProvider, navigatorProvider);
  }
}
