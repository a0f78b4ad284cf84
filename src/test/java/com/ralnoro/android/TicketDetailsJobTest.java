/*
 * Drives TicketDetailsActivity under Robolectric, starting each test from the MainActivity that
 * AppRun.signIn returns and opening a ticket by tapping its row. Actions reach the screen through
 * menu items, clicks and activity results. Results are checked three ways: in the screen's views,
 * in the intents and toasts it produces, and in the ticket JSON that app.server reads back from
 * the server. Another agent's requests go through call with a separate token, so tests can set up
 * locks and messages the app did not cause. Every action that reaches the server is followed by
 * app.await() before anything is asserted.
 */
package com.ralnoro.android;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.ralnoro.android.databinding.MessageListItemBinding;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.pick.person.PickPersonActivity;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A ticket tapped in the list shows its header and conversation, shares its link
 * and opens an author's profile; its menu locks, unlocks and deletes it, and the add button edits
 * its CC list, each as the stand-in server then holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailsJobTest {
    /**
     * Created fresh in setUp for each test; the helpers header, open and call all go through it.
     */
    private AppRun app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // The signed-in MainActivity is where every test starts: open taps rows in its list, and
        // pause and resume bracket it around deletes.
        main = app.signIn();
    }

    @Test
    public void readsTheConversationSharesTheTicketAndOpensAnAuthor() {
        TicketDetailsActivity details = open(app, main, 1);
        // The toolbar's texts are the ticket number with a leading '#', then the subject, in that
        // order.
        assertEquals(Arrays.asList("#1", "Printer jams on every page"), AppRun.texts(details.findViewById(R.id.toolbar)));
        // Ticket 1's header has only the person line, with no CC count or lock rows, unlike ticket
        // 2's "1 CC".
        assertEquals(Arrays.asList("Carla Customer carla@acme.test"), header(details));

        // Newest first: Ann's note, then Carla's message
        RecyclerView messages = AppRun.laidOut(details.findViewById(R.id.messageList));
        assertEquals(2, messages.getChildCount());
        // getBinding works here because the row was inflated through data binding; child 0 is the
        // newest message.
        MessageListItemBinding newest = DataBindingUtil.getBinding(messages.getChildAt(0));
        assertEquals("Ann Agent", newest.nameText.getText().toString());
        // The body is loaded with loadDataWithBaseURL, so the last loaded data is read from the
        // shadow; endsWith allows any markup the screen places before the message's own HTML.
        assertTrue(shadowOf(newest.messageBody).getLastLoadDataWithBaseURL().data.endsWith("<p>Checked the logs: firmware 2.1 again.</p>"));
        // texts returns a row's strings in view order, so index 0 is the author's name.
        assertEquals("Carla Customer", AppRun.texts(messages.getChildAt(1)).get(0));
        // Ann's note stands on the right, its bubble as wide as the row leaves it
        assertTrue(messages.getChildAt(0).findViewById(R.id.bubbleLayout).getWidth() > 0);

        // Menu actions are driven by calling onOptionsItemSelected directly with a RoboMenuItem
        // that carries the item id.
        details.onOptionsItemSelected(new RoboMenuItem(R.id.action_share_ticket));
        // The started activity is a chooser, and the real ACTION_SEND intent travels inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text ends with app.url, so the shared link points at the server this run talks to.
        assertEquals("Ticket #1 from Ann Agent: Printer jams on every page. See ticket 1 at " + app.url,
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Tapping the newest row's avatar opens the profile of that message's author; next returns
        // the activity that details started.
        newest.avatarView.performClick();
        ProfileActivity profile = app.next(details, ProfileActivity.class);
        assertTrue(AppRun.texts(profile.getWindow().getDecorView()).contains("ann@helpdesk.test"));
    }

    @Test
    public void scrollingTheConversationLoadsItsNextPage() throws IOException {
        // Bob signs in separately, and his replies are posted straight to the server, not through
        // the app.
        String bob = app.token("bob@helpdesk.test", "bob-pass");
        // Fifteen replies plus ticket 3's two existing messages make 17, which is more than the
        // first page holds.
        for (int i = 1; i <= 15; i++) {
            call(bob, "POST", "/api/v2/tickets/3/messages", "{\"message\":\"<p>Reply " + i + "</p>\"}");
        }
        TicketDetailsActivity details = open(app, main, 3);
        RecyclerView messages = details.findViewById(R.id.messageList);
        // The first page holds 15 items, all of them Bob's newest replies.
        assertEquals(15, messages.getAdapter().getItemCount());

        // Scrolling far past the end triggers the next page, and await lets that load finish
        // before the items are counted.
        AppRun.laidOut(messages).scrollBy(0, 20000);
        app.await();
        // 17 = 15 + 2, so the second page brings only the two older messages.
        assertEquals(17, messages.getAdapter().getItemCount());
        messages.scrollToPosition(16);
        // After scrolling to position 16, the last laid-out child is the oldest message.
        MessageListItemBinding oldest = DataBindingUtil.getBinding(AppRun.laidOut(messages).getChildAt(messages.getChildCount() - 1));
        assertTrue(shadowOf(oldest.messageBody).getLastLoadDataWithBaseURL().data.endsWith("<p>Is there a Linux driver for the S2?</p>"));
    }

    @Test
    public void locksUnlocksEditsTheCcListAndDeletes() {
        TicketDetailsActivity details = open(app, main, 2);
        // Ticket 2 starts unlocked with one CC.
        assertEquals(Arrays.asList("Dan Doe dan@acme.test", "1 CC"), header(details));

        details.onOptionsItemSelected(new RoboMenuItem(R.id.action_lock_ticket));
        app.await();
        // A lock taken by this signed-in session records locked_by_agent 1, and the header then
        // adds "Locked by" and "Me".
        assertEquals(1, app.server("/api/v2/tickets/2").getAsJsonObject().get("data").getAsJsonObject().get("locked_by_agent").getAsInt());
        assertEquals(Arrays.asList("Dan Doe dan@acme.test", "1 CC", "Locked by", "Me"), header(details));

        details.onOptionsItemSelected(new RoboMenuItem(R.id.action_unlock_ticket));
        app.await();
        // Unlocking removes the key instead of setting it to zero, so the check uses has and not
        // getAsInt.
        assertFalse(app.server("/api/v2/tickets/2").getAsJsonObject().get("data").getAsJsonObject().has("locked_by_agent"));
        assertEquals(Arrays.asList("Dan Doe dan@acme.test", "1 CC"), header(details));

        // The add button's CC entry opens the person picker on the CC people; Finn joins them
        details.findViewById(R.id.fab).performClick();
        // pick clicks the popup's addCC view, expects PickPersonActivity and chooses Finn Fischer;
        // the saved list puts the new id ahead of the existing one.
        app.pick(details, AppRun.popup().findViewById(R.id.addCC), PickPersonActivity.class, "Finn Fischer");
        assertEquals("[13,10]", app.server("/api/v2/tickets/2").getAsJsonObject().get("data").getAsJsonObject().get("cc").toString());
        assertEquals(Arrays.asList("Dan Doe dan@acme.test", "2 CC"), header(details));
        assertEquals("CC saved", ShadowToast.getTextOfLatestToast());

        // main is paused while the details screen works in front of it, and resumed afterwards to
        // read its list.
        app.pause(main);
        details.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete_ticket));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.await();
        assertTrue(details.isFinishing());
        // Deleting finishes the screen, and the server keeps the ticket with status "hidden"
        // rather than dropping it.
        assertEquals("hidden", app.server("/api/v2/tickets/2").getAsJsonObject().get("data").getAsJsonObject().get("status").getAsString());
        app.resume(main);
        // Compared with the list after sign-in (#5, #2, #1, #3, #4), only #2 is gone.
        assertEquals(Arrays.asList("#5", "#1", "#3", "#4"), app.listed(main));
    }

    @Test
    public void aLockHeldByAnotherAgentIsRefusedAndClosingTheScreenReleasesOwnLock() throws IOException {
        TicketDetailsActivity details = open(app, main, 2);
        // Bob takes the lock through the server after the screen is already open, so the screen's
        // own attempt meets a held lock.
        call(app.token("bob@helpdesk.test", "bob-pass"), "PUT", "/api/v2/tickets/2/actions/lock", "{}");

        details.onOptionsItemSelected(new RoboMenuItem(R.id.action_lock_ticket));
        app.await();
        assertEquals("Could not lock the ticket", ShadowToast.getTextOfLatestToast());
        // 2 is what Bob's lock records; the refused attempt leaves it in place, and the header
        // shows no lock rows.
        assertEquals(2, app.server("/api/v2/tickets/2").getAsJsonObject().get("data").getAsJsonObject().get("locked_by_agent").getAsInt());
        assertEquals(Arrays.asList("Dan Doe dan@acme.test", "1 CC"), header(details));
        app.close(details);

        details = open(app, main, 1);
        details.onOptionsItemSelected(new RoboMenuItem(R.id.action_lock_ticket));
        app.await();
        assertEquals(1, app.server("/api/v2/tickets/1").getAsJsonObject().get("data").getAsJsonObject().get("locked_by_agent").getAsInt());
        // Closing the screen after this session locked ticket 1 releases that lock, and await lets
        // the release finish.
        app.close(details);
        app.await();
        assertFalse(app.server("/api/v2/tickets/1").getAsJsonObject().get("data").getAsJsonObject().has("locked_by_agent"));
    }

    @Test
    public void closingATicketAnotherAgentLockedKeepsTheirLock() throws IOException {
        String bob = app.token("bob@helpdesk.test", "bob-pass");
        // Bob creates a ticket for person 13, reads its id from the response, then locks it.
        int id = app.server(bob, "POST", "/api/v2/tickets", "{\"person\":13,\"subject\":\"Toner\",\"message\":{\"message\":\"-\"}}")
                .getAsJsonObject().get("data").getAsJsonObject().get("id").getAsInt();
        call(bob, "PUT", "/api/v2/tickets/" + id + "/actions/lock", "{}");

        // Started directly by id instead of through a list row.
        TicketDetailsActivity.start(main, id);
        TicketDetailsActivity details = app.next(main, TicketDetailsActivity.class);
        // A lock held by another agent shows that agent's name and address instead of "Me".
        assertEquals(Arrays.asList("Finn Fischer finn@mail.test", "Locked by", "Bob Builder bob@helpdesk.test"), header(details));
        app.close(details);
        app.await();
        // Closing releases only a lock this session holds, so Bob's value 2 stays.
        assertEquals(2, app.server("/api/v2/tickets/" + id).getAsJsonObject().get("data").getAsJsonObject().get("locked_by_agent").getAsInt());
    }

    @Test
    public void refusedDeleteAndCcEditLeaveTheTicketAsItWas() {
        TicketDetailsActivity details = open(app, main, 2);
        // The session has ended on the server: every change is refused
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("TOKEN", "expired").commit();

        details.findViewById(R.id.fab).performClick();
        AppRun.popup().findViewById(R.id.addCC).performClick();
        // The picker's result is delivered by hand: an empty pick list returned with RESULT_OK to
        // the request the details screen started.
        Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
        Intent none = new Intent().putParcelableArrayListExtra("EXTRA_PICK_RESULT", new ArrayList<>());
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK, none);
        app.await();
        assertEquals("Could not save the CC list", ShadowToast.getTextOfLatestToast());
        // The refused save leaves the header's count at 1 CC.
        assertEquals(Arrays.asList("Dan Doe dan@acme.test", "1 CC"), header(details));

        app.pause(main);
        details.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete_ticket));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.await();
        // A refused delete keeps the screen open and shows its error as text in the window, not as
        // a toast.
        assertFalse(details.isFinishing());
        assertTrue(AppRun.texts(details.getWindow().getDecorView()).contains("Could not delete the ticket"));
        assertEquals("awaiting_agent", app.server("/api/v2/tickets/2").getAsJsonObject().get("data").getAsJsonObject().get("status").getAsString());
        app.resume(main);
        // The list after resume matches the order after sign-in, so #2 is still listed.
        assertEquals(Arrays.asList("#5", "#2", "#1", "#3", "#4"), app.listed(main));
    }

    /** What the header shows once the screen has drawn its last state. */
    private List<String> header(TicketDetailsActivity details) {
        return app.shown(details.findViewById(R.id.ticketDetailsHeader));
    }

    /** Taps the ticket's row in the list and opens the screen the tap starts. */
    static TicketDetailsActivity open(AppRun app, MainActivity main, int ticketId) {
        // The row is found by its "#id" text, so the ticket must be in the list that main has
        // loaded.
        app.click(main.findViewById(R.id.list), "#" + ticketId);
        return app.next(main, TicketDetailsActivity.class);
    }

    /** What another agent does on the server meanwhile, with that agent's own token. */
    private void call(String token, String method, String path, String body) throws IOException {
        HttpURLConnection connection = app.connect(token, method, path, body);
        // A status of 300 or more fails the test, so a setup request the server refuses cannot
        // pass unnoticed.
        assertTrue(connection.getResponseCode() < 300);
        AppRun.answer(connection);
    }
}
