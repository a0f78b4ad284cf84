/*
 * Exercises the person screens under Robolectric: the profile's three pages, editing and saving a
 * person, creating one, and adding notes. Each test signs in, opens a screen from the main
 * activity, and drives its views or data-binding fields directly. Saves go through the menu item
 * and are followed by app.await, so the server state read back through app.server reflects the
 * request. Results are checked against the latest toast, the texts on screen and the server's
 * JSON.
 */
package com.ralnoro.android;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.ralnoro.android.databinding.CreateNoteDialogBinding;
import com.ralnoro.android.databinding.PersonDetailsFragmentBinding;
import com.ralnoro.android.presentation.section.create.person.CreatePersonActivity;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.pick.label.PickLabelActivity;
import com.ralnoro.android.presentation.section.pick.organization.PickOrganizationActivity;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.profile.ProfileType;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A person's profile with their tickets and notes; editing a person from the
 * profile and creating one; adding a note from the notes tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {
    /**
     * A new instance is made before each test, and every helper below goes through it.
     */
    private AppRun app;
    /**
     * The signed-in main screen that profiles and the create screen are started from.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        main = app.signIn();
    }

    /**
     * Opens the person profile for the id; ProfileType.USER selects the person layout rather than
     * the organization one.
     */
    private ProfileActivity profile(int personId) {
        ProfileActivity.start(main, ProfileType.USER, personId);
        return app.next(main, ProfileActivity.class);
    }

    /**
     * Finds a pager page by the FragmentPagerAdapter tag android:switcher:<pager id>:<position>.
     * Here page 0 holds the details, 1 the tickets and 2 the notes. A page that has not been
     * created gives null, and getView then throws.
     */
    private static View page(ProfileActivity profile, int position) {
        return profile.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }

    /**
     * Gets the person details binding attached to the page's root view.
     */
    private static PersonDetailsFragmentBinding form(View page) {
        return DataBindingUtil.getBinding(page);
    }

    /**
     * Returns the text of the most recent toast. Earlier toasts in the same test are not seen, so
     * each check must follow the action that shows its toast.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void personProfileShowsDetailsTicketsAndNotes() {
        ProfileActivity carla = profile(10);
        assertTrue(AppRun.texts(page(carla, 0)).containsAll(Arrays.asList("Carla", "Customer", "carla@acme.test",
                "Main contact at Acme", "Acme Corp", "CTO", "vip", "+1 555 0100")));
        // The notes page lists the note's author and its text.
        assertTrue(AppRun.texts(page(carla, 2)).containsAll(Arrays.asList("Ann Agent", "Prefers phone calls in the morning.")));

        RecyclerView tickets = page(carla, 1).findViewById(R.id.list);
        // Person 10 has two tickets. Tapping the one labelled #5 must open its details screen.
        assertEquals(2, tickets.getAdapter().getItemCount());
        app.click(tickets, "#5");
        TicketDetailsActivity ticket = app.next(carla, TicketDetailsActivity.class);
        assertTrue(AppRun.texts(ticket.getWindow().getDecorView()).contains("Paper tray cracked"));
    }

    @Test
    public void editedPersonIsSavedAndTheProfileShowsIt() {
        ProfileActivity carla = profile(10);
        PersonDetailsFragmentBinding form = form(page(carla, 0));
        form.firstNameInput.setText("Carlotta");
        form.summaryInput.setText("Moved to purchasing");
        ArrayList<View> phone = new ArrayList<>();
        // The phone number is found by its current text inside the custom fields, because it has
        // no id of its own.
        form.customFieldsLayout.findViewsWithText(phone, "+1 555 0100", View.FIND_VIEWS_WITH_TEXT);
        ((EditText) phone.get(0)).setText("+1 555 0199");

        app.pick(carla, form.labelsLayout, PickLabelActivity.class, "reseller");
        // Choosing an organization in its picker changes the person's organization, saved as id 2.
        app.pick(carla, form.organizationText, PickOrganizationActivity.class, "Globex");

        shadowOf(carla).clickMenuItem(R.id.action_save_profile);
        app.await();
        assertEquals(carla.getString(R.string.profile_updated_message), toast());

        JsonObject saved = app.server("/api/v2/people/10").getAsJsonObject().getAsJsonObject("data");
        // The server joins first and last name into name, so only the first name changes here.
        assertEquals("Carlotta Customer", saved.get("name").getAsString());
        assertEquals("Moved to purchasing", saved.get("summary").getAsString());
        assertEquals(2, saved.get("organization").getAsInt());
        // The picked label is appended after the existing one.
        assertEquals("[\"vip\",\"reseller\"]", saved.get("labels").toString());
        assertEquals("+1 555 0199", saved.getAsJsonObject("fields").getAsJsonObject("201").get("value").getAsString());

        // Launching the same intent again builds a fresh profile, which shows the saved values as
        // loaded from the server rather than leftovers from the edited form.
        List<String> reopened = AppRun.texts(app.launch(ProfileActivity.class, carla.getIntent()).getWindow().getDecorView());
        assertTrue(reopened.containsAll(Arrays.asList("Carlotta Customer", "Globex", "reseller", "+1 555 0199")));
    }

    @Test
    public void removedEmailRowLeavesTheOtherEmailsToBeSavedInOrder() {
        ProfileActivity dan = profile(11);
        // The row buttons change how many email rows there are, so the rows are fetched by index
        // again after each click.
        LinearLayout emails = form(page(dan, 0)).emailContainer;
        emails.getChildAt(0).findViewById(R.id.button).performClick();
        ((EditText) emails.getChildAt(2).findViewById(R.id.email)).setText("dan@globex.test");
        emails.getChildAt(1).findViewById(R.id.button).performClick();
        emails.getChildAt(0).findViewById(R.id.button).performClick();
        ((EditText) emails.getChildAt(2).findViewById(R.id.email)).setText("dan@initech.test");

        shadowOf(dan).clickMenuItem(R.id.action_save_profile);
        app.await();
        assertEquals(dan.getString(R.string.profile_updated_message), toast());
        // The expected list keeps the original address first and then the two typed addresses in
        // the order they were typed.
        assertEquals("[\"dan@acme.test\",\"dan@globex.test\",\"dan@initech.test\"]",
                app.server("/api/v2/people/11").getAsJsonObject().getAsJsonObject("data").get("emails").toString());
    }

    @Test
    public void profileOpenedWithoutExtrasShowsTheErrorAndCloses() {
        // Only create() is run on an intent without the profile's extras. That alone must finish
        // the activity and show the error toast.
        ActivityController<ProfileActivity> opened = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).create();
        assertTrue(opened.get().isFinishing());
        assertEquals(opened.get().getString(R.string.error_open_profile), toast());
        // Destroys the half-started activity so it does not outlive the test.
        opened.destroy();
    }

    @Test
    public void createdPersonNeedsAFirstNameAndValidFreeEmails() {
        CreatePersonActivity.start(main);
        CreatePersonActivity create = app.next(main, CreatePersonActivity.class);
        View page = create.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // Saving with nothing filled in stops at the first name and shows its error.
        shadowOf(create).clickMenuItem(R.id.action_save_profile);
        assertEquals(create.getString(R.string.error_profile_invalid_first_name), form(page).firstNameLayout.getError().toString());

        form(page).firstNameInput.setText("Gina");
        form(page).lastNameInput.setText("Green");
        EditText email = page.findViewById(R.id.email);
        // An address without a domain fails the form's own check, so nothing is sent.
        email.setText("gina");
        shadowOf(create).clickMenuItem(R.id.action_save_profile);
        assertEquals(create.getString(R.string.error_profile_invalid_email),
                ((TextInputLayout) page.findViewById(R.id.emailInputLayout)).getError().toString());

        // The server refuses an email that belongs to someone else; the form stays
        email.setText("carla@acme.test");
        // An address that already belongs to another person passes the form but is refused by the
        // server. The error toast shows and the screen stays open.
        shadowOf(create).clickMenuItem(R.id.action_save_profile);
        app.await();
        assertEquals(create.getString(R.string.error_profile_person_create), toast());
        assertFalse(create.isFinishing());

        email.setText("gina@acme.test");
        shadowOf(create).clickMenuItem(R.id.action_save_profile);
        app.await();
        assertEquals(create.getString(R.string.person_created_success_message), toast());
        assertTrue(create.isFinishing());
        // The new person is looked up by primary email, and name is the first and last name
        // joined.
        JsonObject gina = app.server("/api/v2/people?primary_email=gina@acme.test").getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Gina Green", gina.get("name").getAsString());
    }

    @Test
    public void createPersonFormSurvivesRecreation() {
        CreatePersonActivity.start(main);
        CreatePersonActivity create = app.next(main, CreatePersonActivity.class);
        // After recreation the form is filled on the new instance, and the save must still work.
        create = app.recreate(create);
        View page = create.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertTrue(page.isShown());

        form(page).firstNameInput.setText("Gina");
        form(page).lastNameInput.setText("Green");
        ((EditText) page.findViewById(R.id.email)).setText("gina@acme.test");
        shadowOf(create).clickMenuItem(R.id.action_save_profile);
        app.await();
        assertEquals(create.getString(R.string.person_created_success_message), toast());
        assertEquals("Gina Green", app.server("/api/v2/people?primary_email=gina@acme.test").getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("name").getAsString());
    }

    /**
     * Selects the notes tab first so that the fab acts for notes. The binding is then found
     * through the dialog's note field, because the dialog is not a fragment of this page.
     */
    private CreateNoteDialogBinding openNoteDialog(ProfileActivity profile) {
        ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabAt(2).select();
        profile.findViewById(R.id.fab).performClick();
        return DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.noteText));
    }

    @Test
    public void addedNoteIsPostedReloadedAndListed() {
        ProfileActivity carla = profile(10);
        CreateNoteDialogBinding note = openNoteDialog(carla);
        // The dialog is kept so the test can check that it closed after a successful post.
        Dialog dialog = ShadowDialog.getLatestDialog();
        note.noteText.setText("Call back on Monday");
        note.positiveButton.performClick();
        app.await();

        assertFalse(dialog.isShowing());
        // Listed first, above the older note
        assertEquals("Call back on Monday", AppRun.texts(page(carla, 2)).get(2));
        assertEquals(2, ((RecyclerView) page(carla, 2).findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("Call back on Monday", app.server("/api/v2/people/10/notes").getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("note").getAsString());
    }

    @Test
    public void aNoteNeedsTextAndARefusedNoteKeepsTheDialog() {
        ProfileActivity carla = profile(10);
        CreateNoteDialogBinding note = openNoteDialog(carla);
        // Empty text fails in the dialog itself with the required-field error, and nothing is
        // sent.
        note.positiveButton.performClick();
        assertEquals(carla.getString(R.string.error_fields_is_required), note.noteInputLayout.getError().toString());

        // Blank text passes the dialog, and the server refuses it
        note.noteText.setText("   ");
        note.positiveButton.performClick();
        app.await();
        assertEquals(carla.getString(R.string.error_create_note), toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The server still holds only the one note it started with.
        assertEquals(1, app.server("/api/v2/people/10/notes").getAsJsonObject().getAsJsonArray("data").size());
    }
}
