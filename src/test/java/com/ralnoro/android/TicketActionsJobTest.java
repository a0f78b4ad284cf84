package com.ralnoro.android;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.DisplayOptions;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.helpdesk.request.ApplyMacroUseCase;
import com.ralnoro.android.domain.loaders.TicketAgentAssigner;
import com.ralnoro.android.domain.loaders.TicketFieldsAction;
import com.ralnoro.android.domain.loaders.TicketListFetcher;
import com.ralnoro.android.domain.loaders.TicketStatusAction;
import com.ralnoro.android.domain.loaders.TicketsBatchLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Job 11: acting on tickets of the list, one at a time or in bulk, with the cached list changed
 * at once and put back when the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketActionsJobTest {
    private AppGraph app;
    private KeyValueStore queue;
    private ApplyMacroUseCase macros;

    @Before
    public void setUp() throws Exception {
        app = new AppGraph();
        queue = app.requestQueue.get();
        macros = new ApplyMacroUseCase(app.io, app.main, app.attachments);
        app.signIn();
        // The list the actions start from, as TicketListPresenter loads it
        new TicketListFetcher(app.io, app.main, queue, app.tickets, app.ticketPager)
                .load(app.ticketSettings.getTicketFilter(), Arrays.asList(DisplayOptions.Default.PERSON.value,
                        DisplayOptions.Default.DEPARTMENT.value), 0, 50, 10, TimeUnit.SECONDS)
                .blockingLast();
    }

    @Test
    public void changesOneTicketsStatusAndUrgency() {
        // As TicketListPresenter.updateTicketStatus sends it
        Map<String, Object> fields = new HashMap<>();
        fields.put("status", Ticket.Status.RESOLVED.value);
        fields.put("urgency", 3);
        new TicketFieldsAction(app.io, app.main, app.tickets).updateFields(1, fields, 10, TimeUnit.SECONDS).blockingAwait();

        Ticket saved = onServer(1);
        assertEquals("resolved", saved.status());
        assertEquals(Integer.valueOf(3), saved.urgency());
    }

    @Test
    public void bulkStatusAndAgentChangesShowInTheCacheAtOnceAndOnTheServer() {
        Completable status = statusAction().updateStatus(Arrays.asList(1, 2), Ticket.Status.RESOLVED, 10, TimeUnit.SECONDS);
        assertEquals("resolved", cached(1).status());
        assertEquals("resolved", cached(2).status());
        status.blockingAwait();
        assertEquals("resolved", onServer(1).status());
        assertEquals("resolved", onServer(2).status());

        Person bob = app.ticketPager.getTicket(3).agent();
        Completable assign = assigner().assignTickets(Arrays.asList(1, 2), bob, 10, TimeUnit.SECONDS);
        assertEquals(Integer.valueOf(2), cached(1).agent());
        assertEquals(Integer.valueOf(2), cached(2).agent());
        assign.blockingAwait();
        assertEquals(Integer.valueOf(2), onServer(1).agent());
        assertEquals(Integer.valueOf(2), onServer(2).agent());
    }

    @Test
    public void bulkDeleteDropsTheTicketsFromTheCacheAndTheServersList() {
        Completable delete = batchLoader().loadTickets(10, TimeUnit.SECONDS, 2, 3);
        assertEquals(Arrays.asList(5, 1, 4), cachedIds());
        delete.blockingAwait();

        assertEquals("hidden", onServer(2).status());
        assertEquals("hidden", onServer(3).status());
        List<Integer> listed = new ArrayList<>();
        for (FullTicket ticket : app.tickets.getTickets(app.ticketSettings.getTicketFilter(),
                Collections.emptyList(), 0, 50).blockingFirst().list()) {
            listed.add(ticket.ticket().id());
        }
        assertEquals(Arrays.asList(5, 1, 4), listed);
    }

    @Test
    public void refusedBulkActionsPutTheCachedTicketsBack() {
        List<String> before = cachedState();
        Person bob = app.ticketPager.getTicket(3).agent();

        refused(statusAction().updateStatus(Arrays.asList(1, 99), Ticket.Status.RESOLVED, 10, TimeUnit.SECONDS));
        assertEquals(before, cachedState());
        refused(assigner().assignTickets(Arrays.asList(1, 99), bob, 10, TimeUnit.SECONDS));
        assertEquals(before, cachedState());
        refused(batchLoader().loadTickets(10, TimeUnit.SECONDS, 2, 99));
        assertEquals(before, cachedState());

        assertEquals("awaiting_agent", onServer(1).status());
        assertEquals(Integer.valueOf(1), onServer(1).agent());
        assertEquals("awaiting_agent", onServer(2).status());
    }

    private static void refused(Completable action) {
        try {
            action.blockingAwait();
            fail("the server takes an action on a ticket it doesn't know");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    private TicketStatusAction statusAction() {
        return new TicketStatusAction(app.io, app.main, queue, app.ticketPager, macros);
    }

    private TicketAgentAssigner assigner() {
        return new TicketAgentAssigner(app.io, app.main, queue, app.ticketPager, macros);
    }

    private TicketsBatchLoader batchLoader() {
        return new TicketsBatchLoader(app.io, app.main, queue, app.ticketPager, macros);
    }

    private Ticket cached(int id) {
        return app.ticketPager.getTicket(id).ticket();
    }

    private List<Integer> cachedIds() {
        List<Integer> ids = new ArrayList<>();
        for (FullTicket ticket : app.ticketPager.filterTickets(null)) {
            ids.add(ticket.ticket().id());
        }
        return ids;
    }

    /** Each cached ticket as "id status agent", in list order. */
    private List<String> cachedState() {
        List<String> state = new ArrayList<>();
        for (FullTicket ticket : app.ticketPager.filterTickets(null)) {
            state.add(ticket.ticket().id() + " " + ticket.ticket().status() + " " + ticket.ticket().agent());
        }
        return state;
    }

    private Ticket onServer(int id) {
        return app.tickets.getTicket(id, Collections.emptyList()).blockingFirst().ticket();
    }
}
