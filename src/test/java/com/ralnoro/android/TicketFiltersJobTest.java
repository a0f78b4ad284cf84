package com.ralnoro.android;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnoro.android.presentation.section.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 10: the filters screen from the tickets toolbar, its four tabs (filter sets with counts,
 * labels, stars, problems), and the ticket filter a choice stores, which the list then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketFiltersJobTest {
    private static final List<String> FILTER_SETS = Arrays.asList("Agent", "My tickets", "2", "Unassigned", "1",
            "All awaiting agent", "3", "Status", "Awaiting user", "1", "Resolved", "1");

    private AppRun app;
    private MainActivity main;
    private ViewPager tabs;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        main = app.signIn();
    }

    @Test
    public void theTabsListTheirChoicesAndAFilterSetsChoiceSelectsTheList() {
        openFilters();
        assertEquals(Arrays.asList("Filters", "Labels", "Stars", "Problems"), shown(main.findViewById(R.id.tabLayout)));
        assertEquals(FILTER_SETS, shown(tab(0)));
        assertEquals(Arrays.asList("billing", "printer", "urgent"), shown(tab(1)));
        assertEquals(Arrays.asList("Red", "Blue"), shown(tab(2)));
        assertEquals(Arrays.asList("Open", "Printer X100 paper jams after firmware 2.1", "2"), shown(tab(3)));

        row(tab(0), "Unassigned").performClick();
        assertEquals(Collections.singletonList("#2"), listed());
        assertEquals("Unassigned", ((TextView) main.findViewById(R.id.toolbarTitle)).getText().toString());
    }

    @Test
    public void aLabelAStarAndAProblemEachSelectTheirTickets() {
        openFilters();
        row(tab(1), "printer").performClick();
        assertEquals(Arrays.asList("#5", "#1"), listed());
        openFilters();
        row(tab(2), "Red").performClick();
        assertEquals(Collections.singletonList("#1"), listed());
        openFilters();
        row(tab(3), "Printer X100 paper jams after firmware 2.1").performClick();
        assertEquals(Arrays.asList("#5", "#1"), listed());
    }

    @Test
    public void aGroupedFilterCountsEachGroupWhichNarrowsTheList() {
        openFilters();
        row(tab(0), "All awaiting agent").performLongClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        row(popup, "Department").performClick();
        List<String> grouped = Arrays.asList("All awaiting agent", "3", "Sales", "1", "Hardware", "2", "Status");
        assertEquals(grouped, shown(tab(0)).subList(5, 12));

        row(tab(0), "Hardware").performClick();
        assertEquals(Arrays.asList("#5", "#1"), listed());
        // The grouping is kept for the next opening
        openFilters();
        assertEquals(grouped, shown(tab(0)).subList(5, 12));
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

    /** The clickable row that shows the text. */
    private View row(View root, String text) {
        shown(root);
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + AppRun.texts(root));
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The listed tickets' numbers, in list order. */
    private List<String> listed() {
        List<String> refs = new ArrayList<>();
        for (String text : shown(main.findViewById(R.id.list))) {
            if (text.startsWith("#")) {
                refs.add(text);
            }
        }
        return refs;
    }

    /** What the view shows once its window is laid out, as a frame would. */
    private List<String> shown(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        app.await();
        return AppRun.texts(view);
    }
}
