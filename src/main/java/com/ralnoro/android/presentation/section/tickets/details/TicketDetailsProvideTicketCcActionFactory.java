/*
 * Supplies a TicketCcAction for Dagger: each get call pulls a fresh value from all four providers,
 * in the order syncer, loader, repository, pager, and passes them to the module's
 * provideTicketActionUseCase. Nothing is cached here, so how often instances are shared depends on
 * those providers and the module. A null result is rejected by checkNotNull with the message
 * shown.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.loaders.TicketCcAction;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TicketDetailsProvideTicketCcActionFactory implements Factory<TicketCcAction> {
  private final TicketDetailsModule module;

  private final Provider<Syncer> syncerProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<TicketRepository> repositoryProvider;

  private final Provider<TicketPager> pagerProvider;

  public TicketDetailsProvideTicketCcActionFactory(
      TicketDetailsModule module,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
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
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert pagerProvider != null;
    this.pagerProvider = pagerProvider;
  }

  @Override
  public TicketCcAction get() {
    // get and provideTicketCcRepository do the same work; get satisfies the Factory interface.
    return provideTicketCcRepository();
  }

  public TicketCcAction provideTicketCcRepository() {
    return checkNotNull(
        module.provideTicketActionUseCase(
            syncerProvider.get(),
            loaderProvider.get(),
            repositoryProvider.get(),
            pagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder equivalent to the constructor, returning the Factory type.
   */
  public static Factory<TicketCcAction> create(
      TicketDetailsModule module,
      Provider<Syncer> syncerProvider,
      Provider<Loader> loaderProvider,
      Provider<TicketRepository> repositoryProvider,
      Provider<TicketPager> pagerProvider) {
    return new TicketDetailsProvideTicketCcActionFactory(
        module, syncerProvider, loaderProvider, repositoryProvider, pagerProvider);
  }
}
