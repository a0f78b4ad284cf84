/*
 * Fetches agent alerts a page at a time by count, offset and status. Marking alerts read and
 * clearing them report only completion, with no value.
 */
package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.usecase.alert.AlertStatus;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface AgentAlertRepository {
    Observable<PaginableList<AgentAlert>> getAlerts(int count, int offset, AlertStatus status);
    Completable markAlertsRead(int... alertIds);
    Completable clearAlerts();
}
