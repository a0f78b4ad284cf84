/*
 * Supplies a ResourceProvider built over the activity. get fetches the activity, has the module
 * wrap it in a new ContextResourceProvider, and refuses a null result, so each call yields a fresh
 * wrapper.
 */
package com.ralnoro.android.presentation.section.tickets.create;

import com.ralnoro.android.domain.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceProviderFactory implements Factory<ResourceProvider> {
  private final CreateTicketModule module;
  private final Provider<CreateTicketActivity> activityProvider;

  @Override
  public ResourceProvider get() {
    // A null from the module throws a NullPointerException with this message, whereas the id
    // factories pass their values through unchecked.
    return Preconditions.checkNotNull(
        module.provideResourceProvider(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public ResourceProviderFactory(CreateTicketModule module,
      Provider<CreateTicketActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static Factory<ResourceProvider> create(CreateTicketModule module,
      Provider<CreateTicketActivity> activityProvider) {
    return new ResourceProviderFactory(module, activityProvider);
  }
}
