/*
 * Loads a page of tickets through TicketRepository and writes each received page into TicketPager,
 * clearing the pager first when the page starts at offset zero. load keeps at most one stream per
 * class name in the KeyValueStore session. While a stream is stored, further calls get it back and
 * their own arguments are ignored. cancel removes the stored stream so that the next call builds a
 * new fetch. TicketPageConsumer carries the offset and page size into onPageLoaded.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Load a list of tickets from a remote source, and store the response locally.
 * The running load is kept in the session store under this class's name, so that
 * a second call while it is running gets the same observable.
 */
public class TicketListFetcher extends BaseHelpdeskSource {

    private final KeyValueStore session;

    private final TicketRepository repository;

    private final TicketPager ticketCache;

    public TicketListFetcher(Syncer syncer,
                             Loader loader,
                             KeyValueStore session,
                             TicketRepository repository,
                             TicketPager ticketCache) {
        super(syncer, loader);
        this.session = session;
        this.repository = repository;
        this.ticketCache = ticketCache;
    }

    public Observable<PaginableList<FullTicket>> load(AbstractTicketsRequest params, List<String> statuses, int offsetStart, int page, long timeout, TimeUnit unit) {
        // Ignore new tasks, while we're busy loading
        Observable running = getRunning();
        if (running != null) {
            Logger.info(getClass().getSimpleName() + " already executing. Return running observable");
            return running;
        }

        // fetchPage only assembles the stream; nothing is requested until someone subscribes to
        // what load returns.
        Observable<PaginableList<FullTicket>> actualLoad = fetchPage(params, statuses, offsetStart, page, timeout, unit);
        // The stream is stored before it is returned, so a call made before the first subscriber
        // arrives already finds it. Callers receive whatever session.put gives back.
        running = session.put(taskKey(), actualLoad);

        return running;
    }

    /**
     * The timeout sits before doOnNext, so it limits only the repository call. The cache write
     * runs before subscribers see the page.
     */
    private Observable<PaginableList<FullTicket>> fetchPage(AbstractTicketsRequest params,
                                                            List<String> statuses,
                                                            int offsetStart,
                                                            int page,
                                                            long timeout,
                                                            TimeUnit unit) {
        // The page is stored on the main thread, where the lists read the cache while a load runs
        return repository.getTickets(params, statuses, offsetStart, page)
                .timeout(timeout, unit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .doOnNext(TicketPageConsumer.create(this, offsetStart, page));
    }

    /**
     * A page at offsetStart 0 replaces the cached tickets; later pages go to setTickets without a
     * clear. hasMore checks whether this page ends before the server's total. With offsetStart 40,
     * page 20 and totalCount 75, the end is 60 and 60 < 75 gives true. With totalCount 60 it gives
     * false.
     */
    final void onPageLoaded(int offsetStart, int page, PaginableList<FullTicket> list) throws Exception {
        if (offsetStart == 0) {
            ticketCache.clearTickets();
        }

        boolean hasMore = offsetStart + page < list.pagination().totalCount();

        ticketCache.setTickets(list.list(), hasMore);
    }

    private String taskKey() {
        // The fully qualified class name is the key, so every instance of one class shares a
        // single slot, and a subclass gets a slot of its own.
        return getClass().getName();
    }

    public void cancel() {
        // With the stored stream removed, the next load call builds a new fetch.
        session.evict(taskKey());
    }

    public Observable<PaginableList<FullTicket>> getRunning() {
        return session.get(taskKey());
    }

    public boolean isRunning() {
        // Makes the same check that load makes through getRunning: is a stream stored under the
        // key.
        return session.get(taskKey()) != null;
    }

}
