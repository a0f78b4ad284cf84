package com.ralnoro.android;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ralnoro.android.domain.repository.AgentAlertPager;
import com.ralnoro.android.domain.repository.OrganizationPager;
import com.ralnoro.android.domain.repository.PersonPager;
import com.ralnoro.android.domain.repository.PersonStore;
import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.presentation.core.App;
import com.ralnoro.android.presentation.section.login.LoginActivity;
import com.ralnoro.android.presentation.section.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import javax.inject.Provider;

import static com.ralnoro.android.domain.usecase.alert.AlertStatus.NEW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Log out from the drawer. The dialog asks first; on yes the device is unregistered, the
 * preferences are cleared (all but the first-launch flag), every store the app holds is emptied,
 * and login opens, also when the server refuses the unregister.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {
    private AppRun app;
    private MainActivity main;
    private SharedPreferences preferences;
    private int me;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        main = app.signIn();
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Read while signed in, because logout clears the preferences and assertStores(true) still
        // needs this id to look the person up. The default of -1 shows up if the key was never
        // written.
        me = preferences.getInt("CURRENT_USER_ID", -1);
        // The alerts and CRM screens fill their pagers, beside the tickets and session home fills
        app.drawer(main, R.id.action_open_alerts);
        app.drawer(main, R.id.action_open_crm);
        // Every store must be filled before logout, or the later check that they are all empty
        // would prove nothing.
        assertStores(false);
    }

    /** The store the component hands the screens and logout, by its provider's name. */
    private <T> T store(String provider) {
        Object component = App.getInstance().getComponent();
        // Looks up the component's provider field by name through reflection, so renaming that
        // field breaks this at run time rather than at compile time.
        return ReflectionHelpers.<Provider<T>>getField(component, provider).get();
    }

    private void assertStores(boolean empty) {
        assertEquals(empty, this.<PersonStore>store("personStoreProvider").getPerson(me) == null);
        assertEquals(empty, this.<SettingsRepository>store("settingsRepositoryProvider").getCoreSettings() == null);
        assertEquals(empty, this.<TicketPager>store("ticketPagerProvider").filterTickets(null).isEmpty());
        assertEquals(empty, this.<AgentAlertPager>store("agentAlertPagerProvider").filterAlerts(NEW, null).isEmpty());
        assertEquals(empty, this.<PersonPager>store("personPagerProvider").filterPersons(null).isEmpty());
        assertEquals(empty, this.<OrganizationPager>store("organizationPagerProvider").filterOrganizations(null).isEmpty());
    }

    /** Logs out through the drawer and the dialog's yes, and returns the login screen it opens. */
    private LoginActivity logout() {
        app.drawer(main, R.id.action_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.logoutDialogPositiveBtn).performClick();
        app.await();
        assertTrue(main.isFinishing());
        LoginActivity login = app.next(main, LoginActivity.class);
        assertNull(preferences.getString("TOKEN", null));
        assertNull(preferences.getString("DEVICE_ID", null));
        // The default here is true, so this passes only while FIRST_LAUNCH is still stored as
        // false after the clear.
        assertFalse("the first launch stays over", preferences.getBoolean("FIRST_LAUNCH", true));
        assertStores(true);
        return login;
    }

    @Test
    public void logoutAsksThenUnregistersTheDeviceAndClearsEverything() {
        // Taken before logout wipes it, because the server check afterwards needs this device id.
        String device = preferences.getString("DEVICE_ID", null);

        app.drawer(main, R.id.action_logout);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.logoutDialogNegativeBtn).performClick();
        app.await();
        // No assumes nothing was sent, so the app is still signed in and main stays open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());

        logout();
        // The server no longer holds the device: removing it again is refused
        assertEquals(404, app.server("DELETE", "/api/v2/client_devices/mobile/" + device, null)
                .getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void aRefusedUnregisterStillClearsEverything() {
        // The server does not know this device, so it refuses the unregister; logout() still
        // demands the same cleared state and the login screen.
        preferences.edit().putString("DEVICE_ID", "unknown-device").commit();
        logout();
    }
}
