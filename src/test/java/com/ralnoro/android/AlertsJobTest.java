/*
 * Drives the alerts section through AppRun. setUp signs in, opens the section from the drawer and
 * takes the lists of its two tab fragments. Each test acts by swipes, taps, tab changes or the
 * floating button, then checks both what the screen shows and what the local server holds, read
 * through serverIds. Conditions passed to await call layout first, so every poll reads freshly
 * measured rows.
 */
package com.ralnoro.android;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonElement;
import com.ralnoro.android.databinding.NotificationsFragmentBinding;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The drawer's Alerts screen, its NEW and DISMISSED tabs; a swipe, a tap on a ticket alert
 * and dismiss all each dismiss alerts on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertsJobTest {
    private AppRun app;
    private MainActivity main;
    private View screen;
    /**
     * Both lists are found once in setUp and belong to the first activity; the offline test looks
     * its views up again after recreating.
     */
    private RecyclerView newList;
    private RecyclerView dismissedList;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        main = app.signIn();
        Fragment alerts = app.drawer(main, R.id.action_open_alerts);
        screen = alerts.getView();
        List<Fragment> tabs = alerts.getChildFragmentManager().getFragments();
        // Fragment order is taken as tab order: index 0 holds the new alerts and index 1 the
        // dismissed ones.
        newList = DataBindingUtil.<NotificationsFragmentBinding>getBinding(tabs.get(0).getView()).recyclerView;
        dismissedList = DataBindingUtil.<NotificationsFragmentBinding>getBinding(tabs.get(1).getView()).recyclerView;
        // Lays the window out once so that both lists have child rows before any test reads
        // getChildAt(0).
        layout();
    }

    @Test
    public void swipeAndOpenDismissAlerts() {
        // The first eight texts are the two tab labels with their counts, then the title, body and
        // time of each new alert, in list order.
        assertEquals(Arrays.asList("New(2)", "Dismissed(1)", "New ticket #5", "Paper tray cracked",
                "02/05/2017, 11:00", "Reply on #1", "Our X100 jams on every page", "01/05/2017, 09:15"),
                AppRun.texts(screen).subList(0, 8));
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        // The dismiss-all button hides on the dismissed tab and shows again on the new tab.
        app.await(() -> layout() && screen.findViewById(R.id.fab).getVisibility() == View.GONE);
        assertEquals(Arrays.asList("Ticket #3 updated"), titles(dismissedList));
        tabs.getTabAt(0).select();
        app.await(() -> layout() && screen.findViewById(R.id.fab).getVisibility() == View.VISIBLE);

        // Swiping the top row sends its dismissal: the server's dismissed ids grow from the single
        // one shown on that tab to 1 and 3, and the New count drops to 1.
        swipeRight(newList.getChildAt(0));
        app.await(() -> layout() && titles(newList).equals(Arrays.asList("Reply on #1")));
        assertEquals(Arrays.asList(1, 3), serverIds(1));
        assertTrue(AppRun.texts(screen).contains("New(1)"));

        // Tapping the remaining ticket alert opens that ticket and dismisses it as well, which
        // leaves the server with no new alerts.
        newList.getChildAt(0).performClick();
        app.await();
        TicketDetailsActivity details = app.next(main, TicketDetailsActivity.class);
        assertEquals("#1", AppRun.texts(details.getWindow().getDecorView()).get(0));
        assertEquals(Arrays.asList(), serverIds(0));

        // Leaving the screen stores the time that the cache's expiry counts from
        long before = System.currentTimeMillis();
        // The stored time must lie between clock reads taken just before and just after the pause,
        // so a value written earlier would fail the check.
        app.pause(main);
        long exit = PreferenceManager.getDefaultSharedPreferences(main).getLong("ALERTS_SECTION_EXIT_TIME", 0);
        assertTrue(exit >= before && exit <= System.currentTimeMillis());
    }

    @Test
    public void undoSendsNothingAndDismissAllWaitsForTheSnackbar() {
        // A swiped row waits four seconds, its undo keeps the alert
        swipeRight(newList.getChildAt(0));
        // While the swipe waits, the swiped row becomes an Undo row above the remaining alert, so
        // the list holds two children.
        app.await(() -> layout() && titles(newList).equals(Arrays.asList("Undo", "Reply on #1")));
        view("Undo").performClick();
        // Five seconds of looper time outlast the row's wait, so a dismissal still pending would
        // have fired; both alerts staying shows that undo cancelled it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        app.await();
        layout();
        assertEquals(Arrays.asList("New ticket #5", "Reply on #1"), titles(newList));

        View dismissAll = screen.findViewById(R.id.fab);
        assertEquals(View.VISIBLE, dismissAll.getVisibility());
        dismissAll.performClick();
        // Dismiss all empties the list at once but waits on a snackbar; its undo restores both
        // rows while the server still lists 1 and 2 as new.
        app.await(() -> layout() && AppRun.texts(screen).contains("All alerts dismissed"));
        assertEquals(Arrays.asList(), titles(newList));
        view("Undo").performClick();
        app.await(() -> layout() && titles(newList).size() == 2);
        assertEquals(Arrays.asList(1, 2), serverIds(0));

        // Without undo the dismissal reaches the server, so all three alerts end up dismissed and
        // the button hides because no new alert is left.
        dismissAll.performClick();
        app.await(() -> layout() && serverIds(0).isEmpty());
        app.await(() -> layout() && AppRun.texts(screen).containsAll(Arrays.asList("New(0)", "Dismissed(3)")));
        assertEquals(Arrays.asList(), titles(newList));
        assertEquals(Arrays.asList(1, 2, 3), serverIds(1));
        assertEquals(View.GONE, dismissAll.getVisibility());
    }

    @Test
    public void leavingWhileDismissAllSlidesTheRowsOutOrWaitsForTheSnackbarKeepsTheAlerts() {
        // Left while the rows slide out
        screen.findViewById(R.id.fab).performClick();
        // The pause comes right after the tap, before await lets the rows finish sliding; resuming
        // must bring both alerts back.
        app.pause(main);
        app.await();
        app.resume(main);
        app.await(() -> layout() && titles(newList).size() == 2);

        screen.findViewById(R.id.fab).performClick();
        app.await(() -> layout() && AppRun.texts(screen).contains("All alerts dismissed"));
        // Here the pause comes while the snackbar shows; the rows return and the server still
        // holds both alerts as new, so leaving dropped the pending dismissal.
        app.pause(main);
        app.await();
        app.resume(main);
        app.await(() -> layout() && titles(newList).size() == 2);
        assertEquals(Arrays.asList(1, 2), serverIds(0));
    }

    @Test
    public void alertsAllDismissedAndReopenedOfflineSwitchTabs() {
        screen.findViewById(R.id.fab).performClick();
        app.await(() -> layout() && serverIds(0).isEmpty());
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the recreated screen offline; switching tabs away and back
        // then shows the offline toast, and the button stays hidden because every alert was
        // dismissed before.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        main = app.recreate(main);
        View recreated = app.drawer(main, R.id.action_open_alerts).getView();
        ((TabLayout) recreated.findViewById(R.id.tabLayout)).getTabAt(1).select();
        ((TabLayout) recreated.findViewById(R.id.tabLayout)).getTabAt(0).select();
        app.await();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, recreated.findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void refusedDismissalsPutTheAlertsBack() {
        // The session's token is gone, so the server refuses every dismissal
        PreferenceManager.getDefaultSharedPreferences(main).edit().remove("TOKEN").commit();

        // A refused swipe shows the error and puts the row back, so both titles remain.
        swipeRight(newList.getChildAt(0));
        app.await(() -> layout() && AppRun.texts(screen).contains("Could not dismiss the alert"));
        assertEquals(Arrays.asList("New ticket #5", "Reply on #1"), titles(newList));

        // Dismiss all fails the same way: the plural message shows, both rows return and the
        // server still lists 1 and 2 as new.
        screen.findViewById(R.id.fab).performClick();
        app.await(() -> layout() && AppRun.texts(screen).contains("Could not dismiss the alerts"));
        assertEquals(Arrays.asList("New ticket #5", "Reply on #1"), titles(newList));
        assertEquals(Arrays.asList(1, 2), serverIds(0));
    }

    /** The shown view under the screen with the given text. */
    private View view(String text) {
        List<View> found = new ArrayList<>();
        // findViewsWithText takes an ArrayList<View>, so the raw cast lets the results land in
        // found; the match is on contained text, ignoring case.
        screen.findViewsWithText((ArrayList<View>) (List) found, text, View.FIND_VIEWS_WITH_TEXT);
        // With no match, get(0) throws IndexOutOfBoundsException, which fails the test.
        return found.get(0);
    }

    /** Lays the screen out at 480x800, the size the swipes and their frame are drawn for. */
    private boolean layout() {
        // Always returns true, so it can lead an && in an await condition and lay the window out
        // on each poll.
        AppRun.laidOut(main.getWindow().getDecorView(), 480, 800);
        return true;
    }

    /** A finger's swipe to the right across the row, through the list's parent layout. */
    private void swipeRight(View row) {
        // The events go to the list's grandparent rather than to the row, so they pass down
        // through the enclosing layouts first.
        View parent = (View) newList.getParent().getParent();
        long time = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        parent.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Ten moves of 40 px, 10 ms apart, carry the finger from x=10 to x=410 over 100 ms; the up
        // event at 120 ms ends at x=410.
        for (int i = 1; i <= 10; i++) {
            parent.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, 10 + i * 40, y, 0));
        }
        // A frame drawn mid-swipe, with the swipe background behind the row
        parent.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        parent.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, 410, y, 0));
    }

    /** The titles of the alerts the list shows. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's first shown text counts as its title, so an Undo row shows up in the list
            // as Undo.
            titles.add(AppRun.texts(list.getChildAt(i)).get(0));
        }
        return titles;
    }

    /** The ids of the agent's alerts the server holds as new (0) or dismissed (1). */
    private List<Integer> serverIds(int dismissed) {
        List<Integer> ids = new ArrayList<>();
        // Queried outside the app with the agent's token; each alert's uuid field is read as an
        // int, in the server's order.
        for (JsonElement alert : app.server("/api/v2/me/notifications?is_dismissed=" + dismissed)
                .getAsJsonObject().getAsJsonArray("data")) {
            ids.add(alert.getAsJsonObject().get("uuid").getAsInt());
        }
        return ids;
    }
}
