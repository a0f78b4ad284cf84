/*
 * Fills the fragment's presenter and dataSource fields, taking a fresh value from each provider on
 * every injectMembers call. It writes the package-private fields directly, so they must stay
 * non-private and keep their names. The fragment calls AndroidSupportInjection.inject in
 * onCreateView, before onActivityCreated reads either field.
 */
package com.ralnoro.android.presentation.section.notifications;

import com.ralnoro.android.presentation.section.notifications.container.ContainerView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NotificationsFragmentMembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<NotificationsPresenter> presenterProvider;

  private final Provider<ContainerView> dataSourceProvider;

  public NotificationsFragmentMembersInjector(
      Provider<NotificationsPresenter> presenterProvider, Provider<ContainerView> dataSourceProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<NotificationsPresenter> presenterProvider, Provider<ContainerView> dataSourceProvider) {
    return new NotificationsFragmentMembersInjector(presenterProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // A null fragment fails at once with this message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.dataSource = dataSourceProvider.get();
  }
}
