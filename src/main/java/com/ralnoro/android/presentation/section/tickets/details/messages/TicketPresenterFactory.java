/*
 * A Dagger Factory that builds a MessagesPresenter each time get or providePresenter is called. It
 * fetches five dependencies from stored Providers and passes them to
 * TicketDetailsModule.provideTicketPresenter, which calls new on each call. The field names do not
 * match the types they supply, so the generic type on each Provider is the reliable guide.
 */
package com.ralnoro.android.presentation.section.tickets.details.messages;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.loaders.FullMessageFetcher;
import com.ralnoro.android.domain.loaders.FullTicketLoader;

public final class TicketPresenterFactory
    implements dagger.internal.Factory {
  private final TicketDetailsModule module;

  /**
   * Supplies the Availability argument.
   */
  private final javax.inject.Provider<Availability> ticketRepositoryProvider;

  /**
   * Supplies the Refresher argument.
   */
  private final javax.inject.Provider<Refresher> accountProvider;

  /**
   * Supplies the Loader argument.
   */
  private final javax.inject.Provider<Loader> categoryProvider;

  /**
   * Supplies the FullTicketLoader argument.
   */
  private final javax.inject.Provider<FullTicketLoader> workflowProvider;

  /**
   * Supplies the FullMessageFetcher argument.
   */
  private final javax.inject.Provider<FullMessageFetcher> ticketProvider;

  /**
   * A raw Factory makes get return Object; it returns the same value as providePresenter.
   */
  @Override
  public Object get() {
    return providePresenter();
  }

  public TicketPresenterFactory(TicketDetailsModule module,
      javax.inject.Provider<Availability> ticketRepositoryProvider,
      javax.inject.Provider<Refresher> accountProvider,
      javax.inject.Provider<Loader> categoryProvider,
      javax.inject.Provider<FullTicketLoader> workflowProvider,
      javax.inject.Provider<FullMessageFetcher> ticketProvider) {
    // These asserts run only when the JVM enables assertions, so with assertions off a null
    // Provider is stored and fails later at get.
    assert module != null;
    this.module = module;
    assert ticketRepositoryProvider != null;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert categoryProvider != null;
    this.categoryProvider = categoryProvider;
    assert workflowProvider != null;
    this.workflowProvider = workflowProvider;
    assert ticketProvider != null;
    this.ticketProvider = ticketProvider;
  }

  /**
   * Calls get on every Provider on each call, in constructor-argument order.
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * returns null.
   */
  public MessagesPresenter providePresenter() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideTicketPresenter(ticketRepositoryProvider
            .get(), accountProvider
            .get(), categoryProvider
            .get(), workflowProvider
            .get(), ticketProvider
            .get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry point that returns a new factory with the same arguments as the constructor.
   */
  public static dagger.internal.Factory<MessagesPresenter> create(TicketDetailsModule module,
      javax.inject.Provider<Availability> ticketRepositoryProvider,
      javax.inject.Provider<Refresher> accountProvider, javax.inject.Provider<Loader> categoryProvider, 
      javax.inject.Provider<FullTicketLoader> workflowProvider,
      javax.inject.Provider<FullMessageFetcher> ticketProvider) {
    return new TicketPresenterFactory(module, ticketRepositoryProvider, accountProvider, categoryProvider, workflowProvider, ticketProvider);
  }
}
