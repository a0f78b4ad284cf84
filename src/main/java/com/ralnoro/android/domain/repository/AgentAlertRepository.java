package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.usecase.alert.AlertStatus;

import io.a.b_2;
import io.a.m;

/**
 * Loads, marks and clears agent alerts.
 */
public interface AgentAlertRepository {
    /**
     * Paging here uses count and offset, not page numbers.
     */
    m<PaginableList<AgentAlert>> getAlerts(int count, int offset, AlertStatus status);
    /**
     * Takes any number of alert ids in one call.
     */
    b_2 markAlertsRead(int... alertIds);
    b_2 clearAlerts();
}
