/*
 * Declares per-status handling of agent alerts on top of Refreshable. Every method takes an
 * AlertStatus, which picks the alert list to filter, reset, fill, page into, query or observe.
 */
package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.callback.Refreshable;
import com.ralnoro.android.domain.store.DataStore;
import com.ralnoro.android.domain.store.ListStore;
import com.ralnoro.android.domain.store.StoreUpdate;
import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.usecase.alert.AlertStatus;

import java.util.List;

import io.reactivex.Observable;

public interface AgentAlertPager extends Refreshable {
    List<AgentAlert> filterAlerts(AlertStatus type, DataStore.Filter<AgentAlert> predicate);
    void resetAlerts(AlertStatus type);
    void saveAlerts(List<AgentAlert> agentAlerts, AlertStatus status);
    /**
     * Takes a hasMoreAlerts flag with the page, matching the per-status hasMoreAlerts query below.
     */
    void saveAlertPage(List<AgentAlert> agentAlerts, boolean hasMoreAlerts, AlertStatus status);
    boolean hasMoreAlerts(AlertStatus status);
    Observable<StoreUpdate<ListStore.ListUpdateType, List<AgentAlert>>> observeAlerts(AlertStatus type);
}
