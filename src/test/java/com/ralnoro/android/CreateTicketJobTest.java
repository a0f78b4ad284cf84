package com.ralnoro.android;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.FullMessage;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.interactor.load.LoadFullPerson;
import com.ralnoro.android.domain.loaders.FullMessageFetcher;
import com.ralnoro.android.domain.loaders.FullTicketLoader;
import com.ralnoro.android.domain.loaders.TicketSearch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Job 17: create a ticket for a requester given in advance, with the body CreateTicketPresenter
 * builds.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTicketJobTest {
    private AppGraph app;

    @Before
    public void setUp() throws Exception {
        app = new AppGraph();
        app.signIn();
    }

    @Test
    public void createsTicketForThePrefilledRequesterWithItsFields() {
        Person requester = new LoadFullPerson(app.io, app.main, app.people).load(10, null, 15, TimeUnit.SECONDS).blockingFirst().person();
        assertEquals("Carla Customer", requester.name());

        JsonArray labels = new JsonArray();
        labels.add("printer");
        JsonObject message = new JsonObject();
        message.addProperty("message", "Toner light stays on");
        message.addProperty("format", "text");
        Map<String, Object> params = new HashMap<>();
        params.put("person", requester.id());
        params.put("department", 3);
        params.put("product", 1);
        params.put("workflow", null);
        params.put("category", 3);
        params.put("labels", labels);
        params.put("subject", "Toner light");
        params.put("message", message);

        JsonArray model = new JsonArray();
        model.add(1012);
        JsonArray plan = new JsonArray();
        plan.add(3012);
        Map<String, Object> ticketFields = new HashMap<>();
        ticketFields.put("101", model);
        ticketFields.put("102", "SN-2020");
        Map<String, Object> userFields = Collections.singletonMap("201", "+1 555 0142");
        Map<String, Object> orgFields = Collections.singletonMap("301", plan);

        Ticket created = new TicketSearch(app.io, app.main, app.tickets)
                .search(params, ticketFields, userFields, orgFields, 10, TimeUnit.SECONDS).blockingFirst();
        assertEquals("Toner light", created.subject());

        FullTicket onServer = new FullTicketLoader(app.io, app.main, app.tickets, app.ticketPager)
                .load(DataSource.FROM_CLOUD, created.id(), Arrays.asList("person", "department", "organization", "product"),
                        10, TimeUnit.SECONDS).blockingFirst();
        assertEquals("Carla Customer", onServer.person().name());
        assertEquals("Hardware", onServer.department().title());
        assertEquals("Printer X100", onServer.product().title());
        assertEquals(Integer.valueOf(3), onServer.ticket().category());
        assertNull(onServer.ticket().workflow());
        assertEquals(Collections.singletonList("printer"), onServer.ticket().labels());
        assertEquals(Collections.singletonList(1012), onServer.ticket().fields().get("101").valuesList());
        assertEquals("SN-2020", onServer.ticket().fields().get("102").value());
        assertEquals("+1 555 0142", onServer.person().fields().get("201").value());
        assertEquals("Acme Corp", onServer.organization().name());
        assertEquals(Collections.singletonList(3012), onServer.organization().fields().get("301").valuesList());

        List<FullMessage> messages = new FullMessageFetcher(app.io, app.main, app.tickets)
                .loadMessages(created.id(), 1, 15, 10, TimeUnit.SECONDS).blockingFirst().list();
        assertEquals(1, messages.size());
        assertEquals("<p>Toner light stays on</p>", messages.get(0).message().message());
        assertEquals(requester.id(), messages.get(0).person().id());
    }
}
