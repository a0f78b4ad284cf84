/*
 * Checks the filters screen opened from MainActivity's menu. openFilters clicks the menu item and
 * records the ViewPager, and tab selects a tab and returns that tab's page. Tests read each of the
 * four tabs' texts, tap a row and compare the ticket numbers the list then shows, and check that a
 * grouping chosen by long press is kept for the next opening.
 */
package com.ralnoro.android;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.presentation.section.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The filters screen from the tickets toolbar, its four tabs (filter sets with counts,
 * labels, stars, problems), and the ticket filter a choice stores, which the list then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketFiltersJobTest {
    /**
     * The filter sets tab's texts in order: group headings, then each set's name followed by its
     * ticket count.
     */
    private static final List<String> FILTER_SETS = Arrays.asList("Agent", "My tickets", "2", "Unassigned", "1",
            "All awaiting agent", "3", "Status", "Awaiting user", "1", "Resolved", "1");

    private AppRun app;
    private MainActivity main;
    /**
     * Set by openFilters and read by tab, so it must be refreshed each time the screen is opened.
     */
    private ViewPager tabs;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        main = app.signIn();
    }

    @Test
    public void theTabsListTheirChoicesAndAFilterSetsChoiceSelectsTheList() {
        openFilters();
        assertEquals(Arrays.asList("Filters", "Labels", "Stars", "Problems"), app.shown(main.findViewById(R.id.tabLayout)));
        assertEquals(FILTER_SETS, app.shown(tab(0)));
        assertEquals(Arrays.asList("billing", "printer", "urgent"), app.shown(tab(1)));
        assertEquals(Arrays.asList("Red", "Blue"), app.shown(tab(2)));
        assertEquals(Arrays.asList("Open", "Printer X100 paper jams after firmware 2.1", "2"), app.shown(tab(3)));

        app.row(tab(0), "Unassigned").performClick();
        // Tapping a set filters the list to its ticket and puts the set's name in the toolbar
        // title.
        assertEquals(Collections.singletonList("#2"), app.listed(main));
        assertEquals("Unassigned", ((TextView) main.findViewById(R.id.toolbarTitle)).getText().toString());
    }

    @Test
    public void aLabelAStarAndAProblemEachSelectTheirTickets() {
        openFilters();
        // openFilters runs again before each choice, so tabs always refers to the pager of the
        // screen just opened.
        app.row(tab(1), "printer").performClick();
        assertEquals(Arrays.asList("#5", "#1"), app.listed(main));
        openFilters();
        app.row(tab(2), "Red").performClick();
        assertEquals(Collections.singletonList("#1"), app.listed(main));
        openFilters();
        app.row(tab(3), "Printer X100 paper jams after firmware 2.1").performClick();
        assertEquals(Arrays.asList("#5", "#1"), app.listed(main));
    }

    @Test
    public void aGroupedFilterCountsEachGroupWhichNarrowsTheList() {
        openFilters();
        // A long press opens a popup of the fields the set can be grouped by.
        app.row(tab(0), "All awaiting agent").performLongClick();
        View popup = AppRun.popup();
        app.row(popup, "Department").performClick();
        List<String> grouped = Arrays.asList("All awaiting agent", "3", "Sales", "1", "Hardware", "2", "Status");
        // Index 5 is "All awaiting agent" in FILTER_SETS; grouped by Department, its total 3 is
        // followed by each department's count, 1 + 2.
        assertEquals(grouped, app.shown(tab(0)).subList(5, 12));

        app.row(tab(0), "Hardware").performClick();
        // Tapping the Hardware group narrows the list to that group's two tickets.
        assertEquals(Arrays.asList("#5", "#1"), app.listed(main));
        // The grouping is kept for the next opening
        openFilters();
        assertEquals(grouped, app.shown(tab(0)).subList(5, 12));
    }

    private void openFilters() {
        shadowOf(main).clickMenuItem(R.id.action_open_filters);
        app.await();
        tabs = main.findViewById(R.id.viewPager);
    }

    /** The tab's page, once the user has switched to it. */
    private View tab(int position) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(position).select();
        return tabs.getChildAt(position);
    }
}
