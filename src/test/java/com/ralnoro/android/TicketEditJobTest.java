/*
 * Checks the properties tab of TicketDetailsActivity. openProperties opens a ticket from the list,
 * selects tab 1 and keeps the panel fragment's binding in panel, which shown, field and find all
 * read; every test must call it first. Tests change values through picker activities, dialogs, a
 * spinner and the custom field inputs, then save through the options menu and compare the ticket
 * and person JSON the server then holds. The custom fields shown depend on other values, so tests
 * check both what the page shows after a change and which values reach the server.
 */
package com.ralnoro.android;

import android.databinding.DataBindingUtil;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.ralnoro.android.databinding.TicketDetailsActivityBinding;
import com.ralnoro.android.databinding.TicketPropertiesFragmentBinding;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.pick.category.PickTicketCategoryActivity;
import com.ralnoro.android.presentation.section.pick.department.PickDepartmentActivity;
import com.ralnoro.android.presentation.section.pick.label.PickLabelActivity;
import com.ralnoro.android.presentation.section.pick.person.PickPersonActivity;
import com.ralnoro.android.presentation.section.pick.product.PickProductActivity;
import com.ralnoro.android.presentation.section.pick.team.PickAgentTeamActivity;
import com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowActivity;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;
import com.ralnoro.android.presentation.section.tickets.details.factory.TicketDetailsPanelFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A ticket's properties page shows its properties and the custom fields the layout script
 * picks; each value opens its picker, whose result the page shows, and save sends the changes.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketEditJobTest {
    private AppRun app;
    private MainActivity main;
    /**
     * details and panel stay null until openProperties runs.
     */
    private TicketDetailsActivity details;
    private TicketPropertiesFragmentBinding panel;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        main = app.signIn();
    }

    @Test
    public void editsThePropertiesThroughThePickersAndSavesThem() {
        openProperties(1);
        // subList(0, 42) compares the page's first 42 texts; each custom field contributes its
        // name, its hint, then its value or its choices.
        assertEquals(Arrays.asList("People", "Agent", "Ann Agent", "Team", "Hardware experts", "Followers", "Click to pick",
                "Properties", "Department", "Hardware", "Status", "Awaiting Agent", "7", "Labels", "printer", "urgent", "Star",
                "Reference", "HD-00001", "Product", "Printer X100", "Workflow", "Standard", "Category", "Hardware fault",
                // The custom fields the layout script shows for a Hardware ticket on an X200
                "Printer model", "Which printer model?", "X200", "Serial number", "Serial printed on the back", "SN-4711",
                "Affected parts", "Tick every part that fails", "Paper tray", "Toner", "Phone", "Direct line", "+1 555 0100",
                "Support plan", "Contracted plan", "Gold", "Silver"), shown().subList(0, 42));

        // Clicking titleValue opens a dialog of statuses, and clicking "Awaiting User" picks one.
        panel.titleValue.performClick();
        app.click(AppRun.dialog(), "Awaiting User");
        // In Sales the layout script hides the printer's fields
        app.pick(details, panel.departmentValue, PickDepartmentActivity.class, "Sales");
        List<String> shown = shown();
        assertTrue(shown.containsAll(Arrays.asList("Sales", "Awaiting User", "Affected parts", "Support plan")));
        assertFalse(shown.contains("Printer model") || shown.contains("Serial number"));
        // field finds an input by its current text, so it must be looked up before that text
        // changes.
        field("+1 555 0100").setText("+1 555 0199");

        save();
        JsonObject ticket = ticket(1);
        // The picked Sales department is saved as id 2; the refused-save test shows Hardware is 3.
        assertEquals(2, ticket.get("department").getAsInt());
        // The status label "Awaiting User" is stored as awaiting_user.
        assertEquals("awaiting_user", ticket.get("status").getAsString());
        // Phone is field 201 of the ticket's person 10, so this edit is saved under /people/10 and
        // not on the ticket.
        assertEquals("+1 555 0199", person(10).get("201").getAsJsonObject().get("value").getAsString());
        // Back on the conversation, the reloaded ticket shows what was saved
        assertEquals(0, AppRun.<TicketDetailsActivityBinding>binding(details).viewPager.getCurrentItem());
        assertTrue(shown().containsAll(Arrays.asList("Sales", "Awaiting User", "+1 555 0199")));
    }

    @Test
    public void everyPickerHandsItsChoiceToTheSave() {
        openProperties(1);
        // Each pick clicks the given view, expects that picker activity and chooses the named row.
        app.pick(details, panel.teamValue, PickAgentTeamActivity.class, "First line");
        app.pick(details, panel.productValue, PickProductActivity.class, "Scanner S2");
        app.pick(details, panel.workflowValue, PickWorkflowActivity.class, "Escalated");
        app.pick(details, panel.categoryValue, PickTicketCategoryActivity.class, "Question");
        app.pick(details, panel.labelsLayout, PickLabelActivity.class, "billing");
        app.pick(details, panel.agentLayout, PickPersonActivity.class, "Bob Builder");
        app.pick(details, panel.followersLayout, PickPersonActivity.class, "Bob Builder");
        panel.ticketNumberLayout.performClick();
        // The dialog from ticketNumberLayout offers "3", which is saved as urgency 3.
        app.click(AppRun.dialog(), "3");
        panel.starIcon.performClick();
        app.click(AppRun.dialog(), "Blue");
        assertTrue(shown().containsAll(Arrays.asList("Bob Builder", "First line", "3", "billing", "Scanner S2", "Escalated", "Question")));

        save();
        JsonObject ticket = ticket(1);
        assertEquals(1, ticket.get("agent_team").getAsInt());
        assertEquals(2, ticket.get("product").getAsInt());
        assertEquals(2, ticket.get("workflow").getAsInt());
        assertEquals(1, ticket.get("category").getAsInt());
        // The picked billing label appears ahead of the ticket's existing printer and urgent
        // labels.
        assertEquals("[\"billing\",\"printer\",\"urgent\"]", ticket.get("labels").toString());
        assertEquals(2, ticket.get("agent").getAsInt());
        // Bob was picked both as agent and as follower, so both agent and cc hold his id 2; the
        // ticket had no followers before.
        assertEquals("[2]", ticket.get("cc").toString());
        assertEquals(3, ticket.get("urgency").getAsInt());
        assertEquals("blue", ticket.get("star").getAsString());
    }

    @Test
    public void onlyTheFieldsTheLayoutShowsAreSentAndAnEmptiedOneIsCleared() {
        openProperties(1);
        field("SN-4711").setText("SN-0000");
        // On an X100 the layout script hides the serial number, so its new value is not sent
        find(panel.customFieldsLayout, Spinner.class).setSelection(1);
        AppRun.laidOut(panel.getRoot());
        // The panel is laid out again and await is called so the layout script's change is in
        // place before the page is read.
        app.await();
        assertFalse(shown().contains("Serial number"));
        // An emptied field is sent empty, with no check, and the server clears it
        field("+1 555 0100").setText("");

        save();
        // Field 102 keeps SN-4711 because the hidden serial number's new text was never sent.
        assertEquals("{\"101\":[1011],\"102\":\"SN-4711\"}", values(ticket(1).get("fields").getAsJsonObject()));
        // Sending the emptied phone leaves person 10 with no stored field values.
        assertEquals("{}", values(person(10)));
        assertTrue(shown().containsAll(Arrays.asList("X100", "Phone", "Direct line")));
        // The emptied input is still present after the reload, and field("") finds it.
        assertEquals("", field("").getText().toString());
    }

    @Test
    public void aPickerOffersWhatItStoredWhenTheServerRefusesToAnswer() {
        openProperties(1);
        // This first pick loads the product list while the session still works; after expiry the
        // picker offers what it stored then.
        app.pick(details, panel.productValue, PickProductActivity.class, "Scanner S2");
        expireSession();
        app.pick(details, panel.productValue, PickProductActivity.class, "Printer X100");
        assertTrue(shown().contains("Printer X100"));
    }

    @Test
    public void aRefusedSaveShowsTheErrorAndPutsTheListedTicketBack() {
        openProperties(1);
        app.pick(details, panel.departmentValue, PickDepartmentActivity.class, "Sales");
        expireSession();
        app.pause(main);

        save();
        assertEquals("Could not save the ticket", ShadowToast.getTextOfLatestToast());
        // The server still holds department 3 (Hardware).
        assertEquals(3, ticket(1).get("department").getAsInt());
        // The page stays on tab 1 and still shows the unsaved Sales.
        assertEquals(1, AppRun.<TicketDetailsActivityBinding>binding(details).viewPager.getCurrentItem());
        assertTrue(shown().contains("Sales"));
        // Back on the list, the ticket is as the server holds it
        app.resume(main);
        List<String> listed = AppRun.texts(AppRun.laidOut(main.findViewById(R.id.list)));
        // In the list the department line is the fourth text after "#1", and it shows the server's
        // Hardware instead of the unsaved Sales.
        assertEquals("Department: Hardware", listed.get(listed.indexOf("#1") + 4));
    }

    /** Opens the ticket from the list and shows its properties page. */
    private void openProperties(int ticketId) {
        details = TicketDetailsJobTest.open(app, main, ticketId);
        // binding is typed by the call's type argument; tab 1 is the properties page.
        AppRun.<TicketDetailsActivityBinding>binding(details).tabLayout.getTabAt(1).select();
        app.await();
        // The panel is taken from the fragment manager after await, from any fragment that is a
        // TicketDetailsPanelFragment.
        for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TicketDetailsPanelFragment) panel = DataBindingUtil.getBinding(fragment.getView());
        }
    }

    /** What the properties page shows. */
    private List<String> shown() {
        return app.shown(panel.getRoot());
    }

    /** The custom field input that shows the text. */
    private EditText field(String text) {
        for (EditText input : AppRun.findAll(panel.customFieldsLayout, EditText.class)) {
            // The first input whose text matches exactly is returned, in findAll order.
            if (input.getText().toString().equals(text)) return input;
        }
        throw new AssertionError("no field shows " + text);
    }

    private void save() {
        // Save goes through onMenuItemSelected with FEATURE_OPTIONS_PANEL, the framework's own
        // dispatch path for options items.
        details.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.action_save_ticket));
        app.await();
    }

    /** The session has ended on the server: every request the app sends is refused. */
    private static void expireSession() {
        // commit writes at once, so the next request the app sends reads the new token.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("TOKEN", "expired").commit();
    }

    /** Each custom field's stored value, by field id. */
    private static String values(JsonObject fields) {
        JsonObject values = new JsonObject();
        // Only each field's value is kept, so the comparisons ignore the rest of each field's
        // object.
        for (String id : fields.keySet()) values.add(id, fields.get(id).getAsJsonObject().get("value"));
        return values.toString();
    }

    private JsonObject person(int id) {
        return app.server("/api/v2/people/" + id).getAsJsonObject().get("data").getAsJsonObject().get("fields").getAsJsonObject();
    }

    private JsonObject ticket(int id) {
        return app.server("/api/v2/tickets/" + id).getAsJsonObject().get("data").getAsJsonObject();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        List<T> found = AppRun.findAll(root, type);
        if (found.isEmpty()) throw new AssertionError("no " + type.getSimpleName());
        // The first view of the type is returned; none at all fails the test.
        return found.get(0);
    }

}
