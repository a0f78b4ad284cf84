/*
 * Supplies the fragment's AlertStatus to Dagger. Each get() takes the fragment from its provider
 * and asks NotificationsModule, which calls getLoadType(). The fragment must therefore have read
 * its arguments already, or IllegalStateException is thrown.
 */
package com.ralnoro.android.presentation.section.notifications;

import com.ralnoro.android.domain.usecase.alert.AlertStatus;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadTypeProvider implements Factory<AlertStatus> {
  private final NotificationsModule module;

  private final Provider<NotificationsFragment> fragmentProvider;

  @Override
  public AlertStatus get() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLoadType(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public LoadTypeProvider(NotificationsModule module,
      Provider<NotificationsFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  public static Factory<AlertStatus> create(NotificationsModule module,
      Provider<NotificationsFragment> fragmentProvider) {
    return new LoadTypeProvider(module, fragmentProvider);
  }
}
