/*
 * Requests one page of tickets from the remote repository for a given request object, always with
 * the single person display option. Results are passed to the main scheduler and never saved
 * locally.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.DisplayOptions;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketRepository;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Loads tickets by parameters without storing them locally
 */
public class TicketListLoader extends BaseHelpdeskSource {

    private final TicketRepository remote;

    public TicketListLoader(Syncer scheduler, Loader cache, TicketRepository remote) {
        // The Loader is used only by the superclass; this class keeps only the remote repository.
        super(scheduler, cache);
        this.remote = remote;

    }

    public Observable<PaginableList<FullTicket>> load(AbstractTicketsRequest params, int page, int pageSize,
                                                      long timeout, TimeUnit unit) {
        // A fixed-size single-element list, rebuilt on every call.
        List<String> displayOptions = Arrays.asList(DisplayOptions.Default.PERSON.value);
        // The timeout counts from subscription on the io scheduler to the first response; any
        // error, including the timeout, reaches the subscriber on the main scheduler.
        return remote.getTickets(params, displayOptions, page, pageSize)
                .timeout(timeout, unit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }
}
