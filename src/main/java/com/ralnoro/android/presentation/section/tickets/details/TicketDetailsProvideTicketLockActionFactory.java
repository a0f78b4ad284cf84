/*
 * Supplies a TicketLockAction for Dagger: each get call pulls a fresh value from all five
 * providers, in the order syncer, loader, store, repository, pager, and passes them to the
 * module's provideTicketRepository. Nothing is cached here, so each call may yield a new instance
 * unless the providers or module share them. A null result is rejected by checkNotNull with the
 * message shown.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.loaders.TicketLockAction;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TicketDetailsProvideTicketLockActionFactory implements Factory<TicketLockAction> {
  private final TicketDetailsModule module;

  private final Provider<Syncer> syncerProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<KeyValueStore> storeProvider;

  private final Provider<TicketRepository> repositoryProvider;

  private final Provider<TicketPager> pagerProvider;

  public TicketDetailsProvideTicketLockActionFactory(
      TicketDetailsModule module,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<KeyValueStore> storeProvider,
      Provider<TicketRepository> repositoryProvider,
      Provider<TicketPager> pagerProvider) {
    // These assertions run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get.
    assert module != null;
    this.module = module;
    assert syncerProvider != null;
    this.syncerProvider = syncerProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert pagerProvider != null;
    this.pagerProvider = pagerProvider;
  }

  @Override
  public TicketLockAction get() {
    // get and provideBookmarkRepository do the same work; get satisfies the Factory interface.
    return provideBookmarkRepository();
  }

  public TicketLockAction provideBookmarkRepository() {
    return checkNotNull(
        module.provideTicketRepository(
            syncerProvider.get(),
            loaderProvider.get(),
            storeProvider.get(),
            repositoryProvider.get(),
            pagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder equivalent to the constructor, returning the Factory type.
   */
  public static Factory<TicketLockAction> create(
      TicketDetailsModule module,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<KeyValueStore> storeProvider,
      Provider<TicketRepository> repositoryProvider,
      Provider<TicketPager> pagerProvider) {
    return new TicketDetailsProvideTicketLockActionFactory(
        module, syncerProvider, loaderProvider, storeProvider, repositoryProvider, pagerProvider);
  }
}
