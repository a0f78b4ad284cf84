/*
 * Factory for ProblemTicketCache sharing one stateless instance; each get() makes a new cache, so
 * any sharing of cached state depends on how callers scope it.
 */
package com.ralnoro.android.data;

import dagger.internal.Factory;

public final class TicketCacheProvider implements Factory<ProblemTicketCache> {
  private static final TicketCacheProvider INSTANCE = new TicketCacheProvider();

  @Override
  public ProblemTicketCache get() {
    return create();
  }

  public ProblemTicketCache create() {
    return new ProblemTicketCache();
  }

  public static Factory<ProblemTicketCache> of() {
    return INSTANCE;
  }
}
