package com.ralnoro.android;

import com.google.gson.JsonArray;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.PersonSortField;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.FullOrganization;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.fetch.usecases.LoadFullOrganizationUseCase;
import com.ralnoro.android.domain.fetch.usecases.LoadLabelsUseCase;
import com.ralnoro.android.domain.fetch.usecases.LoadOrganizationUseCase;
import com.ralnoro.android.domain.fetch.usecases.LoadPersonsUseCase;
import com.ralnoro.android.domain.fetch.usecases.RemoveItemUseCase;
import com.ralnoro.android.domain.fetch.usecases.SaveItemUseCase;
import com.ralnoro.android.domain.fetch.usecases.TicketBodyBuilder;
import com.ralnoro.android.domain.fetch.usecases.UpdateOrganizationUseCase;
import com.ralnoro.android.domain.loaders.AbstractTicketsRequest;
import com.ralnoro.android.domain.loaders.TicketListLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/**
 * Jobs 23, 24 and 25: an organization's profile with its tickets and members; adding and removing
 * members; creating and editing an organization with its labels.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationJobTest {
    private AppGraph app;

    @Before
    public void setUp() throws Exception {
        app = new AppGraph();
        app.signIn();
    }

    /** The profile header, loaded as ProfilePresenter loads an organization. */
    private FullOrganization profile(int organizationId) {
        return new LoadFullOrganizationUseCase(app.io, app.main, app.organizations)
                .loadFullOrganization(organizationId, Collections.singletonList("label_organization"), 15, TimeUnit.SECONDS)
                .blockingFirst();
    }

    /** Members from the given offset, as MembersPresenter asks for them. */
    private List<Integer> members(int organizationId, int offset) {
        List<Integer> ids = new ArrayList<>();
        for (Person person : new LoadPersonsUseCase(app.io, app.main, app.organizations)
                .loadPersons(organizationId, offset, 50, 10, TimeUnit.SECONDS).blockingFirst().list()) {
            ids.add(person.id());
        }
        return ids;
    }

    private static List<String> names(List<Label> labels) {
        List<String> names = new ArrayList<>();
        for (Label label : labels) {
            names.add(label.name());
        }
        return names;
    }

    @Test
    public void profileShowsTheOrganizationItsTicketsAndMembers() {
        FullOrganization acme = profile(1);
        assertEquals("Acme Corp", acme.organization().name());
        assertEquals(Collections.singletonList("enterprise"), names(acme.labels()));

        // ProfileTicketsPresenter puts an organization's id where the request sends "organization"
        AbstractTicketsRequest request = AbstractTicketsRequest.builder()
                .setQuery(PersonSortField.BY_DATE_CREATED.value)
                .setOwner(SortOrder.DESCENDING)
                .setCount(1)
                .build();
        List<Integer> tickets = new ArrayList<>();
        for (FullTicket ticket : new TicketListLoader(app.io, app.main, app.tickets)
                .load(request, 0, 50, 10, TimeUnit.SECONDS).blockingFirst().list()) {
            tickets.add(ticket.ticket().id());
        }
        assertEquals(Arrays.asList(5, 2, 1), tickets);

        assertEquals(Arrays.asList(10, 11), members(1, 0));
        assertEquals(Collections.singletonList(11), members(1, 1));
    }

    @Test
    public void membersAreAddedAndRemovedOnTheServer() {
        new SaveItemUseCase(app.io, app.main, app.organizations).saveItem(2, 13, 10, TimeUnit.SECONDS).blockingAwait();
        assertEquals(Arrays.asList(12, 13), members(2, 0));

        new RemoveItemUseCase(app.io, app.main, app.organizations).removeItem(1, 11, 15, TimeUnit.SECONDS).blockingAwait();
        assertEquals(Collections.singletonList(10), members(1, 0));
    }

    @Test
    public void createdOrganizationIsOnTheServer() {
        JsonArray plan = new JsonArray();
        plan.add(3012);
        Map<String, Object> body = new TicketBodyBuilder()
                .setName("Initech")
                .setSummary("Software house")
                .setLabels(profile(2).labels())
                .setCustomField("301", plan)
                .build();
        Organization created = new LoadOrganizationUseCase(app.io, app.main, app.organizations)
                .loadOrganization(body, 25, TimeUnit.SECONDS).blockingFirst();

        FullOrganization initech = profile(created.id());
        assertEquals("Initech", initech.organization().name());
        assertEquals("Software house", initech.organization().summary());
        assertEquals(Collections.singletonList("partner"), names(initech.labels()));
        assertEquals(Collections.singletonList(3012), initech.organization().fields().get("301").valuesList());
    }

    @Test
    public void editedOrganizationIsSavedOnTheServer() {
        Map<String, Object> body = new TicketBodyBuilder()
                .setName("Acme Corporation")
                .setSummary("Hardware and software customer")
                .setLabels(null)
                .build();
        new UpdateOrganizationUseCase(app.io, app.main, app.organizations)
                .updateOrganization(1, body, 25, TimeUnit.SECONDS).blockingAwait();

        FullOrganization acme = profile(1);
        assertEquals("Acme Corporation", acme.organization().name());
        assertEquals("Hardware and software customer", acme.organization().summary());
        assertEquals(Collections.emptyList(), acme.labels());
    }

    @Test
    public void labelsComeFromTheServerOnceThenFromTheCache() {
        LoadLabelsUseCase labels = new LoadLabelsUseCase(app.io, app.main, app.requestQueue.get(), app.organizations, app.labels);
        List<Label> fromServer = labels.load(DataSource.FROM_DISK_IF_EXISTS, 10, TimeUnit.SECONDS).blockingFirst();
        assertEquals(Arrays.asList("enterprise", "partner"), names(fromServer));
        assertEquals(fromServer, app.labels.getLabels());

        // Without a session only the cache can answer
        app.preferences.get().clearToken();
        assertEquals(fromServer, labels.load(DataSource.FROM_DISK_IF_EXISTS, 10, TimeUnit.SECONDS).blockingFirst());
    }
}
