/*
 * Requests one page of a ticket's messages from TicketRepository and returns it without storing it
 * anywhere. The request asks for the "person" include, so each message comes with its person. The
 * request is subscribed and timed out on the base class's ioScheduler(), and the page is delivered
 * on mainScheduler().
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.FullMessage;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Loads a page of messages from a remote source, including the person of each message.
 */
public class FullMessageFetcher extends BaseHelpdeskSource {

    private final TicketRepository repository;

    public FullMessageFetcher(Syncer syncer,
                              Loader loader,
                              TicketRepository repository) {
        super(syncer, loader);
        this.repository = repository;
    }

    public Observable<PaginableList<FullMessage>> loadMessages(int ticketId,
                                                               int offset,
                                                               int limit,
                                                               long timeout,
                                                               TimeUnit unit) {
        // A new list is built on each call, so no two requests share one includes list.
        List<String> includes = buildIncludes();
        // The timeout starts at subscription on ioScheduler(). If no page arrives in time, the
        // stream fails with a TimeoutException instead of emitting.
        return repository.getMessages(ticketId, offset, limit, includes)
                .timeout(timeout, unit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

    private List<String> buildIncludes() {
        List<String> includes = new ArrayList<>();
        includes.add("person");

        return includes;
    }
}
