package com.ralnoro.android;

import com.ralnoro.android.data.format.TicketsStoreImpl;
import com.ralnoro.android.data.json.PagedResponse;
import com.ralnoro.android.data.json.SearchLinkedData;
import com.ralnoro.android.domain.EntityType;
import com.ralnoro.android.domain.PersonSortField;
import com.ralnoro.android.domain.SortField;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.GroupedResult;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.SearchResults;
import com.ralnoro.android.domain.entity.ticket.DisplayOptions;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.fetch.usecases.LoadOrganizationsUseCase;
import com.ralnoro.android.domain.interactor.load.LoadPersonList;
import com.ralnoro.android.domain.search.SearchTickets;
import com.ralnoro.android.presentation.core.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 19: the people and organizations lists, sorted and paged into their pagers, the sort kept in
 * the preferences; Job 12: search for tickets, people and organizations.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsJobTest {
    private AppGraph app;
    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        app = new AppGraph();
        preferences = app.preferences.get();
        app.signIn();
    }

    /** One page of people, with the params PersonListPresenter builds. */
    private void loadPeople(LoadPersonList loader, PersonSortField field, int page, int perPage) {
        LoadPersonList.LoadPersonListParams params = LoadPersonList.LoadPersonListParams.builder()
                .setSource(field)
                .setFilter(preferences.getPeopleOrderDirection())
                .setPage(page)
                .setPageSize(perPage)
                .build();
        loader.load(params, true, 10, TimeUnit.SECONDS).blockingSubscribe();
    }

    private List<Integer> storedPeople() {
        List<Integer> ids = new ArrayList<>();
        for (Person person : app.personPager.filterPersons(null)) {
            ids.add(person.id());
        }
        return ids;
    }

    private List<String> storedOrganizations() {
        List<String> names = new ArrayList<>();
        for (Organization organization : app.organizationPager.filterOrganizations(null)) {
            names.add(organization.name());
        }
        return names;
    }

    @Test
    public void peopleAreListedInTheChosenOrderWhichIsKept() {
        LoadPersonList loader = new LoadPersonList(app.io, app.main, preferences, app.requestQueue.get(), app.people, app.personPager);
        loadPeople(loader, preferences.getPeopleOrder(), 1, 50);
        assertEquals(Arrays.asList(1, 2, 10, 11, 12, 13), storedPeople());
        assertFalse(app.personPager.getPersonPagination().hasMoreData());

        loader.clearCache();
        loadPeople(loader, PersonSortField.BY_ORGANIZATION, 1, 50);
        assertEquals(Arrays.asList(10, 11, 12, 1, 2, 13), storedPeople());
        assertEquals(PersonSortField.BY_ORGANIZATION, preferences.getPeopleOrder());
        assertEquals(SortOrder.ASCENDING, preferences.getPeopleOrderDirection());
    }

    @Test
    public void aFollowingPageOfPeopleIsAppendedAndAFirstPageStartsAfresh() {
        LoadPersonList loader = new LoadPersonList(app.io, app.main, preferences, app.requestQueue.get(), app.people, app.personPager);
        loadPeople(loader, PersonSortField.BY_NAME, 1, 4);
        assertTrue(app.personPager.getPersonPagination().hasMoreData());
        loadPeople(loader, PersonSortField.BY_NAME, app.personPager.getPersonPagination().page() + 1, 4);
        assertEquals(Arrays.asList(1, 2, 10, 11, 12, 13), storedPeople());
        assertFalse(app.personPager.getPersonPagination().hasMoreData());

        loadPeople(loader, PersonSortField.BY_NAME, 1, 4);
        assertEquals(Arrays.asList(1, 2, 10, 11), storedPeople());
    }

    @Test
    public void organizationsAreListedSortedAndPaged() {
        LoadOrganizationsUseCase loader = new LoadOrganizationsUseCase(app.io, app.main, preferences, app.organizations,
                app.organizationPager, app.requestQueue.get());
        loader.loadOrganizations(preferences.getOrganizationsOrder(), preferences.getOrganizationsOrderDirection(), 1, 50,
                10, TimeUnit.SECONDS).blockingSubscribe();
        assertEquals(Arrays.asList("Acme Corp", "Globex"), storedOrganizations());

        loader.clearCache();
        loader.loadOrganizations(SortField.BY_DATE_CREATED, SortOrder.DESCENDING, 1, 1, 10, TimeUnit.SECONDS).blockingSubscribe();
        assertEquals(Arrays.asList("Globex"), storedOrganizations());
        assertEquals(SortField.BY_DATE_CREATED, preferences.getOrganizationsOrder());
        assertEquals(SortOrder.DESCENDING, preferences.getOrganizationsOrderDirection());

        int next = app.organizationPager.getOrganizationPagination().page() + 1;
        loader.loadOrganizations(SortField.BY_DATE_CREATED, SortOrder.DESCENDING, next, 1, 10, TimeUnit.SECONDS).blockingSubscribe();
        assertEquals(Arrays.asList("Globex", "Acme Corp"), storedOrganizations());
        assertFalse(app.organizationPager.getOrganizationPagination().hasMoreData());
    }

    /** The search as SearchPresenter asks for it from a screen searching the given type. */
    private PagedResponse<SearchResults, SearchLinkedData> search(String query, EntityType type) {
        SearchTickets.SearchParams.SearchParamsBuilder builder = new SearchTickets.SearchParams.SearchParamsBuilder(query, 1, 50)
                .addItem(type);
        if (type == EntityType.TICKET) {
            builder.addFilter(DisplayOptions.Default.PERSON.value).addFilter(DisplayOptions.Default.DEPARTMENT.value);
        } else {
            builder.setSortOrder("name");
        }
        return new SearchTickets(app.io, app.main, app.search, new TicketsStoreImpl())
                .search(builder.build(), 10, TimeUnit.SECONDS).blockingFirst();
    }

    /** The one group of results found for the type. */
    private static List<?> results(PagedResponse<SearchResults, SearchLinkedData> response, EntityType type) {
        List<GroupedResult> groups = response.getData().groupedResults();
        assertEquals(1, groups.size());
        assertEquals(type.value, groups.get(0).type());
        return groups.get(0).resultsList();
    }

    @Test
    public void searchFindsTicketsPeopleAndOrganizations() {
        PagedResponse<SearchResults, SearchLinkedData> found = search("printer", EntityType.TICKET);
        List<?> tickets = results(found, EntityType.TICKET);
        assertEquals(1, tickets.size());
        Ticket ticket = (Ticket) tickets.get(0);
        assertEquals(1, ticket.id());
        assertEquals("Carla Customer", found.getLinked().getPerson().get(ticket.person()).name());

        List<?> people = results(search("acme", EntityType.PERSON), EntityType.PERSON);
        assertEquals(2, people.size());
        assertEquals("Carla Customer", ((Person) people.get(0)).name());
        assertEquals("Dan Doe", ((Person) people.get(1)).name());

        List<?> organizations = results(search("acme", EntityType.ORGANIZATION), EntityType.ORGANIZATION);
        assertEquals(1, organizations.size());
        assertEquals("Acme Corp", ((Organization) organizations.get(0)).name());
    }
}
