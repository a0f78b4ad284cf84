/*
 * Each test signs in, opens a search from the toolbar menu of one main screen, and reads the
 * results from the SearchFragment that this screen holds as a child fragment. search() finds that
 * fragment through the screen's fragment tag, types into the shared toolbar field and waits until
 * the shown texts change and are not empty. Opening a result is checked through the intent that
 * the activity starts, by class and extras.
 */
package com.ralnoro.android;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.profile.ProfileType;
import com.ralnoro.android.presentation.section.search.SearchFragment;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * SearchFragment over the tickets list finds tickets, and over the CRM lists people and
 * organizations, for the query typed in the toolbar; a result opens the ticket or the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {
    private AppRun app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        main = app.signIn();
    }

    @Test
    public void theTicketsSearchFindsTicketsOpensOneAndShowsWhenNothingIsFound() {
        shadowOf(main).clickMenuItem(R.id.action_search_tickets);
        // The tickets screen is tagged MainScreen_0; subList(1, 7) leaves out the first text shown
        // and keeps the six texts of the matching row.
        View results = search("printer", "MainScreen_0");
        assertEquals(Arrays.asList("CC", "7", "#1", "Printer jams on every page", "Carla Customer", "carla@acme.test"),
                app.shown(results).subList(1, 7));
        app.click(results, "Printer jams on every page");
        Intent opened = started(TicketDetailsActivity.class);
        // Clicking the subject opens the details of ticket 1, passed as an int extra.
        assertEquals(1, opened.getIntExtra("EXTRA_TICKET_ID", -1));

        // A query that matches nothing shows only the empty message, which counts as a change for
        // the wait in search.
        assertEquals(Arrays.asList("No results"), app.shown(search("zzz", "MainScreen_0")));
    }

    @Test
    public void theSameQueryTypedAgainAfterClearingTheFieldFindsItsTicketsAgain() {
        shadowOf(main).clickMenuItem(R.id.action_search_tickets);
        List<String> found = app.shown(search("printer", "MainScreen_0"));
        assertTrue(found.contains("Printer jams on every page"));
        main.findViewById(R.id.clearSearch).performClick();
        app.await();
        // The same query after clearing must show exactly the same texts; the wait compares
        // against whatever the cleared field left on screen.
        assertEquals(found, app.shown(search("printer", "MainScreen_0")));
    }

    @Test
    public void theCrmSearchFindsPeopleAndOrganizationsAndOpensTheirProfiles() {
        app.drawer(main, R.id.action_open_crm);
        shadowOf(main).clickMenuItem(R.id.action_search_crm);
        // The CRM screen, opened from the drawer, is tagged MainScreen_3; its first tab lists
        // people.
        View people = search("acme", "MainScreen_3");
        // Two people match, each row giving initials and then one text with name and email.
        assertEquals(Arrays.asList("CC", "Carla Customer carla@acme.test", "DD", "Dan Doe dan@acme.test"), app.shown(people));
        app.click(people, "Dan Doe");
        Intent opened = started(ProfileActivity.class);
        assertEquals(ProfileType.USER, opened.getSerializableExtra("EXTRA_PROFILE_FOR"));
        // A person opens as a USER profile with that person's id, here 11.
        assertEquals(11, opened.getIntExtra("EXTRA_ID", -1));

        // The search runs over the tab shown when it starts
        main.onBackPressed();
        app.await();
        ((TabLayout) main.getSupportFragmentManager().findFragmentByTag("MainScreen_3").getView().findViewById(R.id.tabLayout))
                .getTabAt(1).select();
        shadowOf(main).clickMenuItem(R.id.action_search_crm);
        View organizations = search("acme", "MainScreen_3");
        // With the second tab selected, the same query finds organizations instead, and the result
        // opens as an ORGANIZATION profile with id 1.
        assertEquals(Arrays.asList("Acme Corp"), app.shown(organizations));
        app.click(organizations, "Acme Corp");
        opened = started(ProfileActivity.class);
        assertEquals(ProfileType.ORGANIZATION, opened.getSerializableExtra("EXTRA_PROFILE_FOR"));
        assertEquals(1, opened.getIntExtra("EXTRA_ID", -1));
    }

    /** Types the query in the toolbar and gives the results of the screen's search, once they are in. */
    private View search(String query, String screen) {
        app.await();
        View results = null;
        // If more than one SearchFragment is attached, the last one in the list is used.
        for (Fragment fragment : main.getSupportFragmentManager().findFragmentByTag(screen).getChildFragmentManager().getFragments()) {
            if (fragment instanceof SearchFragment) {
                results = fragment.getView();
            }
        }
        // A separate variable that is never reassigned, because the lambda below may only capture
        // effectively final locals and results is assigned in the loop.
        View shown = results;
        // Taken before typing, so the wait can tell fresh results from the ones already shown.
        List<String> before = app.shown(shown);
        ((EditText) main.findViewById(R.id.searchInput)).setText(query);
        app.await(() -> {
            List<String> now = app.shown(shown);
            // An empty list never ends the wait, so the results must actually render something,
            // even if it is only the empty message.
            return !now.isEmpty() && !now.equals(before);
        });
        return results;
    }

    private Intent started(Class<?> type) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The next started activity must be of the given class; it is returned so its extras can
        // be read.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
