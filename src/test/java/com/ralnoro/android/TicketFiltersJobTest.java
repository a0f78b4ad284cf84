package com.ralnoro.android;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.entity.Count;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.ticket.DisplayOptions;
import com.ralnoro.android.domain.entity.ticket.FilterSetWithCounts;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.Problem;
import com.ralnoro.android.domain.entity.ticket.Star;
import com.ralnoro.android.domain.loaders.AbstractTicketsRequest;
import com.ralnoro.android.domain.loaders.CountLoader;
import com.ralnoro.android.domain.loaders.LabelLoader;
import com.ralnoro.android.domain.loaders.ProblemListLoader;
import com.ralnoro.android.domain.loaders.ProblemLoader;
import com.ralnoro.android.domain.loaders.StarLoader;
import com.ralnoro.android.domain.loaders.TicketFilterLoader;
import com.ralnoro.android.domain.loaders.TicketListFetcher;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 10: the filter screen's tabs (filter sets with counts, labels, stars, problems) and the
 * ticket filter a choice stores, which the ticket list then follows.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketFiltersJobTest {
    private AppGraph app;
    private KeyValueStore queue;

    @Before
    public void setUp() throws Exception {
        app = new AppGraph();
        queue = app.requestQueue.get();
        app.signIn();
    }

    @Test
    public void filterSetsComeWithCountsFromDiskTooAndTheChosenFilterDrivesTheList() {
        TicketFilterLoader loader = filterLoader();
        Map<Integer, List<Count>> cloud = bySet(loader.load(DataSource.FROM_CLOUD, 1, 200, 10, TimeUnit.SECONDS).blockingLast());
        Map<String, Integer> agentSet = new HashMap<>();
        for (Count filter : cloud.get(1)) {
            agentSet.put(filter.title(), filter.count());
        }
        Map<String, Integer> expected = new HashMap<>();
        expected.put("My tickets", 2);
        expected.put("Unassigned", 1);
        expected.put("All awaiting agent", 3);
        assertEquals(expected, agentSet);
        assertEquals(cloud, bySet(loader.load(DataSource.FROM_DISK, 1, 200, 10, TimeUnit.SECONDS).blockingLast()));

        // As TicketFiltersPresenter.applyFilter(filter, null)
        Count awaitingUser = cloud.get(2).get(0);
        choose(old -> AbstractTicketsRequest.builder().setPage(awaitingUser.id())
                .setQuery(old.getQuery()).setOwner(old.getOwner()));
        assertEquals(4, app.ticketSettings.getTicketFilter().getPage());
        assertEquals(Collections.singletonList(3), listedIds());
    }

    @Test
    public void groupedCountsSurviveARefreshAndANestedChoiceNarrowsTheList() {
        // As TicketFiltersPresenter.updateCustomField groups filter 3 of set 1 by department
        Map<Integer, String> options = app.ticketSettings.getFieldOptions(1);
        options.put(3, "department");
        countLoader().loadCounts(1, options, 10, TimeUnit.SECONDS).blockingLast();
        assertEquals(Collections.singletonMap(3, "department"), app.ticketSettings.getFieldOptions(1));

        filterLoader().load(DataSource.FROM_CLOUD, 1, 200, 10, TimeUnit.SECONDS).blockingLast();
        Count all = null;
        for (Count filter : app.ticketSettings.getCounts(1)) {
            if (filter.id() == 3) {
                all = filter;
            }
        }
        Map<String, Integer> byDepartment = new HashMap<>();
        Count hardware = null;
        for (Count nested : all.nested()) {
            byDepartment.put(nested.title(), nested.count());
            if (nested.title().equals("Hardware")) {
                hardware = nested;
            }
        }
        Map<String, Integer> expected = new HashMap<>();
        expected.put("Sales", 1);
        expected.put("Hardware", 2);
        assertEquals(expected, byDepartment);

        // As TicketFiltersPresenter.applyFilter(nested, parent)
        Count parent = all;
        Count chosen = hardware;
        choose(old -> AbstractTicketsRequest.builder().setPage(parent.id())
                .setQuery(old.getQuery()).setOwner(old.getOwner())
                .setExtras(Collections.singletonMap(chosen.type(), String.valueOf(chosen.id()))));
        assertEquals(Collections.singletonMap("department", "3"), app.ticketSettings.getTicketFilter().getExtras());
        assertEquals(Arrays.asList(5, 1), listedIds());
    }

    @Test
    public void labelsAreCachedAndChoosingOneListsItsTickets() {
        LabelLoader loader = new LabelLoader(app.io, app.main, queue, app.tickets, app.ticketSettings);
        List<Label> labels = loader.load(DataSource.FROM_DISK_IF_EXISTS, 10, TimeUnit.SECONDS).blockingLast();
        List<String> names = new ArrayList<>();
        for (Label label : labels) {
            names.add(label.name());
        }
        assertEquals(Arrays.asList("billing", "printer", "urgent"), names);
        assertEquals(labels, loader.load(DataSource.FROM_DISK, 10, TimeUnit.SECONDS).blockingLast());

        // As LabelsListPresenter.selectLabel
        choose(old -> AbstractTicketsRequest.builder().setTags(Collections.singletonList("printer"))
                .setQuery(old.getQuery()).setOwner(old.getOwner()));
        assertEquals(Collections.singletonList("printer"), app.ticketSettings.getTicketFilter().getTags());
        assertEquals(Arrays.asList(5, 1), listedIds());
    }

    @Test
    public void starsAreCached() {
        StarLoader loader = new StarLoader(app.io, app.main, queue, app.tickets, app.ticketSettings);
        List<Star> stars = loader.load(DataSource.FROM_CLOUD, 10, TimeUnit.SECONDS).blockingLast();
        assertEquals(2, stars.size());
        assertEquals("red", stars.get(0).color());
        assertEquals(stars, loader.load(DataSource.FROM_DISK, 10, TimeUnit.SECONDS).blockingLast());
    }

    @Test
    public void problemsAreSplitOpenFromClosedAndChoosingOneListsItsTickets() {
        // As ProblemListPresenter.reloadProblems(true)
        new ProblemListLoader(app.io, app.main, queue, app.tickets, app.ticketPager)
                .loadProblems(1, 50, 10, TimeUnit.SECONDS).blockingLast();
        new ProblemLoader(app.io, app.main, queue, app.tickets, app.ticketPager)
                .loadProblems(1, 50, 10, TimeUnit.SECONDS).blockingLast();
        List<Problem> open = app.ticketPager.getProblems(true);
        assertEquals(1, open.size());
        assertTrue(app.ticketPager.getProblems(false).isEmpty());

        // As ProblemListPresenter.selectProblem
        choose(old -> AbstractTicketsRequest.builder().setOrder(open.get(0).id())
                .setQuery(old.getQuery()).setOwner(old.getOwner()));
        assertEquals(Arrays.asList(5, 1), listedIds());
    }

    private interface Choice {
        AbstractTicketsRequest.Builder from(AbstractTicketsRequest old);
    }

    /** Stores the filter a tab builds from the stored one, as its presenter does. */
    private void choose(Choice choice) {
        app.ticketSettings.setTicketFilter(choice.from(app.ticketSettings.getTicketFilter()).build());
    }

    /** The ticket list's first page for the stored filter, as TicketListPresenter fetches it. */
    private List<Integer> listedIds() {
        new TicketListFetcher(app.io, app.main, queue, app.tickets, app.ticketPager)
                .load(app.ticketSettings.getTicketFilter(), Collections.singletonList(DisplayOptions.Default.PERSON.value),
                        0, 50, 10, TimeUnit.SECONDS)
                .blockingLast();
        List<Integer> ids = new ArrayList<>();
        for (FullTicket ticket : app.ticketPager.filterTickets(null)) {
            ids.add(ticket.ticket().id());
        }
        return ids;
    }

    private CountLoader countLoader() {
        return new CountLoader(app.io, app.main, queue, app.tickets, app.ticketSettings);
    }

    private TicketFilterLoader filterLoader() {
        return new TicketFilterLoader(app.io, app.main, queue, app.tickets, app.ticketSettings, countLoader());
    }

    private static Map<Integer, List<Count>> bySet(List<FilterSetWithCounts> sets) {
        Map<Integer, List<Count>> counts = new HashMap<>();
        for (FilterSetWithCounts set : sets) {
            counts.put(set.filterSet().id(), set.counts());
        }
        return counts;
    }
}
