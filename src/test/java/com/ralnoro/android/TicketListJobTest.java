package com.ralnoro.android;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.ticket.DisplayOptions;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.loaders.AbstractTicketsRequest;
import com.ralnoro.android.domain.loaders.CustomFieldLoader;
import com.ralnoro.android.domain.loaders.TicketListFetcher;
import com.ralnoro.android.domain.loaders.TicketListLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Job 9: the ticket list, fetched in pages for the stored ticket filter and kept in the ticket
 * pager, the way TicketListPresenter drives it.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketListJobTest {
    /** What TicketListPresenter asks to include with no display options stored. */
    private static final List<String> INCLUDE = Arrays.asList(DisplayOptions.Default.PERSON.value,
            DisplayOptions.Default.DEPARTMENT.value, DisplayOptions.Default.LABELS.value);

    private AppGraph app;

    @Before
    public void setUp() throws Exception {
        app = new AppGraph();
        app.signIn();
    }

    @Test
    public void listsTheStoredFiltersFirstPageWithLinkedPeopleAndDepartments() {
        List<CustomField> fields = new CustomFieldLoader(app.io, app.main, app.tickets, app.ticketSettings)
                .load(DataSource.FROM_DISK_IF_EXISTS, 0, 200, 15, TimeUnit.SECONDS)
                .blockingFirst();
        assertEquals(3, fields.size());
        assertEquals(fields, app.ticketSettings.getCustomFields());

        fetcher().load(app.ticketSettings.getTicketFilter(), INCLUDE, 0, 50, 10, TimeUnit.SECONDS).blockingLast();

        assertEquals(Arrays.asList(5, 2, 1, 3, 4), cachedIds());
        assertFalse(app.ticketPager.hasMoreTickets());
        FullTicket jam = app.ticketPager.getTicket(1);
        assertEquals("carla@acme.test", jam.person().primaryEmail());
        assertEquals(AppGraph.AGENT_EMAIL, jam.agent().primaryEmail());
        assertEquals("Hardware", jam.department().title());
        List<String> labels = new ArrayList<>();
        for (Label label : jam.labels()) {
            labels.add(label.name());
        }
        assertEquals(Arrays.asList("printer", "urgent"), labels);
    }

    @Test
    public void nextPageAppendsAfterTheCachedTicketsAndAFirstPageReplacesThem() {
        AbstractTicketsRequest filter = app.ticketSettings.getTicketFilter();
        TicketListFetcher fetcher = fetcher();

        fetcher.load(filter, INCLUDE, 0, 2, 10, TimeUnit.SECONDS).blockingLast();
        assertEquals(Arrays.asList(5, 2), cachedIds());
        assertTrue(app.ticketPager.hasMoreTickets());

        // The presenter asks for the next page from the number of tickets already cached
        fetcher.load(filter, INCLUDE, cachedIds().size(), 2, 10, TimeUnit.SECONDS).blockingLast();
        fetcher.load(filter, INCLUDE, cachedIds().size(), 2, 10, TimeUnit.SECONDS).blockingLast();
        assertEquals(Arrays.asList(5, 2, 1, 3, 4), cachedIds());
        assertFalse(app.ticketPager.hasMoreTickets());

        fetcher.load(filter, INCLUDE, 0, 2, 10, TimeUnit.SECONDS).blockingLast();
        assertEquals(Arrays.asList(5, 2), cachedIds());
        assertTrue(app.ticketPager.hasMoreTickets());
    }

    @Test
    public void aFailedRefreshKeepsTheCachedListAndFreesTheLoader() {
        TicketListFetcher fetcher = fetcher();
        fetcher.load(app.ticketSettings.getTicketFilter(), INCLUDE, 0, 50, 10, TimeUnit.SECONDS).blockingLast();
        try {
            fetcher.load(request().setPage(99).build(), INCLUDE, 0, 50, 10, TimeUnit.SECONDS).blockingLast();
            fail("a filter the server doesn't know gives a page");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
        assertEquals(Arrays.asList(5, 2, 1, 3, 4), cachedIds());
        assertFalse(fetcher.isRunning());
    }

    @Test
    public void theRequestPicksTheFilterEndpointTheNarrowingAndTheSortOrder() {
        assertEquals(Collections.singletonList(3), page(request().setPage(4)));
        assertEquals(Arrays.asList(5, 1), page(request().setPage(3)
                .setExtras(Collections.singletonMap("department", "3"))));
        assertEquals(Arrays.asList(5, 1), page(request().setTags(Collections.singletonList("printer"))));
        assertEquals(Arrays.asList(5, 1), page(request().setOrder(1)));
        assertEquals(Arrays.asList(4, 3, 2, 5, 1), page(request().setQuery("urgency").setOwner(SortOrder.ASCENDING)));
    }

    private static AbstractTicketsRequest.Builder request() {
        return AbstractTicketsRequest.builder().setQuery("date_created").setOwner(SortOrder.DESCENDING);
    }

    private List<Integer> page(AbstractTicketsRequest.Builder request) {
        List<Integer> ids = new ArrayList<>();
        for (FullTicket ticket : new TicketListLoader(app.io, app.main, app.tickets)
                .load(request.build(), 0, 50, 10, TimeUnit.SECONDS).blockingFirst().list()) {
            ids.add(ticket.ticket().id());
        }
        return ids;
    }

    private TicketListFetcher fetcher() {
        return new TicketListFetcher(app.io, app.main, app.requestQueue.get(), app.tickets, app.ticketPager);
    }

    private List<Integer> cachedIds() {
        List<Integer> ids = new ArrayList<>();
        for (FullTicket ticket : app.ticketPager.filterTickets(null)) {
            ids.add(ticket.ticket().id());
        }
        return ids;
    }
}
