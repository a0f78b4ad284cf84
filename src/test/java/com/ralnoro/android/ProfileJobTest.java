package com.ralnoro.android;

import com.ralnoro.android.domain.PersonSortField;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.FullNote;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Note;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.person.FullPerson;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.interactor.load.LoadFullNote;
import com.ralnoro.android.domain.interactor.load.LoadFullPerson;
import com.ralnoro.android.domain.interactor.load.LoadNotes;
import com.ralnoro.android.domain.interactor.load.NoteLoader;
import com.ralnoro.android.domain.interactor.load.PersonBodyBuilder;
import com.ralnoro.android.domain.interactor.load.PersonLoader;
import com.ralnoro.android.domain.interactor.load.SetCustomFields;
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
 * Jobs 20, 21 and 22: a person's profile with their tickets and notes; editing and creating a
 * person; adding a note to a person.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {
    private AppGraph app;

    @Before
    public void setUp() throws Exception {
        app = new AppGraph();
        app.signIn();
    }

    /** The profile header, loaded as ProfilePresenter loads it. */
    private FullPerson profile(int personId) {
        return new LoadFullPerson(app.io, app.main, app.people)
                .load(personId, Arrays.asList("organization", "label_person"), 15, TimeUnit.SECONDS).blockingFirst();
    }

    /** The notes tab's first page, as NotesListPresenter asks for it. */
    private List<FullNote> notes(int personId) {
        return new LoadNotes(app.io, app.main, app.people)
                .load(personId, Collections.singletonList("person"), 1, 50, "date_created", SortOrder.DESCENDING, 10, TimeUnit.SECONDS)
                .blockingFirst().list();
    }

    private static List<String> labelNames(List<Label> labels) {
        List<String> names = new ArrayList<>();
        for (Label label : labels) {
            names.add(label.name());
        }
        return names;
    }

    @Test
    public void profileShowsThePersonTheirTicketsAndNotes() {
        FullPerson carla = profile(10);
        assertEquals("Carla Customer", carla.person().name());
        assertEquals("Acme Corp", carla.organization().name());
        assertEquals(Collections.singletonList("vip"), labelNames(carla.labels()));

        AbstractTicketsRequest request = AbstractTicketsRequest.builder()
                .setQuery(PersonSortField.BY_DATE_CREATED.value)
                .setOwner(SortOrder.DESCENDING)
                .setStart(10)
                .build();
        PaginableList<FullTicket> tickets = new TicketListLoader(app.io, app.main, app.tickets)
                .load(request, 0, 50, 10, TimeUnit.SECONDS).blockingFirst();
        List<Integer> ids = new ArrayList<>();
        for (FullTicket ticket : tickets.list()) {
            ids.add(ticket.ticket().id());
            assertEquals(10, ticket.person().id());
        }
        assertEquals(Arrays.asList(5, 1), ids);

        List<FullNote> notes = notes(10);
        assertEquals(1, notes.size());
        assertEquals("Prefers phone calls in the morning.", notes.get(0).note().note());
        assertEquals("Ann Agent", notes.get(0).agent().name());
        assertEquals("Carla Customer", notes.get(0).person().name());
    }

    @Test
    public void editedPersonIsSavedOnTheServer() {
        Map<String, Object> body = new PersonBodyBuilder()
                .setFirstName("Carla")
                .setLastName("Client")
                .setEmails(Arrays.asList("carla@acme.test", "carla@home.test"))
                .setLabels(profile(10).labels())
                .setSummary("Moved to purchasing")
                .setOrganization(2)
                .putCustomField("201", "+1 555 0199")
                .build();
        new SetCustomFields(app.io, app.main, app.people).setCustomFields(10, body, 25, TimeUnit.SECONDS).blockingAwait();

        FullPerson carla = profile(10);
        assertEquals("Carla Client", carla.person().name());
        assertEquals(Arrays.asList("carla@acme.test", "carla@home.test"), carla.person().emails());
        assertEquals("Moved to purchasing", carla.person().summary());
        assertEquals("Globex", carla.organization().name());
        assertEquals(Collections.singletonList("vip"), labelNames(carla.labels()));
        assertEquals("+1 555 0199", carla.person().fields().get("201").value());
    }

    @Test
    public void createdPersonIsOnTheServer() {
        Map<String, Object> body = new PersonBodyBuilder()
                .setFirstName("Gina")
                .setLastName("Green")
                .setEmails(Collections.singletonList("gina@acme.test"))
                .setLabels(null)
                .setOrganization(1)
                .build();
        Person created = new PersonLoader(app.io, app.main, app.people).load(body, 25, TimeUnit.SECONDS).blockingFirst();

        FullPerson gina = profile(created.id());
        assertEquals("Gina Green", gina.person().name());
        assertEquals("gina@acme.test", gina.person().primaryEmail());
        assertEquals("Acme Corp", gina.organization().name());
    }

    @Test
    public void addedNoteIsReloadedAndListed() {
        // ProfilePresenter.sendNote: the note is sent, then reloaded with its people
        FullNote sent = new NoteLoader(app.io, app.main, app.people)
                .load(10, "Call back on Monday", 15, TimeUnit.SECONDS)
                .flatMap((Note note) -> new LoadFullNote(app.io, app.main, app.people)
                        .load(10, note.id(), Collections.singletonList("person"), 15, TimeUnit.SECONDS))
                .blockingFirst();
        assertEquals("Call back on Monday", sent.note().note());
        assertEquals("Ann Agent", sent.agent().name());

        List<FullNote> notes = notes(10);
        assertEquals(2, notes.size());
        assertEquals(sent.note().id(), notes.get(0).note().id());
    }
}
