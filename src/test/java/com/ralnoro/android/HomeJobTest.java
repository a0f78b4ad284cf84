package com.ralnoro.android;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;

import com.ralnoro.android.databinding.FeedbackFragmentBinding;
import com.ralnoro.android.databinding.MainActivityBinding;
import com.ralnoro.android.databinding.NavigationHeaderBinding;
import com.ralnoro.android.presentation.section.AboutFragment;
import com.ralnoro.android.presentation.section.HelpFragment;
import com.ralnoro.android.presentation.section.SectionFragment;
import com.ralnoro.android.presentation.section.crm.CrmContainerFragment;
import com.ralnoro.android.presentation.section.feedback.FeedbackFragment;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.notifications.container.NotificationsContainerFragment;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.tickets.container.TicketContainerFragment;
import com.ralnoro.android.presentation.section.tutorial.TutorialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * From home: the drawer with the agent and the sections the helpdesk offers, the
 * re-sync of a stale session, the chosen section across recreation, feedback, and the about, help,
 * chat and tutorial screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    private AppRun app;
    /**
     * The binding belongs to this activity, so it has to be replaced together with main whenever
     * the activity is recreated.
     */
    private MainActivity main;
    private MainActivityBinding binding;

    @Before
    public void setUp() throws Exception {
        // A new AppRun per test brings its own server on a free port, a new stored helpdesk url
        // and new Rx scheduler handlers, so no test sees another's session or data.
        app = new AppRun();
        main = app.signIn();
        binding = AppRun.binding(main);
    }

    @Test
    public void drawerShowsTheAgentAndOpensEachSection() {
        View header = binding.navigationView.getHeaderView(0);
        // texts keeps only visible, non-empty text views in layout order, so the header must show
        // exactly the name, then the email.
        assertEquals(Arrays.asList("Ann Agent", AppRun.AGENT_EMAIL), AppRun.texts(header));
        NavigationHeaderBinding headerBinding = DataBindingUtil.getBinding(header);
        assertNotNull("Glide loads the header image", headerBinding.backgroundImage.getDrawable());

        // The stand-in's helpdesk info turns tickets and CRM on, chat off
        Menu menu = binding.navigationView.getMenu();
        assertTrue(menu.findItem(R.id.action_open_tickets).isVisible());
        assertFalse(menu.findItem(R.id.action_open_chat).isVisible());
        assertTrue(menu.findItem(R.id.action_open_crm).isVisible());

        // Each drawer call returns the section only after the app's work has ended, so the toolbar
        // title can be checked at once.
        assertTrue(app.drawer(main, R.id.action_open_alerts) instanceof NotificationsContainerFragment);
        assertEquals("Alerts", binding.toolbarTitle.getText().toString());
        assertTrue(app.drawer(main, R.id.action_open_crm) instanceof CrmContainerFragment);
        assertTrue(app.drawer(main, R.id.action_open_feedback) instanceof FeedbackFragment);
        assertEquals("Feedback", binding.toolbarTitle.getText().toString());
        assertTrue(app.drawer(main, R.id.action_open_tickets) instanceof TicketContainerFragment);

        headerBinding.avatarImage.performClick();
        // next scans the intents main started until one names ProfileActivity, and fails listing
        // the others if none does.
        ProfileActivity profile = app.next(main, ProfileActivity.class);
        assertTrue(AppRun.texts(profile.findViewById(android.R.id.content)).contains("Ann Agent"));
    }

    @Test
    public void aStaleSessionResyncsOnResume() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // One minute old is within the 15-minute window the first assert relies on; sixteen
        // minutes old is past it.
        long recent = System.currentTimeMillis() - 60_000;
        long stale = System.currentTimeMillis() - 16 * 60_000;

        preferences.edit().putLong("LAST_OPEN_TIME", recent).commit();
        app.pause(main);
        // resume awaits the app's requests, so a sync started on resume has ended and stamped its
        // time before the stamp is read.
        app.resume(main);
        assertEquals("no sync within 15 minutes", recent, preferences.getLong("LAST_OPEN_TIME", 0));

        preferences.edit().putLong("LAST_OPEN_TIME", stale).commit();
        app.pause(main);
        app.resume(main);
        // Being later than recent, and not only changed from stale, shows that the stamp is a new
        // time.
        assertTrue("the sync stamps its time", preferences.getLong("LAST_OPEN_TIME", 0) > recent);
    }

    @Test
    public void theChosenSectionSurvivesRecreation() {
        app.drawer(main, R.id.action_open_alerts);
        // recreate returns the controller's new activity; the old main must no longer be used.
        main = app.recreate(main);
        binding = AppRun.binding(main);
        assertEquals("Alerts", binding.toolbarTitle.getText().toString());

        // Back from a section other than tickets goes to tickets, not out of the app
        main.onBackPressed();
        // The fragment switch that back starts runs on the looper, so it is idled before the
        // checks.
        app.await();
        assertFalse(main.isFinishing());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MainScreen_0").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MainScreen_1").isHidden());
    }

    @Test
    public void feedbackIsSentAndAnEmptyTextIsRefused() {
        FeedbackFragment fragment = (FeedbackFragment) app.drawer(main, R.id.action_open_feedback);
        FeedbackFragmentBinding feedback = DataBindingUtil.getBinding(fragment.getView());

        binding.toolbar.getMenu().performIdentifierAction(R.id.action_send_feedback, 0);
        app.await();
        // The send with the empty input must set the error on the layout and not show a toast.
        assertEquals("Write your feedback first", feedback.feedbackLayout.getError().toString());

        feedback.feedbackInput.setText("The alerts tab is handy");
        binding.toolbar.getMenu().performIdentifierAction(R.id.action_send_feedback, 0);
        app.await();
        assertNull(feedback.feedbackLayout.getError());
        // The progress is still visible after await, so the toast is waited for with the condition
        // form, which moves the looper clock on 100 ms each round until it appears.
        assertEquals(View.VISIBLE, feedback.progress.getVisibility());
        app.await(() -> "Thank you for your feedback".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, feedback.progress.getVisibility());
        assertEquals("", feedback.feedbackInput.getText().toString());
    }

    @Test
    public void aboutHelpChatAndTutorialShowTheirTexts() {
        List<String> about = AppRun.texts(app.drawer(main, R.id.action_open_about).getView());
        assertEquals(Arrays.asList("Version 1.0", "All rights reserved."), about);
        assertTrue(AppRun.texts(app.drawer(main, R.id.action_open_help).getView()).get(0).startsWith("Open the menu"));
        // The chat item is hidden in the menu, yet performIdentifierAction still runs it and shows
        // its section.
        assertTrue(app.drawer(main, R.id.action_open_chat) instanceof SectionFragment);
        assertEquals(Arrays.asList("Chat is not available yet."), AppRun.texts(main.getSupportFragmentManager().findFragmentByTag("MainScreen_2").getView()));

        // This item starts an activity rather than showing a section, so it is tapped directly and
        // the new screen is reached with next.
        binding.navigationView.getMenu().performIdentifierAction(R.id.action_open_tutorials, 0);
        TutorialActivity tutorial = app.next(main, TutorialActivity.class);
        View right = tutorial.findViewById(R.id.rightChevron);
        // Each tap moves one page on: the first shows Alerts, the second Contacts, which is the
        // last page, so the chevron is then hidden.
        for (String title : Arrays.asList("Alerts", "Contacts")) {
            right.performClick();
            app.await();
            assertEquals(title, AppRun.texts(tutorial.findViewById(R.id.title)).get(0));
        }
        assertEquals(View.INVISIBLE, right.getVisibility());
        tutorial.findViewById(R.id.finishBtn).performClick();
        assertTrue(tutorial.isFinishing());
    }
}
