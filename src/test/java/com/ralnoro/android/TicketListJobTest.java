/*
 * Checks MainActivity's ticket list after sign-in: its first order, the sort dialog, the display
 * options dialog and its stored choices, paging on scroll, and pull-to-refresh. Tickets created
 * through app.server reach the list only after a refresh. pullToRefresh drives that refresh with
 * synthetic touch events, then ends the spinner's animation by reflection. The stored TOKEN
 * preference is swapped so that the server refuses requests, and is then put back.
 */
package com.ralnoro.android;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.ralnoro.android.presentation.section.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ticket list MainActivity opens on, paged, refreshed by a pull, sorted by the dialog's
 * choice of the helpdesk's order fields, and showing what the display options choose.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketListJobTest {
    /**
     * The order of the five tickets right after sign-in.
     */
    private static final List<String> SEED = Arrays.asList("#5", "#2", "#1", "#3", "#4");

    private AppRun app;
    private MainActivity main;
    private RecyclerView list;
    /**
     * The default preferences, where the app keeps TOKEN and the display choices.
     */
    private SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        main = app.signIn();
        list = main.findViewById(R.id.list);
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsSortsAndShowsWhatTheDisplayOptionsChoose() {
        assertEquals(SEED, app.listed(main));

        shadowOf(main).clickMenuItem(R.id.action_sort_by);
        View sort = AppRun.dialog();
        assertEquals(Arrays.asList("Sort by", "Date Created ASC", "Date Created DESC"), app.shown(sort).subList(0, 3));
        app.row(sort, "Urgency ASC").performClick();
        // Sorted by urgency ascending, the five tickets come in a different order from the first
        // one.
        assertEquals(Arrays.asList("#4", "#3", "#2", "#5", "#1"), app.listed(main));

        // A default option, then the custom fields the list loaded first, shown once asked for
        shadowOf(main).clickMenuItem(R.id.action_display_options);
        View options = AppRun.dialog();
        assertEquals(Arrays.asList("Display options", "Ticket ID", "Last message", "Labels", "Show in list"), app.shown(options));
        app.row(options, "Last message").performClick();
        CompoundButton showFields = options.findViewById(R.id.switchView);
        showFields.setPressed(true);
        showFields.performClick();
        assertTrue(app.shown(options).containsAll(Arrays.asList("Printer model", "Serial number", "Affected parts")));
        app.row(options, "Serial number").performClick();
        // Closing the dialog with back applies the choices to the rows.
        ShadowDialog.getLatestDialog().onBackPressed();
        List<String> rows = app.shown(list);
        // A row line joins the department, the chosen option and the chosen custom field with " |
        // "; the rows go into the failure message.
        assertTrue(rows.toString(), rows.contains("Department: Hardware | Last message: Checked the logs: firmware 2.1 again. | Serial number: SN-4711"));
        assertTrue(preferences.getBoolean("TICKETS_SHOW_CUSTOM_FIELDS", false));

        // The choice is kept for the next opening
        shadowOf(main).clickMenuItem(R.id.action_display_options);
        options = AppRun.dialog();
        assertTrue(((CompoundButton) app.row(options, "Last message")).isChecked());
        assertTrue(((CompoundButton) app.row(options, "Serial number")).isChecked());
        // Reopened, the dialog shows the two picked rows checked and Printer model, never picked,
        // unchecked.
        assertFalse(((CompoundButton) app.row(options, "Printer model")).isChecked());
    }

    @Test
    public void aPullFetchesTheFirstPageAndScrollingTheNextUntilTheLast() {
        for (int i = 0; i < 50; i++) {
            // The 50 new tickets exist only on the server until the list is refreshed.
            app.server("POST", "/api/v2/tickets", "{\"person\":13,\"subject\":\"Paged " + i + "\",\"message\":{\"message\":\"-\"}}");
        }
        assertEquals(5, list.getAdapter().getItemCount());
        pullToRefresh();
        // The refresh brings one page of 50 out of 55 tickets in all.
        assertEquals(50, list.getAdapter().getItemCount());

        list.scrollBy(0, 100000);
        app.await();
        // Scrolling to the end loads the rest: 55 = 50 new + 5 older tickets, ending with the
        // oldest, #4.
        assertEquals(55, list.getAdapter().getItemCount());
        List<String> listed = app.listed(main);
        assertEquals("#4", listed.get(listed.size() - 1));
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        app.await();
        // Scrolling back and to the end again once the last page is in loads nothing more, so the
        // count stays 55.
        assertEquals(55, list.getAdapter().getItemCount());
    }

    @Test
    public void aRefusedRefreshKeepsTheListAndFreesTheLoaderForTheNext() {
        // Kept so the test can restore a working session later.
        String token = preferences.getString("TOKEN", null);
        preferences.edit().putString("TOKEN", "expired").commit();
        app.server("POST", "/api/v2/tickets", "{\"person\":13,\"subject\":\"Later\",\"message\":{\"message\":\"-\"}}");
        pullToRefresh();
        // After the refused refresh, the spinner has stopped and the list is unchanged.
        assertFalse(((SwipeRefreshLayout) list.getParent().getParent()).isRefreshing());
        assertEquals(SEED, app.listed(main));

        preferences.edit().putString("TOKEN", token).commit();
        pullToRefresh();
        // With the token back, a second pull works: 6 = 5 tickets + "Later", which shows the
        // failed refresh did not block the next one.
        assertEquals(6, app.listed(main).size());
    }

    /** Pulls the list down past the spinner's threshold; the refresh starts once the spinner settles. */
    private void pullToRefresh() {
        // Two levels above the RecyclerView is the SwipeRefreshLayout.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) list.getParent().getParent();
        long time = SystemClock.uptimeMillis();
        // Down at y = 100, ten moves of 100 px each, then up at 1100: a 1000 px pull.
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 500, 100, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, MotionEvent.ACTION_MOVE, 500, 100 + i * 100, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, 500, 1100, 0));
        assertTrue(layout.isRefreshing());
        // Robolectric runs the spinner's animation but not the view's own end of it, where the refresh starts
        try {
            // The spinner is whichever of the first two children is not the list's parent.
            View spinner = layout.getChildAt(layout.getChildAt(0) == list.getParent() ? 1 : 0);
            // getMethod finds only public methods, so this relies on the spinner's class exposing
            // onAnimationEnd as public.
            java.lang.reflect.Method end = spinner.getClass().getMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(spinner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // await lets the refresh that the animation's end started finish before the test reads the
        // list.
        app.await();
    }
}
