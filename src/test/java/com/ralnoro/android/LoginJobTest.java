package com.ralnoro.android;

import com.ralnoro.android.data.format.UrlFormatter;
import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.entity.DiscoverResult;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.f.onboarding.DeviceRegistrar;
import com.ralnoro.android.domain.f.onboarding.HelpdeskDiscoverer;
import com.ralnoro.android.domain.f.onboarding.SessionSyncer;
import com.ralnoro.android.domain.f.onboarding.SignInLoader;
import com.ralnoro.android.domain.helpdesk.load.HelpdeskInfoLoader;
import com.ralnoro.android.domain.interactor.load.HelpdeskRemoteLookup;
import com.ralnoro.android.domain.usecase.LoadLanguagesUseCase;
import com.ralnoro.android.presentation.core.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Job 2: find the helpdesk behind a typed url, sign in, register the device and sync the session.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private AppGraph app;
    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        app = new AppGraph();
        preferences = app.preferences.get();
    }

    @Test
    public void discoversSignsInRegistersAndSyncs() {
        preferences.setHelpdeskUrl(null);
        HelpdeskDiscoverer discoverer = new HelpdeskDiscoverer(app.io, app.main, app.auth, new UrlFormatter(), preferences);
        DiscoverResult result = discoverer.discover(app.helpdeskUrl + "/", 10, TimeUnit.SECONDS).blockingFirst();
        assertTrue(result.isRalnoRo());
        assertEquals(app.helpdeskUrl, preferences.getHelpdeskUrl());

        new SignInLoader(app.io, app.main, app.auth, preferences)
                .signIn(AppGraph.AGENT_EMAIL, AppGraph.AGENT_PASSWORD, 10, TimeUnit.SECONDS)
                .blockingAwait();
        assertTrue(preferences.isLoggedIn());

        new DeviceRegistrar(app.io, app.main, app.auth, preferences).register(10, TimeUnit.SECONDS).blockingFirst();
        assertNotNull(preferences.getDeviceId());

        KeyValueStore queue = app.requestQueue.get();
        HelpdeskRemoteLookup me = new HelpdeskRemoteLookup(app.io, app.main, preferences, app.people, app.personStore);
        new SessionSyncer(app.io, app.main, queue, me,
                new HelpdeskInfoLoader(app.io, app.main, app.helpdesk, app.settings),
                new LoadLanguagesUseCase(app.io, app.main, app.helpdesk, app.settings))
                .sync().blockingAwait();

        Person cached = app.personStore.getPerson(preferences.getCurrentUserId());
        assertEquals(preferences.getCurrentUserId(), cached.id());
        assertEquals(AppGraph.AGENT_EMAIL, cached.primaryEmail());
        assertNotNull(app.settings.getCoreSettings());
    }

    @Test
    public void wrongPasswordIsRefusedAndLeavesTheSessionEmpty() {
        try {
            new SignInLoader(app.io, app.main, app.auth, preferences)
                    .signIn(AppGraph.AGENT_EMAIL, "wrong", 10, TimeUnit.SECONDS)
                    .blockingAwait();
            fail("a wrong password signs in");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        assertFalse(preferences.isLoggedIn());
    }
}
