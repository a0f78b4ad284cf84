/*
 * Consumer used in doOnNext on FullTicketLoader's cloud request. It writes each FullTicket from
 * the repository into the TicketPager before that ticket reaches subscribers.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.repository.TicketPager;

import io.reactivex.functions.Consumer;

final class DiskCacheWriter implements Consumer {

  private final TicketPager store;

  private DiskCacheWriter(TicketPager store) {
    this.store = store;
  }

  public static Consumer create(TicketPager ticketPager) {
    return new DiskCacheWriter(ticketPager);
  }

  @Override
  public void accept(Object o) throws Exception {
    store.setTicket((FullTicket) o);
  }
}
