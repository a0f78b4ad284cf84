/*
 * Drives the CRM screen end to end against the test server that AppRun stands up: each test signs
 * in, opens the CRM section from the drawer and finds each tab's list inside the container
 * fragment's child fragments. The first test checks name and date ordering, opening profiles, the
 * add popup and the search overlay. The second checks paging and that a new order reloads from the
 * first page. Both tests share the setUp order: a fresh AppRun, then server seeding, then openCrm,
 * which also sets main for later menu clicks.
 */
package com.ralnoro.android;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnoro.android.databinding.MainActivityBinding;
import com.ralnoro.android.presentation.section.contacts.people.PeopleListFragment;
import com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivity;
import com.ralnoro.android.presentation.section.create.person.CreatePersonActivity;
import com.ralnoro.android.presentation.section.crm.CrmContainerFragment;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.organizations.OrganizationsListFragment;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.profile.ProfileType;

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
 * The CRM screen from the drawer, its People and Organizations tabs sorted by the stored
 * orders and paged, its search overlay and add popup; an item opens the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsJobTest {
    private AppRun app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
    }

    /**
     * Stores the signed-in activity in main because later steps click its menu and read the
     * intents it starts.
     */
    private CrmContainerFragment openCrm() {
        main = app.signIn();
        return (CrmContainerFragment) app.drawer(main, R.id.action_open_crm);
    }

    /**
     * Tabs are found by fragment class, not by position, so this works whichever page the
     * ViewPager has created. The error is thrown when the tab's fragment has not been attached
     * yet.
     */
    private static RecyclerView list(CrmContainerFragment crm, Class<? extends Fragment> tab) {
        for (Fragment fragment : crm.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) return fragment.getView().findViewById(R.id.list);
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /** The texts of every row, the list laid out tall enough to show them all. */
    private static List<String> rows(RecyclerView list) {
        // The very tall height lets the RecyclerView bind every row at once, so the texts are the
        // whole list rather than only the visible part.
        return AppRun.texts(AppRun.laidOut(list, 480, 20000));
    }

    @Test
    public void crmListsPeopleAndOrganizationsOpensProfilesAndTheAddPopup() {
        app.server("POST", "/api/v2/people", "{\"first_name\":\"Aaron\",\"last_name\":\"Able\",\"emails\":[\"aaron@acme.test\"]}");
        CrmContainerFragment crm = openCrm();
        RecyclerView people = list(crm, PeopleListFragment.class);
        List<String> byName = rows(people);
        // By name, Aaron Able is expected before Ann Agent, since both surnames start with A.
        assertTrue(byName.indexOf("Aaron Able aaron@acme.test") < byName.indexOf("Ann Agent ann@helpdesk.test"));

        // Sorted by date the newest person comes last, and the order is stored
        shadowOf(main).clickMenuItem(R.id.action_order_people_by_date_created);
        app.await();
        List<String> byDate = rows(people);
        // The person seeded by this test is the newest, so an ascending date order puts it at the
        // end.
        assertEquals("Aaron Able aaron@acme.test", byDate.get(byDate.size() - 1));
        assertEquals("date_created", PreferenceManager.getDefaultSharedPreferences(main).getString("PEOPLE_ORDER", null));

        // A person row opens a USER profile carrying that person's id.
        app.click(people, "Dan Doe");
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(ProfileType.USER, profile.getSerializableExtra("EXTRA_PROFILE_FOR"));
        assertEquals(11, profile.getIntExtra("EXTRA_ID", -1));

        ((TabLayout) crm.getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        app.await();
        RecyclerView organizations = list(crm, OrganizationsListFragment.class);
        assertEquals(Arrays.asList("Acme Corp", "Globex"), rows(organizations));
        app.click(organizations, "Globex");
        assertTrue(AppRun.texts(app.next(main, ProfileActivity.class).getWindow().getDecorView()).contains("Reseller"));

        // The popup offers both create screens; each click should start its own activity.
        crm.getView().findViewById(R.id.fab).performClick();
        View popup = AppRun.popup();
        popup.findViewById(R.id.addPerson).performClick();
        assertEquals(CreatePersonActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        popup.findViewById(R.id.addOrganization).performClick();
        assertEquals(CreateOrganizationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The search overlay searches the shown tab's type
        shadowOf(main).clickMenuItem(R.id.action_search_crm);
        AppRun.<MainActivityBinding>binding(main).searchInput.setText("acme");
        View results = crm.getView().findViewById(R.id.searchContainer);
        // Search results arrive asynchronously, so the test polls until the container shows any
        // text.
        app.await(() -> !AppRun.texts(results).isEmpty());
        assertEquals(Arrays.asList("Acme Corp"), AppRun.texts(results));
        // While results show, the tabs' pager is hidden but keeps its layout.
        assertEquals(View.INVISIBLE, crm.getView().findViewById(R.id.viewPager).getVisibility());
    }

    @Test
    public void peopleArePagedAndANewOrderStartsFromTheFirstPage() {
        // Fifty extra people make sure the list runs past its first page.
        for (int i = 0; i < 50; i++) {
            app.server("POST", "/api/v2/people", "{\"first_name\":\"Zed\",\"last_name\":\"Z" + i + "\",\"emails\":[\"z" + i + "@acme.test\"]}");
        }
        CrmContainerFragment crm = openCrm();
        RecyclerView people = list(crm, PeopleListFragment.class);
        assertEquals(50, people.getAdapter().getItemCount());

        // Scrolling near the end appends the next page
        people.scrollBy(0, 100000);
        app.await();
        // The first scroll appends a second page of six rows. The second scroll adds nothing, so
        // paging stops once the server has no more.
        assertEquals(56, people.getAdapter().getItemCount());
        people.scrollBy(0, 100000);
        app.await();
        assertEquals(56, people.getAdapter().getItemCount());

        shadowOf(main).clickMenuItem(R.id.action_order_people_by_date_created);
        app.await();
        // Changing the order drops the appended rows and shows only the first page of 50.
        assertEquals(50, people.getAdapter().getItemCount());
        assertEquals("Ann Agent ann@helpdesk.test", rows(people).get(1));
    }
}
