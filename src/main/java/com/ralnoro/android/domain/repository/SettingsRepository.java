/*
 * Refreshable settings holder. Helpdesk info and languages are set in, and the getters return core
 * settings, account info, ticket group and order field settings and cached languages as plain
 * values. loadHelpdeskInfo is the one call that returns an Observable.
 */
package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.callback.Refreshable;
import com.ralnoro.android.domain.entity.Language;
import com.ralnoro.android.domain.entity.settings.AccountInfo;
import com.ralnoro.android.domain.entity.settings.CoreSettings;
import com.ralnoro.android.domain.entity.settings.HelpdeskInfo;
import com.ralnoro.android.domain.entity.settings.ticket.TicketGroupFieldSettings;
import com.ralnoro.android.domain.entity.settings.ticket.TicketOrderFieldSettings;

import java.util.List;

import io.reactivex.Observable;

public interface SettingsRepository extends Refreshable {
    void clearSettings();
    void setHelpdeskInfo(HelpdeskInfo data);
    void setLanguages(List<Language> data);

    Observable<HelpdeskInfo> loadHelpdeskInfo();

    CoreSettings getCoreSettings();
    AccountInfo getAccountInfo();
    List<TicketGroupFieldSettings> getTicketGroupFieldSettings();
    List<TicketOrderFieldSettings> getTicketOrderFieldSettings();

    List<Language> getCachedLanguages();
}
