/*
 * A Dagger Factory that gets the ticket entity types from TicketsModule on each get(). A null
 * result from the module throws NullPointerException.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ralnoro.android.domain.EntityType;

public final class TicketTypesFactory implements Factory<EntityType[]> {
  private final TicketsModule module;

  public TicketTypesFactory(TicketsModule module) {
    // This check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public EntityType[] get() {
    return provideTicketTypes();
  }

  public EntityType[] provideTicketTypes() {
    return Preconditions.checkNotNull(module.provideTicketTypes(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EntityType[]> create(TicketsModule module) {
    return new TicketTypesFactory(module);
  }
}
