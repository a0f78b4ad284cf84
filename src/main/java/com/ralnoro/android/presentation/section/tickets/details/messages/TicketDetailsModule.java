/*
 * Provider methods that build the messages use case and presenter from the dependencies passed in.
 * Each call creates a new instance, and the factory classes call these methods.
 */
package com.ralnoro.android.presentation.section.tickets.details.messages;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.loaders.FullMessageFetcher;
import com.ralnoro.android.domain.loaders.FullTicketLoader;

public class TicketDetailsModule {
  /**
   * Passes the Syncer, Loader and TicketRepository to the fetcher constructor in that order.
   */
  FullMessageFetcher provideTicketUseCase(Syncer syncer, Loader loader, TicketRepository ticketRepository) {
    return new FullMessageFetcher(syncer, loader, ticketRepository);
  }

  /**
   * The FullMessageFetcher argument can be the object built by provideTicketUseCase when the two
   * are wired together.
   */
  MessagesPresenter provideTicketPresenter(Availability availability, Refresher refresher, Loader loader,
      FullTicketLoader fullTicketLoader, FullMessageFetcher fullMessageFetcher) {
    return new MessagesPresenter(availability, refresher, loader, fullTicketLoader, fullMessageFetcher);
  }
}
