/*
 * Contract for persisted app settings: the signed-in session (user id, token, helpdesk URL, device
 * id), open and alert-section timestamps, sort field and direction for people and organizations,
 * and tickets-list flags, on top of what OrderStore declares.
 */
package com.ralnoro.android.presentation.core;

import com.ralnoro.android.domain.PersonSortField;
import com.ralnoro.android.domain.SortField;
import com.ralnoro.android.domain.SortOrder;

public interface AppPreferences extends com.ralnoro.android.presentation.section.crm.OrderStore {

    void clear();

    void setCurrentUserId(int userId);

    int getCurrentUserId();

    void clearCurrentUserId();

    void setHelpdeskUrl(String url);

    String getHelpdeskUrl();

    void setDeviceId(String deviceId);

    String getDeviceId();

    void setToken(String token);

    void clearToken();

    String getToken();

    /**
     * In AppPreferencesImpl this is derived from the stored token and user id rather than stored
     * itself.
     */
    boolean isLoggedIn();

    void setLastOpenTime(long time);

    void clearLastOpenTime();

    long getLastOpenTime();

    void setPeopleOrder(PersonSortField field);

    PersonSortField getPeopleOrder();

    void setPeopleOrderDirection(SortOrder field);

    SortOrder getPeopleOrderDirection();

    void setOrganizationsOrder(SortField field);

    SortField getOrganizationsOrder();

    void setOrganizationsOrderDirection(SortOrder field);

    SortOrder getOrganizationsOrderDirection();

    void setAlertsSectionExitTime(long time);

    long getAlertsSectionExitTime();

    boolean isFirstLaunch();

    /**
     * One-way switch: no method sets it back to true; in AppPreferencesImpl only clear() restores
     * the default.
     */
    void setNotFirstLaunch();

    String getTicketsTitle();

    void setTicketsTitle(String ticketsTitle);

    boolean isTicketsListDirty();

    void setTicketsListDirty(boolean ticketsListDirty);

    boolean isUseTicketsInlineStyle();

    void setUseTicketsInlineStyle(boolean useInlineStyle);

    boolean isTicketsShowCustomFields();

    void setTicketsShowCustomFields(boolean showCustomFields);
}
