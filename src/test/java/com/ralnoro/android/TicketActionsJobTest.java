/*
 * Signs in to the tickets list and acts on the seeded tickets as a user does: swipes across a row
 * with hand-made touch events, long presses and taps to select, and clicks on the bottom bar and
 * its picker list. Each change is checked twice, in the list through the references that
 * app.listed returns and on the server through onServer. row() finds a bound row by an exact
 * reference text among the view holders that are laid out. One test swaps the TOKEN preference so
 * that the server refuses, and expects the list to return to SEED.
 */
package com.ralnoro.android;

import android.databinding.DataBindingUtil;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralnoro.android.databinding.TicketListItemBinding;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivity;
import com.ralnoro.android.presentation.section.create.person.CreatePersonActivity;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Acting on tickets of the list, one at a time from a row's pickers or on the selected
 * ones from the bottom bar, with the list changed at once and put back when the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketActionsJobTest {
    /**
     * The ticket references in list order right after sign-in, as checked in setUp; the tests
     * compare against it to see that the list was put back.
     */
    private static final List<String> SEED = Arrays.asList("#5", "#2", "#1", "#3", "#4");

    private AppRun app;
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        main = app.signIn();
        // The tickets RecyclerView, which receives the touch events that swiped builds.
        list = main.findViewById(R.id.list);
        assertEquals(SEED, app.listed(main));
    }

    @Test
    public void changesOneTicketFromItsRowAndTheSelectedOnesFromTheBar() {
        // A swipe to the right opens the row's status and urgency pickers
        pickers("#1").urgencySpinner.setSelection(8, false);
        // Position 8 of the urgency spinner is urgency 9 on the server; passing false selects
        // without animating.
        app.await();
        assertEquals(9, onServer(1).get("urgency").getAsInt());
        // The status entries follow the order of Ticket.Status, so the ordinal picks Resolved.
        pickers("#1").statusSpinner.setSelection(Ticket.Status.RESOLVED.ordinal(), false);
        app.await();
        assertEquals("resolved", onServer(1).get("status").getAsString());
        // The status change keeps the urgency set before it, and ticket 5, which was not touched,
        // keeps urgency 5.
        assertEquals(9, onServer(1).get("urgency").getAsInt());
        assertEquals(5, onServer(5).get("urgency").getAsInt());

        // A long press starts selection mode, a tap adds a ticket, the bar acts on both
        row("#5").itemLayout.performLongClick();
        // After the long press on #5, a tap adds #2, so the bar acts on both.
        row("#2").itemLayout.performClick();
        main.findViewById(R.id.changeStatusAll).performClick();
        // The status button fills the picker list, and clicking a label sends that status for each
        // selected ticket.
        app.click(picker(), "Awaiting User");
        assertTrue(shown().contains("Status changed"));
        assertEquals("awaiting_user", onServer(5).get("status").getAsString());
        assertEquals("awaiting_user", onServer(2).get("status").getAsString());

        main.findViewById(R.id.assignAll).performClick();
        app.await();
        // The assign picker lists agents, each as one text with name and email.
        assertTrue(app.shown(picker()).contains("Bob Builder bob@helpdesk.test"));
        ((android.widget.EditText) main.findViewById(R.id.assignSearchInput)).setText("bob");
        // Typing filters the agents, and the wait ends once the picker shows exactly two texts.
        app.await(() -> app.shown(picker()).size() == 2);
        app.click(picker(), "Bob Builder");
        assertTrue(shown().contains("Agent changed"));
        // Agent 2 is set on both selected tickets, while #1, which was never selected, keeps agent
        // 1.
        assertEquals(2, onServer(5).get("agent").getAsInt());
        assertEquals(2, onServer(2).get("agent").getAsInt());
        assertEquals(1, onServer(1).get("agent").getAsInt());

        // The add button's popup opens the create screens
        main.findViewById(R.id.fab).performClick();
        // The fab is clicked before each choice to get the popup again.
        View popup = AppRun.popup();
        popup.findViewById(R.id.addTicket).performClick();
        assertEquals(CreateTicketActivity.class.getName(), started());
        main.findViewById(R.id.fab).performClick();
        AppRun.popup().findViewById(R.id.addPerson).performClick();
        assertEquals(CreatePersonActivity.class.getName(), started());
        main.findViewById(R.id.fab).performClick();
        AppRun.popup().findViewById(R.id.addOrganization).performClick();
        assertEquals(CreateOrganizationActivity.class.getName(), started());
    }

    @Test
    public void deleteWaitsForTheSnackbarWhoseUndoPutsTheTicketsBack() {
        select("#2", "#3");
        main.findViewById(R.id.deleteAll).performClick();
        // The rows leave the list at once, before anything reaches the server, and the snackbar
        // counts them.
        assertEquals(Arrays.asList("#5", "#1", "#4"), app.listed(main));
        assertTrue(shown().contains("Deleting 2 tickets"));
        main.findViewById(android.support.design.R.id.snackbar_action).performClick();
        app.await();
        // Undo puts both rows back in SEED order, and the server never changed #2.
        assertEquals(SEED, app.listed(main));
        assertEquals("awaiting_agent", onServer(2).get("status").getAsString());

        // The selection survives the undo, so the same two tickets are deleted; the server marks
        // them hidden, the wait polls until #3 is hidden, and the rows stay gone.
        main.findViewById(R.id.deleteAll).performClick();
        app.await(() -> "hidden".equals(onServer(3).get("status").getAsString()));
        assertEquals("hidden", onServer(2).get("status").getAsString());
        assertEquals(Arrays.asList("#5", "#1", "#4"), app.listed(main));
    }

    @Test
    public void aSecondTapOnTheDeleteButtonOfARowBeingRemovedDeletesOnlyThatTicket() {
        // A swipe to the left shows the row's delete button
        View delete = swiped("#2", -1).deleteBinding.deleteButton;
        // The delete button is shown only after the swipe to the left.
        assertTrue(delete.isShown());
        // The second tap lands while the row is being removed; the list loses only one row and the
        // snackbar counts 1.
        delete.performClick();
        delete.performClick();
        assertEquals(Arrays.asList("#5", "#1", "#3", "#4"), app.listed(main));
        assertTrue(shown().contains("Deleting 1 tickets"));
        app.await(() -> "hidden".equals(onServer(2).get("status").getAsString()));
        assertEquals(Arrays.asList("#5", "#1", "#3", "#4"), app.listed(main));
        // #1, the row that moves up next to it, keeps its status, so the second tap reached no
        // other ticket.
        assertEquals("awaiting_agent", onServer(1).get("status").getAsString());
    }

    @Test
    public void refusedActionsPutTheListBack() {
        // The session ends on the server's side, which then refuses every change
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The signed-in token is kept so it can be restored later; "expired" is sent from now on.
        String token = preferences.getString("TOKEN", null);
        preferences.edit().putString("TOKEN", "expired").commit();

        pickers("#1").urgencySpinner.setSelection(8, false);
        app.await();
        // A refused urgency change shows a failure message, and the row shows its old urgency, 7,
        // again.
        assertTrue(shown().contains("Could not update 1 tickets"));
        List<String> first = app.shown(row("#1").getRoot());
        assertTrue(first.toString(), first.contains("7"));

        select("#5", "#2");
        main.findViewById(R.id.changeStatusAll).performClick();
        app.click(picker(), "Resolved");
        app.await(() -> shown().contains("Could not update 2 tickets"));

        // The selection stays; the last listed tickets come back where they were
        select("#3", "#4");
        main.findViewById(R.id.deleteAll).performClick();
        // #5 and #2 are still selected, so #3 and #4 make four, and deleting them leaves only #1
        // in view until the refusal puts all four back.
        assertEquals(Arrays.asList("#1"), app.listed(main));
        app.await(() -> shown().contains("Could not delete 4 tickets"));
        assertEquals(SEED, app.listed(main));

        // With the session back, the next change lists the app's cached tickets again
        preferences.edit().putString("TOKEN", token).commit();
        // The same four are still selected, so the status change goes to them with the restored
        // token, and the list shows the cached tickets in SEED order.
        main.findViewById(R.id.changeStatusAll).performClick();
        app.click(picker(), "Awaiting User");
        assertTrue(shown().contains("Status changed"));
        assertEquals(SEED, app.listed(main));
        assertEquals("awaiting_user", onServer(4).get("status").getAsString());
        assertEquals(7, onServer(1).get("urgency").getAsInt());
    }

    /** Selects the rows as the user does: a long press starts selection mode, a tap adds a row. */
    private void select(String first, String... others) {
        // A visible selectAll is taken as the sign of selection mode: then a tap adds the first
        // row, otherwise a long press starts the mode.
        if (main.findViewById(R.id.selectAll).isShown()) {
            row(first).itemLayout.performClick();
        } else {
            row(first).itemLayout.performLongClick();
        }
        for (String ref : others) {
            row(ref).itemLayout.performClick();
        }
        app.await();
    }

    private RecyclerView picker() {
        return main.findViewById(R.id.massActionsList);
    }

    /** The row's pickers, opened by a swipe to the right across it. */
    private com.ralnoro.android.databinding.TicketListItemOptionsBinding pickers(String ref) {
        TicketListItemBinding binding = swiped(ref, 1);
        // The swipe to the right must leave the options view visible, or the test fails here.
        assertEquals(View.VISIBLE, binding.optionsBinding.getRoot().getVisibility());
        return binding.optionsBinding;
    }

    /** The row after a swipe across it, to the right for 1 and to the left for -1. */
    private TicketListItemBinding swiped(String ref, int direction) {
        View row = row(ref).getRoot();
        // The swipe starts at x 50 going right or x 950 going left, at the row's vertical middle
        // in list coordinates. Five moves of 180 px, 20 ms apart, reach 50 + 900 = 950, or 950 −
        // 900 = 50, at 100 ms, and the up lands at that same end at 120 ms.
        long time = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        float x = direction > 0 ? 50 : 950;
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, MotionEvent.ACTION_MOVE, x + direction * i * 180, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x + direction * 900, y, 0));
        app.await();
        // The binding is looked up again after the swipe and returned.
        return row(ref);
    }

    private TicketListItemBinding row(String ref) {
        // shown() walks the window's views first; its result is not used here.
        shown();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // Only holders that are laid out are found, and contains checks whole texts, so "#1"
            // does not match "#10"; a row that is not found fails with every text the list shows.
            if (holder != null && AppRun.texts(holder.itemView).contains(ref)) {
                return DataBindingUtil.getBinding(holder.itemView);
            }
        }
        throw new AssertionError("no " + ref + " in " + AppRun.texts(list));
    }

    private List<String> shown() {
        // Texts of the whole window, so snackbar messages are found along with the rows.
        return app.shown(main.getWindow().getDecorView());
    }

    private String started() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private JsonObject onServer(int id) {
        // The server's current state of the ticket, taken from the data member of its reply.
        return app.server("/api/v2/tickets/" + id).getAsJsonObject().getAsJsonObject("data");
    }
}
