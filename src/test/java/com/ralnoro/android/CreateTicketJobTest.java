/*
 * Exercises ticket creation through the real screens: opening the create form from the main add
 * popup or from a profile's tickets page, filling pickers by feeding results back to
 * startActivityForResult, and filling custom fields found by their titles. Each test then reads
 * the server's stored data to check what was sent. The newest ticket is fetched with a one-item,
 * newest-first query, which also reports the total count. The helpers must run in order: a picker
 * result can only be answered after the row click that started the picker.
 */
package com.ralnoro.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.pick.person.PickPersonActivity;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.profile.ProfileType;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Create a ticket from the tickets add popup, or from a person's or an organization's
 * profile with the requester or the organization preset.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTicketJobTest {
    /**
     * Asks for one ticket sorted newest first; its pagination total also serves as the ticket
     * count.
     */
    private static final String NEWEST = "/api/v2/tickets?order_by=date_created&order_dir=desc&count=1";

    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
    }

    @Test
    public void createsATicketWithItsFieldsFromTheAddPopup() {
        MainActivity main = app.signIn();
        CreateTicketActivity create = openFromPopup(main);
        pickPerson(create, "Carla Customer");
        // Each pick hands the form a ready-built entity as if the picker had returned it, so no
        // picker screen is shown.
        pick(create, R.id.departmentValue, Department.create(3, 1, "Hardware", "Hardware", false, true, 3, null, null));
        pick(create, R.id.productValue, Product.create(1, "Printer X100", 1, null));
        pick(create, R.id.workflowValue, Workflow.create(2, "Escalated", 2));
        pick(create, R.id.categoryValue, TicketCategory.create(3, 2, "Hardware fault", 3));
        create.findViewById(R.id.labelsLayout).performClick();
        answer(create, new Intent().putParcelableArrayListExtra("EXTRA_PICK_RESULT",
                new ArrayList<>(Collections.singletonList(Label.create("ticket", "printer", "#27ae60", "#ffffff", 0)))));

        View form = create.getWindow().getDecorView();
        // The serial number field is conditional: it is absent until the printer model has a
        // matching choice selected.
        assertEquals(null, AppRun.find(form, "Serial number"));
        Spinner model = (Spinner) field(form, "Printer model", Spinner.class);
        model.setSelection(2);
        // Selecting the model's third option reveals the serial number field, which appears only
        // after an asynchronous update.
        app.await(() -> AppRun.find(form, "Serial number") != null);
        ((EditText) field(form, "Serial number", EditText.class)).setText("SN-2020");
        ((EditText) field(form, "Phone", EditText.class)).setText("+1 555 0142");
        app.click(form, "Silver");
        ((EditText) create.findViewById(R.id.subject)).setText("Toner light");
        ((EditText) create.findViewById(R.id.message)).setText("Toner light stays on");
        create.findViewById(R.id.submitButton).performClick();
        // Submitting closes the create screen and hands control back to the main screen, whose
        // list should then show the new subject.
        app.back(main, create, false);
        app.await(() -> AppRun.find(main.getWindow().getDecorView(), "Toner light") != null);

        JsonObject ticket = newestTicket();
        assertEquals("Toner light", ticket.get("subject").getAsString());
        assertEquals(10, ticket.get("person").getAsInt());
        // Joining the four JSON values into one string checks department, product, workflow and
        // category ids in that order with a single assert.
        assertEquals("[3, 1, 2, 3]", "[" + ticket.get("department") + ", " + ticket.get("product") + ", "
                + ticket.get("workflow") + ", " + ticket.get("category") + "]");
        assertEquals("[\"printer\"]", ticket.get("labels").toString());
        // JSON text is compared, so list values keep their brackets and string values keep their
        // quotes.
        assertEquals("[1012]", value(ticket, "101"));
        assertEquals("\"SN-2020\"", value(ticket, "102"));
        // Some custom fields on the form are saved to the requester (person 10) and to the
        // organization (1) rather than to the ticket.
        assertEquals("\"+1 555 0142\"", value(app.server("/api/v2/people/10").getAsJsonObject().getAsJsonObject("data"), "201"));
        assertEquals("[3012]", value(app.server("/api/v2/organizations/1").getAsJsonObject().getAsJsonObject("data"), "301"));
        // The plain message typed into the form is stored as an HTML paragraph.
        assertEquals("<p>Toner light stays on</p>", app.server("/api/v2/tickets/" + ticket.get("id") + "/messages")
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("message").getAsString());
    }

    @Test
    public void createsTicketsForTheProfilesPersonAndOrganization() {
        MainActivity main = app.signIn();

        ProfileActivity person = openProfile(main, ProfileType.USER, 10);
        CreateTicketActivity create = openFromProfile(person);
        View form = create.getWindow().getDecorView();
        app.await(() -> AppRun.find(form, "Carla Customer") != null);
        // When opened from a person's profile, the requester is preset and can't be changed.
        assertFalse(create.findViewById(R.id.titleValue).isEnabled());
        createWithDepartment(create, "Toner empty");
        app.back(person, create, true);
        app.await(() -> AppRun.find(person.getWindow().getDecorView(), "Toner empty") != null);
        assertEquals(10, newestTicket().get("person").getAsInt());

        ProfileActivity organization = openProfile(main, ProfileType.ORGANIZATION, 1);
        create = openFromProfile(organization);
        pickPerson(create, "Eve Evans");
        createWithDepartment(create, "Scanner for Acme");
        app.back(organization, create, true);
        app.await(() -> AppRun.find(organization.getWindow().getDecorView(), "Scanner for Acme") != null);
        JsonObject ticket = newestTicket();
        // The picked person is 12, while the organization comes from the profile the form was
        // opened from.
        assertEquals(12, ticket.get("person").getAsInt());
        assertEquals(1, ticket.get("organization").getAsInt());
    }

    @Test
    public void refusesATicketWithoutPersonDepartmentOrSubject() {
        CreateTicketActivity create = openFromPopup(app.signIn());
        // Counts tickets before the attempts so the test can prove that none was created.
        int tickets = app.server(NEWEST).getAsJsonObject().getAsJsonObject("meta").getAsJsonObject("pagination").get("total").getAsInt();

        // Validation runs in order: person, then department, each failing with its own toast
        // before any request.
        create.findViewById(R.id.submitButton).performClick();
        assertEquals("Pick the person first", ShadowToast.getTextOfLatestToast());
        pickPerson(create, "Carla Customer");
        create.findViewById(R.id.submitButton).performClick();
        assertEquals("Pick a department", ShadowToast.getTextOfLatestToast());
        pick(create, R.id.departmentValue, Department.create(1, null, "Support", "Support", false, true, 1, null, null));
        ((EditText) create.findViewById(R.id.message)).setText("No subject");
        create.findViewById(R.id.submitButton).performClick();
        app.await();
        // Without a subject the request is sent but fails; the screen stays open and the count is
        // unchanged.
        assertEquals("Could not create the ticket", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        assertEquals(tickets, app.server(NEWEST).getAsJsonObject().getAsJsonObject("meta")
                .getAsJsonObject("pagination").get("total").getAsInt());
    }

    private CreateTicketActivity openFromPopup(MainActivity main) {
        main.findViewById(R.id.fab).performClick();
        app.click(AppRun.popup(), "New ticket");
        // The popup's "New ticket" entry should start the create screen from the main activity.
        return app.open(main, CreateTicketActivity.class);
    }

    /** A profile as the app opens it; its tickets page's add button starts the create screen. */
    private ProfileActivity openProfile(MainActivity main, ProfileType type, int id) {
        ProfileActivity.start(main, type, id);
        return app.open(main, ProfileActivity.class);
    }

    /**
     * Page 1 of the profile's pager is its tickets page; the add button appears there only after
     * the page has loaded.
     */
    private CreateTicketActivity openFromProfile(ProfileActivity profile) {
        ((ViewPager) profile.findViewById(R.id.pager)).setCurrentItem(1);
        app.await();
        profile.findViewById(R.id.fab).performClick();
        return app.open(profile, CreateTicketActivity.class);
    }

    /**
     * The department, subject and message are the fields this form needs before a submit goes
     * through.
     */
    private void createWithDepartment(CreateTicketActivity create, String subject) {
        pick(create, R.id.departmentValue, Department.create(2, null, "Sales", "Sales", false, true, 2, null, null));
        ((EditText) create.findViewById(R.id.subject)).setText(subject);
        ((EditText) create.findViewById(R.id.message)).setText(subject + ", please.");
        create.findViewById(R.id.submitButton).performClick();
    }

    /**
     * Unlike pick, this drives the real person picker screen and returns through its own result.
     */
    private void pickPerson(CreateTicketActivity create, String name) {
        create.findViewById(R.id.titleValue).performClick();
        PickPersonActivity picker = app.next(create, PickPersonActivity.class);
        app.click(picker.getWindow().getDecorView(), name);
        app.back(create, picker, true);
    }

    /** A picker's row is chosen: the picker answers with it. */
    private void pick(CreateTicketActivity create, int row, Parcelable picked) {
        // Clicking the row starts a picker for result; answer then feeds the chosen object back
        // under the extra the form reads.
        create.findViewById(row).performClick();
        answer(create, new Intent().putExtra("EXTRA_PICK_RESULT", picked));
    }

    private void answer(CreateTicketActivity create, Intent result) {
        // Takes the intent from the most recent startActivityForResult, so it must follow the
        // click that launched the picker.
        Intent picker = Shadows.shadowOf(create).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(create).receiveResult(picker, Activity.RESULT_OK, result);
        app.await();
    }

    /** The input that follows the custom field's title (and description) in the form. */
    private static View field(View form, String title, Class<? extends View> type) {
        // The title is found by text, then climbed to its direct child of the fields layout. The
        // input is searched for in the siblings after it, which skips a description row if there
        // is one. The loop assumes such an input exists.
        ViewGroup fields = form.findViewById(R.id.customFieldsLayout);
        View view = AppRun.find(fields, title);
        while (view.getParent() != fields) view = (View) view.getParent();
        for (int i = fields.indexOfChild(view) + 1; ; i++) {
            List<? extends View> inputs = AppRun.findAll(fields.getChildAt(i), type);
            if (!inputs.isEmpty()) return inputs.get(0);
        }
    }

    /** A custom field's value as the server holds it. */
    private static String value(JsonObject holder, String field) {
        JsonElement value = holder.getAsJsonObject("fields").get(field);
        // The server stores a field either as a bare value or as an object holding it under
        // "value"; both are returned as JSON text.
        return (value.isJsonObject() ? value.getAsJsonObject().get("value") : value).toString();
    }

    private JsonObject newestTicket() {
        return app.server(NEWEST).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
    }
}
