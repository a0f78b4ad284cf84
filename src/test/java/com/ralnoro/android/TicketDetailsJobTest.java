package com.ralnoro.android;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.FullMessage;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.loaders.AbstractTicketsRequest;
import com.ralnoro.android.domain.loaders.FullMessageFetcher;
import com.ralnoro.android.domain.loaders.FullTicketLoader;
import com.ralnoro.android.domain.loaders.TicketCcAction;
import com.ralnoro.android.domain.loaders.TicketLoader;
import com.ralnoro.android.domain.loaders.TicketLockAction;
import com.ralnoro.android.domain.loaders.TicketLocker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Jobs 13 and 14: open a ticket and read its conversation; lock, unlock, delete it and edit its
 * CC list, called as TicketDetailsPresenter calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailsJobTest {
    /** The related data TicketDetailsPresenter asks for with the ticket. */
    private static final List<String> DISPLAY_FIELDS = Arrays.asList("label_ticket", "person", "department", "organization");

    private AppGraph app;
    private FullTicketLoader ticketLoader;

    @Before
    public void setUp() throws Exception {
        app = new AppGraph();
        ticketLoader = new FullTicketLoader(app.io, app.main, app.tickets, app.ticketPager);
        app.signIn(AppGraph.AGENT_EMAIL, AppGraph.AGENT_PASSWORD);
    }

    /** The ticket list's first page (no related data) in the pager, as the list screen leaves it. */
    private List<FullTicket> loadTicketList() {
        AbstractTicketsRequest all = AbstractTicketsRequest.builder()
                .setQuery("date_created").setOwner(SortOrder.DESCENDING).build();
        PaginableList<FullTicket> page = app.tickets.getTickets(all, null, 0, 50).blockingFirst();
        app.ticketPager.setTickets(page.list(), false);
        return page.list();
    }

    private FullTicket fromServer(int ticketId) {
        return ticketLoader.load(DataSource.FROM_CLOUD, ticketId, DISPLAY_FIELDS, 10, TimeUnit.SECONDS).blockingFirst();
    }

    @Test
    public void opensTicketAndReadsConversationNewestFirst() {
        FullTicket ticket = ticketLoader.load(DataSource.FROM_DISK_IF_EXISTS, 1, DISPLAY_FIELDS, 10, TimeUnit.SECONDS).blockingFirst();
        assertEquals("Printer jams on every page", ticket.ticket().subject());
        assertEquals("Carla Customer", ticket.person().name());
        assertEquals("Hardware", ticket.department().title());
        assertEquals("Acme Corp", ticket.organization().name());
        assertEquals("urgent", ticket.labels().get(1).name());

        PaginableList<FullMessage> messages = new FullMessageFetcher(app.io, app.main, app.tickets)
                .loadMessages(1, 1, 15, 10, TimeUnit.SECONDS).blockingFirst();
        assertEquals(2, messages.list().size());
        FullMessage newest = messages.list().get(0);
        assertEquals(2, newest.message().id());
        assertTrue(newest.message().isAgentNote());
        assertEquals("Ann Agent", newest.person().name());
        FullMessage first = messages.list().get(1);
        assertFalse(first.message().isAgentNote());
        assertEquals("Carla Customer", first.person().name());
    }

    @Test
    public void openingTicketFromListUpdatesTheCachedCopy() {
        loadTicketList();
        assertNull(app.ticketPager.getTicket(3).department());

        fromServer(3);
        FullTicket cached = ticketLoader.load(DataSource.FROM_DISK_IF_EXISTS, 3, DISPLAY_FIELDS, 10, TimeUnit.SECONDS).blockingFirst();
        assertEquals("Support", cached.department().title());
        assertEquals("Globex", cached.organization().name());
    }

    @Test
    public void locksSoAnotherAgentSeesItThenUnlocks() {
        loadTicketList();
        FullTicket ticket = fromServer(2);

        new TicketLocker(app.io, app.main, app.preferences.get(), app.tickets, app.ticketPager)
                .lockTicket(ticket, 10, TimeUnit.SECONDS).blockingAwait();
        assertEquals(Integer.valueOf(1), app.ticketPager.getTicket(2).ticket().lockedByAgent());

        app.signIn("bob@helpdesk.test", "bob-pass");
        FullTicket seenByBob = fromServer(2);
        assertEquals(Integer.valueOf(1), seenByBob.ticket().lockedByAgent());
        assertEquals("Ann Agent", seenByBob.lockedBy().name());

        app.signIn(AppGraph.AGENT_EMAIL, AppGraph.AGENT_PASSWORD);
        new TicketLockAction(app.io, app.main, app.requestQueue.get(), app.tickets, app.ticketPager)
                .lockTicket(seenByBob, 10, TimeUnit.SECONDS).blockingAwait();
        assertNull(app.ticketPager.getTicket(2).ticket().lockedByAgent());
        assertNull(fromServer(2).ticket().lockedByAgent());
    }

    @Test
    public void lockHeldByAnotherAgentIsRefusedAndTheCachedTicketRestored() {
        loadTicketList();
        new TicketLocker(app.io, app.main, app.preferences.get(), app.tickets, app.ticketPager)
                .lockTicket(fromServer(2), 10, TimeUnit.SECONDS).blockingAwait();

        app.signIn("bob@helpdesk.test", "bob-pass");
        FullTicket seenByBob = fromServer(2);
        try {
            new TicketLocker(app.io, app.main, app.preferences.get(), app.tickets, app.ticketPager)
                    .lockTicket(seenByBob, 10, TimeUnit.SECONDS).blockingAwait();
            fail("a ticket locked by another agent was locked again");
        } catch (HttpException e) {
            assertEquals(409, e.code());
        }
        assertEquals(Integer.valueOf(1), app.ticketPager.getTicket(2).ticket().lockedByAgent());
    }

    @Test
    public void updatesCcListOnTheServerAndInTheCache() {
        loadTicketList();
        FullTicket ticket = fromServer(2);
        assertEquals(10, ticket.cc().get(0).id());

        Person ann = app.people.getFullPerson(1, null).blockingFirst().person();
        Person finn = app.people.getFullPerson(13, null).blockingFirst().person();
        List<Person> cc = new ArrayList<>();
        cc.add(ann);
        cc.add(finn);
        new TicketCcAction(app.io, app.main, app.tickets, app.ticketPager)
                .assignCc(2, cc, 10, TimeUnit.SECONDS).blockingAwait();

        assertEquals(cc, app.ticketPager.getTicket(2).cc());
        assertEquals(Arrays.asList(1, 13), fromServer(2).ticket().cc());
    }

    @Test
    public void deletesTicketSoItLeavesTheListedTickets() {
        List<FullTicket> listed = loadTicketList();
        assertTrue(listed.stream().anyMatch(t -> t.ticket().id() == 5));

        new TicketLoader(app.io, app.main, app.requestQueue.get(), app.tickets, app.ticketPager)
                .loadTicket(5, 10, TimeUnit.SECONDS).blockingAwait();

        assertSame(FullTicket.NO_INSTANCE, app.ticketPager.getTicket(5));
        assertFalse(loadTicketList().stream().anyMatch(t -> t.ticket().id() == 5));
    }

    @Test
    public void failedDeletePutsTheTicketBackInItsPlace() {
        List<FullTicket> listed = loadTicketList();
        int index = listed.indexOf(app.ticketPager.getTicket(5));
        app.preferences.get().setToken("expired");

        try {
            new TicketLoader(app.io, app.main, app.requestQueue.get(), app.tickets, app.ticketPager)
                    .loadTicket(5, 10, TimeUnit.SECONDS).blockingAwait();
            fail("a delete without a valid session went through");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        assertEquals(index, app.ticketPager.filterTickets(null).indexOf(app.ticketPager.getTicket(5)));
    }
}
