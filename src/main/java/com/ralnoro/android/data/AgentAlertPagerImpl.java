/*
 * Keeps two separate in-memory alert lists, one for NEW alerts and one for DISMISSED alerts, and
 * sends every paging call to one of them through storeFor. Saving a page passes the items and the
 * hasMore flag to that store's setItems. observeAlerts exposes that store's own update stream.
 * refresh refreshes both lists, while resetAlerts refreshes only the list chosen by status.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.repository.list.MutableListStore;
import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.repository.AgentAlertPager;
import com.ralnoro.android.domain.store.ListStore;
import com.ralnoro.android.domain.store.ListStore.ListUpdateType;
import com.ralnoro.android.domain.store.DataStore.Filter;
import com.ralnoro.android.domain.store.StoreUpdate;
import com.ralnoro.android.domain.usecase.alert.AlertStatus;

import io.reactivex.Observable;

import java.util.List;

public class AgentAlertPagerImpl implements AgentAlertPager {

    /**
     * Store behind AlertStatus.NEW; the constructor creates it and this class never reassigns it.
     */
    private ListStore<AgentAlert> newAlerts;

    private ListStore<AgentAlert> dismissedAlerts;

    public AgentAlertPagerImpl() {
        this.newAlerts = new MutableListStore<>();
        this.dismissedAlerts = new MutableListStore<>();
    }

    @Override
    public void refresh() {
        newAlerts.refresh();
        dismissedAlerts.refresh();
    }

    /**
     * Maps a status to its store, so every public method below fails the same way for a bad
     * status. Any value other than NEW or DISMISSED throws IllegalArgumentException, and a null
     * status throws NullPointerException from the enum switch itself.
     */
    private ListStore<AgentAlert> storeFor(AlertStatus status) {
        ListStore<AgentAlert> store;
        switch (status) {
            case NEW:
                store = newAlerts;
                break;
            case DISMISSED:
                store = dismissedAlerts;
                break;
            default:
                throw new IllegalArgumentException("Unknown load type: " + status.name());
        }

        return store;
    }

    @Override
    public void resetAlerts(AlertStatus status) {
        storeFor(status).refresh();
    }

    @Override
    public void saveAlertPage(List<AgentAlert> alerts, boolean hasMore, AlertStatus status) {
        storeFor(status).setItems(alerts, hasMore);
    }

    @Override
    public void saveAlerts(List<AgentAlert> alerts, AlertStatus status) {
        storeFor(status).removeAll(alerts);
    }

    @Override
    public boolean hasMoreAlerts(AlertStatus status) {
        return storeFor(status).hasMore();
    }

    @Override
    public List<AgentAlert> filterAlerts(AlertStatus status, Filter<AgentAlert> filter) {
        return storeFor(status).findAll(filter);
    }

    @Override
    public Observable<StoreUpdate<ListUpdateType, List<AgentAlert>>> observeAlerts(AlertStatus status) {
        // Each status has its own update stream, so a subscriber for NEW sees none of the changes
        // made to the DISMISSED list.
        return storeFor(status).updates();
    }
}
