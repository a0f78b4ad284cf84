/*
 * Exercises the organization screens under Robolectric, acting on real views and then checking
 * both what the screen shows and what the server holds. Each test signs in, reaches a profile
 * through ProfileActivity.start followed by app.next, finds pager pages by their fragment tags,
 * and opens the members list by selecting its tab first. Server state is read back as JSON through
 * app.server, and some tests also change the server directly. Swipes are built from raw touch
 * events, and idle advances the main looper's clock so that delayed work, such as a pending member
 * removal, runs inside the test.
 */
package com.ralnoro.android;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnoro.android.databinding.OrganizationDetailsFragmentBinding;
import com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivity;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.pick.label.PickLabelActivity;
import com.ralnoro.android.presentation.section.pick.person.PickPersonActivity;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.profile.ProfileType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An organization's profile with its tickets and members; adding members
 * through the person picker and removing one by a swipe; editing and creating an organization.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationJobTest {
    /**
     * A new instance is made before each test, and every helper below goes through it.
     */
    private AppRun app;
    /**
     * The signed-in main screen; every profile and create screen in this class is started from it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        main = app.signIn();
    }

    /**
     * Starts the organization profile for the id and returns the ProfileActivity that app.next
     * reports as started from main.
     */
    private ProfileActivity profile(int organizationId) {
        ProfileActivity.start(main, ProfileType.ORGANIZATION, organizationId);
        return app.next(main, ProfileActivity.class);
    }

    /**
     * Looks the page up by the tag a FragmentPagerAdapter gives its fragments, for example
     * android:switcher:<pager id>:2 for the third page. If that page has not been created yet,
     * findFragmentByTag returns null and getView throws.
     */
    private static View page(ProfileActivity profile, int position) {
        return profile.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }

    /**
     * Selects the third tab before looking up the list, and app.await lets the page's load finish
     * so the adapter already holds the members.
     */
    private RecyclerView members(ProfileActivity profile) {
        ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabAt(2).select();
        app.await();
        return page(profile, 2).findViewById(R.id.list);
    }

    /**
     * Returns member ids in the order the server lists them, for example [10, 12] for organization
     * 2 once a member has been added. The tests compare whole lists, so order matters.
     */
    private List<Integer> serverMembers(int organizationId) {
        List<Integer> ids = new ArrayList<>();
        app.server("/api/v2/organizations/" + organizationId + "/members").getAsJsonObject().getAsJsonArray("data")
                .forEach(member -> ids.add(member.getAsJsonObject().get("id").getAsInt()));
        return ids;
    }

    /** Swipes the row that shows the text to the left as a finger does, and lets the swipe end. */
    private void swipeLeft(RecyclerView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findContainingItemView maps the matched text up to its row, so the touch lands on the
        // row's vertical middle. If no view shows the text, found.get(0) throws.
        View row = list.findContainingItemView(found.get(0));
        float y = row.getTop() + row.getHeight() / 2f;
        float width = list.getWidth();
        long down = SystemClock.uptimeMillis();
        // The finger goes down at 90% of the list width. Each of the ten moves then steps 8%
        // further left, 10 ms apart (82%, 74%, and so on down to 10% at 100 ms). The up event at
        // 110 ms ends at 10%, so the whole swipe covers 80% of the width.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, width * 0.9f, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, width * (0.9f - 0.08f * step), y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, width * 0.1f, y, 0));
        // A second of looper time lets the posted work from the swipe run before the caller checks
        // the rows.
        idle(Duration.ofSeconds(1));
    }

    /**
     * Moves the main looper's clock forward so that messages due within the duration run, then
     * waits for the app's work. The tests pass five seconds to get past the wait before a swiped
     * member is removed.
     */
    private void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        app.await();
    }

    @Test
    public void organizationProfileShowsDetailsTicketsAndMembers() {
        ProfileActivity acme = profile(1);
        assertTrue(AppRun.texts(page(acme, 0)).containsAll(Arrays.asList("Acme Corp", "Hardware customer since 2015",
                "enterprise", "Support plan", "Gold", "Silver")));
        // Organization 1 has three tickets in the server's data.
        assertEquals(3, ((RecyclerView) page(acme, 1).findViewById(R.id.list)).getAdapter().getItemCount());

        RecyclerView members = members(acme);
        // Each member row adds two entries in order: the initials, then the name with the email.
        assertEquals(Arrays.asList("CC", "Carla Customer carla@acme.test", "DD", "Dan Doe dan@acme.test"), AppRun.texts(members));
        app.click(members, "Dan Doe");
        // Tapping a member opens that person's profile as another ProfileActivity.
        assertTrue(AppRun.texts(app.next(acme, ProfileActivity.class).getWindow().getDecorView()).contains("Dan Doe"));
    }

    @Test
    public void membersArePagedByOffset() {
        // Fifty people join organization 2, which already lists one member, so it has 51 in all.
        for (int i = 0; i < 50; i++) {
            app.server("POST", "/api/v2/people", "{\"first_name\":\"Mel\",\"last_name\":\"M" + i + "\",\"emails\":[\"m" + i
                    + "@globex.test\"],\"organization\":\"2\"}");
        }
        RecyclerView members = members(profile(2));
        // The first load shows only 50 members, which leaves one for the next offset.
        assertEquals(50, members.getAdapter().getItemCount());
        // Scrolling far past the end asks for the next offset and adds the last member. The second
        // scroll finds nothing more, so the count stays at 51.
        members.scrollBy(0, 100000);
        app.await();
        assertEquals(51, members.getAdapter().getItemCount());
        members.scrollBy(0, 100000);
        app.await();
        assertEquals(51, members.getAdapter().getItemCount());
    }

    @Test
    public void membersAreAddedThroughThePickerAndRemovedBySwipe() {
        ProfileActivity globex = profile(2);
        RecyclerView members = members(globex);
        // The fab opens the person picker, and the person picked there is posted as a member,
        // giving ids 10 and 12 on the server.
        app.pick(globex, globex.findViewById(R.id.fab), PickPersonActivity.class, "Carla Customer");
        assertTrue(AppRun.texts(members).contains("Carla Customer carla@acme.test"));
        assertEquals(Arrays.asList(10, 12), serverMembers(2));

        // The swiped row waits for its undo, then the member is removed
        swipeLeft(members, "Eve Evans");
        assertTrue(AppRun.texts(members).contains("Undo"));
        // While the undo is offered, the server still has both members; the removal is sent only
        // after the five idle seconds.
        assertEquals(Arrays.asList(10, 12), serverMembers(2));
        idle(Duration.ofSeconds(5));
        // Only the picked member's row remains on screen.
        assertEquals(Arrays.asList("CC", "Carla Customer carla@acme.test"), AppRun.texts(members));
        assertEquals(Arrays.asList(10), serverMembers(2));
    }

    @Test
    public void anUndoneSwipeKeepsTheMemberAndARefusedRemovalPutsItBack() {
        RecyclerView members = members(profile(1));
        swipeLeft(members, "Dan Doe");
        // Undo within the wait keeps the row and sends nothing, so both ids stay on the server.
        app.click(members, "Undo");
        idle(Duration.ofSeconds(5));
        assertTrue(AppRun.texts(members).contains("Dan Doe dan@acme.test"));
        assertEquals(Arrays.asList(10, 11), serverMembers(1));

        // Removed meanwhile on the server, the member's removal is refused and the row comes back
        app.server("DELETE", "/api/v2/organizations/1/members/11", null);
        swipeLeft(members, "Dan Doe");
        idle(Duration.ofSeconds(5));
        assertTrue(AppRun.texts(members).contains("Dan Doe dan@acme.test"));
        assertEquals("Member 11 of organization 1 was not found.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads the data binding attached to the details page's root view, which gives typed access to
     * its inputs.
     */
    private static OrganizationDetailsFragmentBinding form(View page) {
        return DataBindingUtil.getBinding(page);
    }

    /**
     * Clicks the first view that shows the text, here an option of a custom field. If no view
     * shows it, found.get(0) throws.
     */
    private static void choose(View page, String choice) {
        ArrayList<View> found = new ArrayList<>();
        page.findViewsWithText(found, choice, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void editedOrganizationIsSaved() {
        ProfileActivity acme = profile(1);
        OrganizationDetailsFragmentBinding form = form(page(acme, 0));
        form.organizationNameInput.setText("Acme Corporation");
        form.summaryInput.setText("Hardware and software customer");
        // The picked label is added after the existing one, so the saved list keeps both in that
        // order.
        app.pick(acme, form.labelsLayout, PickLabelActivity.class, "partner");
        choose(page(acme, 0), "Silver");

        // Save is triggered through the menu item, and app.await lets the update reach the server
        // before it is read.
        shadowOf(acme).clickMenuItem(R.id.action_save_profile);
        app.await();
        assertEquals(acme.getString(R.string.profile_updated_message), ShadowToast.getTextOfLatestToast());
        JsonObject saved = app.server("/api/v2/organizations/1").getAsJsonObject().getAsJsonObject("data");
        assertEquals("Acme Corporation", saved.get("name").getAsString());
        assertEquals("Hardware and software customer", saved.get("summary").getAsString());
        assertEquals("[\"enterprise\",\"partner\"]", saved.get("labels").toString());
        // Custom field 301 stores the chosen option as a one-element array.
        assertEquals("[3012]", saved.getAsJsonObject("fields").getAsJsonObject("301").get("value").toString());
    }

    @Test
    public void createdOrganizationNeedsAName() {
        CreateOrganizationActivity.start(main);
        CreateOrganizationActivity create = app.next(main, CreateOrganizationActivity.class);
        View page = create.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // Saving with an empty name stops at the form: the name layout shows the error and the
        // activity stays open.
        shadowOf(create).clickMenuItem(R.id.action_save_profile);
        assertEquals(create.getString(R.string.error_profile_invalid_organization_name),
                form(page).organizationNameLayout.getError().toString());
        assertFalse(create.isFinishing());

        form(page).organizationNameInput.setText("Initech");
        app.pick(create, form(page).customFieldsTitle, PickLabelActivity.class, "partner");
        // With a name set, saving posts the organization, shows the success toast and finishes the
        // screen.
        shadowOf(create).clickMenuItem(R.id.action_save_profile);
        app.await();
        assertEquals(create.getString(R.string.organization_created_success_message), ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());
        JsonArray organizations = app.server("/api/v2/organizations").getAsJsonObject().getAsJsonArray("data");
        // The new organization is third in the server's list, after the two already there.
        JsonObject initech = organizations.get(2).getAsJsonObject();
        assertEquals("Initech", initech.get("name").getAsString());
        assertEquals("[\"partner\"]", initech.get("labels").toString());
    }

    @Test
    public void createOrganizationFormSurvivesRecreation() {
        CreateOrganizationActivity.start(main);
        CreateOrganizationActivity create = app.next(main, CreateOrganizationActivity.class);
        // app.recreate returns the new instance. The page must be looked up again on it, because
        // the earlier views belonged to the destroyed one.
        create = app.recreate(create);
        View page = create.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // Shows that the form fragment came back and is visible after recreation.
        assertTrue(page.isShown());

        form(page).organizationNameInput.setText("Initech");
        shadowOf(create).clickMenuItem(R.id.action_save_profile);
        app.await();
        assertEquals(create.getString(R.string.organization_created_success_message), ShadowToast.getTextOfLatestToast());
        assertEquals("Initech", app.server("/api/v2/organizations").getAsJsonObject().getAsJsonArray("data")
                .get(2).getAsJsonObject().get("name").getAsString());
    }
}
