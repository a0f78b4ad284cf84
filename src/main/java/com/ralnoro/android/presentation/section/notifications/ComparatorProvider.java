/*
 * Supplies the alert ordering to Dagger's object graph. Each get() asks NotificationsModule for a
 * new comparator and refuses a null result.
 */
package com.ralnoro.android.presentation.section.notifications;

import com.ralnoro.android.domain.entity.notification.AgentAlert;

import java.util.Comparator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComparatorProvider implements Factory<Comparator<AgentAlert>> {
  private final NotificationsModule module;

  public ComparatorProvider(NotificationsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Comparator<AgentAlert> get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so callers never get a null comparator.
    return Preconditions.checkNotNull(
        module.provideComparator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Comparator<AgentAlert>> create(NotificationsModule module) {
    return new ComparatorProvider(module);
  }
}
