/*
 * Adapts the alerts web service to the domain alert repository: paged reads are turned into a
 * PaginableList, and read or clear actions are passed on as Completables.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;
import com.ralnoro.android.api.service.AlertsService;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.usecase.alert.AlertStatus;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public class AgentAlertRepository implements com.ralnoro.android.domain.repository.AgentAlertRepository {

    private final AlertsService alertApi;

    AgentAlertRepository(AlertsService alertApi) {
        this.alertApi = alertApi;
    }

    @Override
    public Observable<PaginableList<AgentAlert>> getAlerts(int start, int limit, AlertStatus statuses) {
        // Only the numeric code of the status filter goes to the service, and extractPage turns
        // each emitted response into one page.
        return alertApi.getNotifications(start, limit, statuses.code)
                .map(AgentAlertRepository::extractPage);
    }

    /**
     * Pairs the response data with the pagination block taken from its metadata.
     */
    static PaginableList<AgentAlert> extractPage(Response<List<AgentAlert>> pagedResponse) throws Exception {
        return PaginableList.create(
                pagedResponse.getData(),
                pagedResponse.getMetadata().pagination());
    }

    @Override
    public Completable markAlertsRead(int... alertIds) {
        // Builds a body such as {"alert_ids":[3,7]} for markAlertsRead(3, 7). Calling it with no
        // ids sends an empty array.
        final JsonObject payload = new JsonObject();
        final JsonArray ids = new JsonArray();
        for(int id : alertIds) {
            ids.add(id);
        }
        payload.add("alert_ids", ids);

        return alertApi.dismissNotifications(payload);
    }

    @Override
    public Completable clearAlerts() {
        return alertApi.dismissAllNotifications();
    }
}
