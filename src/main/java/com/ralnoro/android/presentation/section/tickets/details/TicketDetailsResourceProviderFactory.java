/*
 * The activity is fetched from activityProvider on every get, so each call may build a new
 * ResourceProvider; get and provideResourceProvider do the same thing, and a null module result
 * fails in checkNotNull.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralnoro.android.domain.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory supplying a ResourceProvider, built by the module's provideResourceProvider from
 * the current activity.
 */
public final class TicketDetailsResourceProviderFactory implements Factory<ResourceProvider> {
  private final TicketDetailsModule module;

  private final Provider<TicketDetailsActivity> activityProvider;

  public TicketDetailsResourceProviderFactory(
      TicketDetailsModule module, Provider<TicketDetailsActivity> activityProvider) {
    // These assertions run only with assertions enabled; without them a null argument fails later,
    // inside get.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider();
  }

  public ResourceProvider provideResourceProvider() {
    return checkNotNull(
        module.provideResourceProvider(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourceProvider> create(
      TicketDetailsModule module, Provider<TicketDetailsActivity> activityProvider) {
    return new TicketDetailsResourceProviderFactory(module, activityProvider);
  }
}
