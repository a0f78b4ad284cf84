package com.ralnoro.android;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.PersonSortField;
import com.ralnoro.android.domain.SortField;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.callback.Refreshable;
import com.ralnoro.android.domain.f.agentteams.AgentTeamLoader;
import com.ralnoro.android.domain.f.onboarding.DeviceRegistrar;
import com.ralnoro.android.domain.f.onboarding.SessionSyncer;
import com.ralnoro.android.domain.fetch.usecases.LoadLabelsUseCase;
import com.ralnoro.android.domain.fetch.usecases.LoadOrganizationsUseCase;
import com.ralnoro.android.domain.helpdesk.load.HelpdeskInfoLoader;
import com.ralnoro.android.domain.interactor.load.HelpdeskRemoteLookup;
import com.ralnoro.android.domain.interactor.load.LoadPersonList;
import com.ralnoro.android.domain.loaders.AbstractTicketsRequest;
import com.ralnoro.android.domain.loaders.LabelLoader;
import com.ralnoro.android.domain.loaders.TicketListFetcher;
import com.ralnoro.android.domain.usecase.LoadLanguagesUseCase;
import com.ralnoro.android.domain.usecase.LogoutUseCase;
import com.ralnoro.android.domain.usecase.alert.AlertsPageUseCase;
import com.ralnoro.android.presentation.core.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import static com.ralnoro.android.domain.usecase.alert.AlertStatus.NEW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

/**
 * Job 8: logging out unregisters the device, then clears the preferences (all but the first-launch
 * flag) and every local store, also when the server call fails.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {
    private AppGraph app;
    private AppPreferences preferences;
    private int me;

    @Before
    public void setUp() throws Exception {
        app = new AppGraph();
        preferences = app.preferences.get();
        app.signIn();
        new DeviceRegistrar(app.io, app.main, app.auth, preferences).register(10, TimeUnit.SECONDS).blockingFirst();
        preferences.setNotFirstLaunch();
        me = preferences.getCurrentUserId();
        fillStores();
    }

    /** A session's worth of cached data in every store. */
    private void fillStores() {
        new SessionSyncer(app.io, app.main, app.requestQueue.get(),
                new HelpdeskRemoteLookup(app.io, app.main, preferences, app.people, app.personStore),
                new HelpdeskInfoLoader(app.io, app.main, app.helpdesk, app.settings),
                new LoadLanguagesUseCase(app.io, app.main, app.helpdesk, app.settings)).sync().blockingAwait();
        new TicketListFetcher(app.io, app.main, app.requestQueue.get(), app.tickets, app.ticketPager)
                .load(AbstractTicketsRequest.builder().setQuery("date_created").setOwner(SortOrder.DESCENDING).build(),
                        Collections.emptyList(), 0, 50, 10, TimeUnit.SECONDS).blockingSubscribe();
        new LabelLoader(app.io, app.main, app.requestQueue.get(), app.tickets, app.ticketSettings)
                .load(DataSource.FROM_CLOUD, 10, TimeUnit.SECONDS).blockingSubscribe();
        new AlertsPageUseCase(app.io, app.main, app.alerts, app.alertPager, app.requestQueue.get())
                .executePage(0, 50, NEW, 10, TimeUnit.SECONDS).blockingSubscribe();
        new LoadPersonList(app.io, app.main, preferences, app.requestQueue.get(), app.people, app.personPager)
                .load(LoadPersonList.LoadPersonListParams.builder().setSource(PersonSortField.BY_NAME)
                        .setFilter(SortOrder.ASCENDING).setPage(1).setPageSize(50).build(), true, 10, TimeUnit.SECONDS)
                .blockingSubscribe();
        new LoadOrganizationsUseCase(app.io, app.main, preferences, app.organizations, app.organizationPager, app.requestQueue.get())
                .loadOrganizations(SortField.BY_NAME, SortOrder.ASCENDING, 1, 50, 10, TimeUnit.SECONDS).blockingSubscribe();
        new LoadLabelsUseCase(app.io, app.main, app.requestQueue.get(), app.organizations, app.labels)
                .load(DataSource.FROM_CLOUD, 10, TimeUnit.SECONDS).blockingSubscribe();
        new AgentTeamLoader(app.io, app.main, app.agentTeams, app.agentTeamPager)
                .load(DataSource.FROM_CLOUD, 10, TimeUnit.SECONDS).blockingSubscribe();
        assertStores(false);
    }

    private void assertStores(boolean empty) {
        assertEquals(empty, app.personStore.getPerson(me) == null);
        assertEquals(empty, app.settings.getCoreSettings() == null);
        assertEquals(empty, app.ticketPager.filterTickets(null).isEmpty());
        assertEquals(empty, app.ticketSettings.getLabels().isEmpty());
        assertEquals(empty, app.alertPager.filterAlerts(NEW, null).isEmpty());
        assertEquals(empty, app.personPager.filterPersons(null).isEmpty());
        assertEquals(empty, app.organizationPager.filterOrganizations(null).isEmpty());
        assertEquals(empty, app.labels.getLabels().isEmpty());
        assertEquals(empty, app.agentTeamPager.filterAgentTeams(null).isEmpty());
    }

    /** The use case with every Refreshable store of the graph, as the app's set of storages. */
    private LogoutUseCase logout() {
        Set<Refreshable> storages = new LinkedHashSet<>(Arrays.asList(app.personStore, app.settings, app.ticketSettings,
                app.ticketPager, app.alertPager, app.organizationPager, app.labels, app.personPager, app.agentTeamPager));
        return new LogoutUseCase(app.io, app.main, app.auth, preferences, storages);
    }

    private void assertLoggedOut() {
        assertFalse(preferences.isLoggedIn());
        assertNull(preferences.getToken());
        assertNull(preferences.getDeviceId());
        assertNull(preferences.getHelpdeskUrl());
        assertFalse("the first launch is over", preferences.isFirstLaunch());
        assertStores(true);
    }

    @Test
    public void logoutUnregistersTheDeviceAndClearsEverything() {
        String device = preferences.getDeviceId();
        logout().logout(10, TimeUnit.SECONDS).blockingAwait();
        assertLoggedOut();

        // The device is gone: unregistering it again is refused
        preferences.setHelpdeskUrl(app.helpdeskUrl);
        app.signIn();
        try {
            app.auth.unregisterDevice(device).blockingAwait();
            fail("the device is still registered");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void failedUnregisterStillClearsEverything() {
        preferences.setDeviceId("unknown-device");
        try {
            logout().logout(10, TimeUnit.SECONDS).blockingAwait();
            fail("unregistering an unknown device succeeds");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
        assertLoggedOut();
    }
}
