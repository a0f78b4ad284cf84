package com.ralnoro.android;

import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.usecase.alert.AlertStatus;
import com.ralnoro.android.domain.usecase.alert.AlertSyncUseCase;
import com.ralnoro.android.domain.usecase.alert.AlertsByIdsUseCase;
import com.ralnoro.android.domain.usecase.alert.AlertsPageUseCase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import retrofit2.HttpException;

import static com.ralnoro.android.domain.usecase.alert.AlertStatus.DISMISSED;
import static com.ralnoro.android.domain.usecase.alert.AlertStatus.NEW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Job 18: the agent's alerts, paged per tab into the alert pager, dismissed one by one or all at
 * once.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertsJobTest {
    // Newest first, as the notifications screen's comparator orders them
    private static final Comparator<AgentAlert> NEWEST_FIRST = (a, b) -> Long.compare(b.dateCreated(), a.dateCreated());

    private AppGraph app;
    private AlertsPageUseCase pages;

    @Before
    public void setUp() throws Exception {
        app = new AppGraph();
        app.signIn();
        pages = new AlertsPageUseCase(app.io, app.main, app.alerts, app.alertPager, app.requestQueue.get());
    }

    /** The tab's first page, loaded as the presenter's reset load asks for it. */
    private List<Integer> loadTab(AlertStatus tab) {
        pages.clear(tab);
        pages.executePage(0, 50, tab, 10, TimeUnit.SECONDS).blockingSubscribe();
        return storedIds(tab);
    }

    private List<Integer> storedIds(AlertStatus tab) {
        List<Integer> ids = new ArrayList<>();
        for (AgentAlert alert : app.alertPager.filterAlerts(tab, null)) {
            ids.add(alert.id());
        }
        return ids;
    }

    private AlertsByIdsUseCase dismisser() {
        return new AlertsByIdsUseCase(app.io, app.main, app.alerts, app.alertPager, app.requestQueue.get(), NEWEST_FIRST);
    }

    @Test
    public void pagesBothTabsAndDismissesOneAlert() {
        assertEquals(Arrays.asList(1, 2), loadTab(NEW));
        assertEquals(Arrays.asList(3), loadTab(DISMISSED));
        assertFalse(app.alertPager.hasMoreAlerts(NEW));

        Completable dismiss = dismisser().executeForIds(10, TimeUnit.SECONDS, 1);
        assertEquals("the alert leaves the list at once", Arrays.asList(2), storedIds(NEW));
        dismiss.blockingAwait();

        assertEquals(Arrays.asList(2), loadTab(NEW));
        assertEquals(Arrays.asList(1, 3), loadTab(DISMISSED));
    }

    @Test
    public void failedDismissPutsTheAlertBackInOrder() {
        loadTab(NEW);
        app.preferences.get().clearToken();
        try {
            dismisser().executeForIds(10, TimeUnit.SECONDS, 1).blockingAwait();
            fail("a dismiss without a session succeeds");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        assertEquals(Arrays.asList(1, 2), storedIds(NEW));
    }

    @Test
    public void dismissAllEmptiesTheNewTab() {
        loadTab(NEW);
        new AlertSyncUseCase(app.io, app.main, app.alerts, app.alertPager, app.requestQueue.get())
                .runSync(10, TimeUnit.SECONDS).blockingAwait();
        assertTrue(storedIds(NEW).isEmpty());

        assertTrue(loadTab(NEW).isEmpty());
        assertEquals(Arrays.asList(1, 2, 3), loadTab(DISMISSED));
    }
}
