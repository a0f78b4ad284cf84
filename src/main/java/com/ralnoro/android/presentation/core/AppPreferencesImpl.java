/*
 * Stores every AppPreferences setting as a key in the application's default SharedPreferences,
 * with one typed get/put helper per value kind. Each getter supplies its own default for a missing
 * key, and several of those defaults act as unset markers: -1 for the user id and last open time,
 * null for strings, which the sort getters map to BY_NAME and ASCENDING. Writes go through
 * apply(), so memory updates at once and disk later.
 */
package com.ralnoro.android.presentation.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ralnoro.android.domain.PersonSortField;
import com.ralnoro.android.domain.SortField;
import com.ralnoro.android.domain.SortOrder;

public class AppPreferencesImpl implements AppPreferences {

    /**
     * These strings are the on-disk key names; renaming one leaves old stored values unread, so
     * the getter falls back to its default.
     */
    private static final String PREF_HELPDESK_URL = "HELPDESK_URL";
    private static final String PREF_DEVICE_ID = "DEVICE_ID";
    private static final String PREF_TOKEN = "TOKEN";
    private static final String PREF_CURRENT_USER_ID = "CURRENT_USER_ID";
    private static final String PREF_LAST_OPEN_TIME = "LAST_OPEN_TIME";
    private static final String PREF_PEOPLE_ORDER = "PEOPLE_ORDER";
    private static final String PREF_PEOPLE_ORDER_DIRECTION = "PEOPLE_ORDER_DIRECTION";
    private static final String PREF_ORGANIZATIONS_ORDER = "ORGANIZATIONS_ORDER";
    private static final String PREF_ORGANIZATIONS_ORDER_DIRECTION = "ORGANIZATIONS_ORDER_DIRECTION";
    private static final String PREF_ALERTS_SECTION_EXIT_TIME = "ALERTS_SECTION_EXIT_TIME";
    private static final String PREF_FIRST_LAUNCH = "FIRST_LAUNCH";
    private static final String PREF_TICKETS_TITLE = "TICKETS_TITLE";
    private static final String PREF_TICKETS_LIST_DIRTY = "TICKETS_LIST_DIRTY";
    private static final String PREF_USE_TICKETS_INLINE_STYLE = "USE_TICKETS_INLINE_STYLE";
    private static final String PREF_TICKETS_SHOW_CUSTOM_FIELDS = "TICKETS_SHOW_CUSTOM_FIELDS";


    /**
     * Holds the Application, not an Activity, so keeping it for this object's life does not pin a
     * screen.
     */
    private final Context context;

    public AppPreferencesImpl(Application application) {
        this.context = application;
    }

    /**
     * Looked up on every call instead of cached; every key here shares the app's default
     * preferences file.
     */
    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Removes every key in that file, including any written through the public put helpers by
     * other code, so isFirstLaunch reverts to true and isLoggedIn to false.
     */
    public void clearAll() {
        preferences().edit().clear().apply();
    }

    public int getInt(final String key, final int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    /**
     * apply() updates the in-memory map at once, so a following get sees the value, and writes to
     * disk in the background without reporting failure.
     */
    public void putInt(final String key, final int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public long getLong(final String key, final long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public void putLong(final String key, final long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public boolean getBoolean(final String key, final boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public void putBoolean(final String key, final boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public String getString(final String key, final String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public void putString(final String key, final String value) {
        preferences().edit().putString(key, value).apply();
    }

    @Override
    public void clear() {
        clearAll();
    }

    @Override
    public void setCurrentUserId(int userId) {
        putInt(PREF_CURRENT_USER_ID, userId);
    }

    @Override
    public int getCurrentUserId() {
        return getInt(PREF_CURRENT_USER_ID, -1);
    }

    @Override
    public void clearCurrentUserId() {
        // Writes the -1 sentinel rather than removing the key; getCurrentUserId returns -1 either
        // way.
        setCurrentUserId(-1);
    }

    @Override
    public void setHelpdeskUrl(String url) {
        putString(PREF_HELPDESK_URL, url);
    }

    @Override
    public String getHelpdeskUrl() {
        return getString(PREF_HELPDESK_URL, null);
    }

    @Override
    public void setDeviceId(String deviceId) {
        putString(PREF_DEVICE_ID, deviceId);
    }

    @Override
    public String getDeviceId() {
        return getString(PREF_DEVICE_ID, null);
    }

    @Override
    public void setToken(String token) {
        putString(PREF_TOKEN, token);
    }

    @Override
    public void clearToken() {
        // SharedPreferences treats a null string as removing the key, so getToken then returns its
        // null default.
        setToken(null);
    }

    @Override
    public String getToken() {
        return getString(PREF_TOKEN, null);
    }

    @Override
    public boolean isLoggedIn() {
        String token = getToken();
        int userId = getCurrentUserId();

        // Example: token "abc" with user id 0 gives true; an empty token, or user id -1 after
        // clearCurrentUserId, gives false.
        return token != null && !token.isEmpty() && userId > -1;
    }

    @Override
    public void setLastOpenTime(long time) {
        putLong(PREF_LAST_OPEN_TIME, time);
    }

    @Override
    public void clearLastOpenTime() {
        // Same -1 that getLastOpenTime returns when nothing was ever stored, so callers cannot
        // tell cleared from unset.
        putLong(PREF_LAST_OPEN_TIME, -1L);
    }

    @Override
    public long getLastOpenTime() {
        return getLong(PREF_LAST_OPEN_TIME, -1L);
    }

    @Override
    public void setPeopleOrder(PersonSortField field) {
        // Stores the enum's value string, not its name; a null field throws here.
        putString(PREF_PEOPLE_ORDER, field.value);
    }

    @Override
    public PersonSortField getPeopleOrder() {
        String orderValue = getString(PREF_PEOPLE_ORDER, null);
        // Only a missing key gets the BY_NAME default; any stored string goes to fromValue.
        return orderValue == null ? PersonSortField.BY_NAME : PersonSortField.fromValue(orderValue);
    }

    @Override
    public void setPeopleOrderDirection(SortOrder order) {
        putString(PREF_PEOPLE_ORDER_DIRECTION, order.value);
    }

    @Override
    public SortOrder getPeopleOrderDirection() {
        String orderValue = getString(PREF_PEOPLE_ORDER_DIRECTION, null);
        return orderValue == null ? SortOrder.ASCENDING : SortOrder.fromValue(orderValue);
    }

    @Override
    public void setOrganizationsOrder(SortField field) {
        putString(PREF_ORGANIZATIONS_ORDER, field.value);
    }

    @Override
    public SortField getOrganizationsOrder() {
        String orderValue = getString(PREF_ORGANIZATIONS_ORDER, null);
        return orderValue == null ? SortField.BY_NAME : SortField.fromValue(orderValue);
    }

    @Override
    public void setOrganizationsOrderDirection(SortOrder order) {
        putString(PREF_ORGANIZATIONS_ORDER_DIRECTION, order.value);
    }

    @Override
    public SortOrder getOrganizationsOrderDirection() {
        String orderValue = getString(PREF_ORGANIZATIONS_ORDER_DIRECTION, null);
        return orderValue == null ? SortOrder.ASCENDING : SortOrder.fromValue(orderValue);
    }

    @Override
    public void setAlertsSectionExitTime(long time) {
        putLong(PREF_ALERTS_SECTION_EXIT_TIME, time);
    }

    @Override
    public long getAlertsSectionExitTime() {
        // Defaults to 0 rather than -1, unlike the last open time.
        return getLong(PREF_ALERTS_SECTION_EXIT_TIME, 0L);
    }

    @Override
    public boolean isFirstLaunch() {
        // True until setNotFirstLaunch writes false or clear() removes the key.
        return getBoolean(PREF_FIRST_LAUNCH, true);
    }

    @Override
    public void setNotFirstLaunch() {
        putBoolean(PREF_FIRST_LAUNCH, false);
    }

    @Override
    public void setTicketsTitle(String ticketsTitle) {
        putString(PREF_TICKETS_TITLE, ticketsTitle);
    }

    @Override
    public String getTicketsTitle() {
        return getString(PREF_TICKETS_TITLE, null);
    }

    @Override
    public boolean isTicketsListDirty() {
        // Reports true until explicitly set false, and again after clear().
        return getBoolean(PREF_TICKETS_LIST_DIRTY, true);
    }

    @Override
    public void setTicketsListDirty(boolean ticketsListDirty) {
        putBoolean(PREF_TICKETS_LIST_DIRTY, ticketsListDirty);
    }

    @Override
    public boolean isUseTicketsInlineStyle() {
        return getBoolean(PREF_USE_TICKETS_INLINE_STYLE, true);
    }

    @Override
    public void setUseTicketsInlineStyle(boolean useInlineStyle) {
        putBoolean(PREF_USE_TICKETS_INLINE_STYLE, useInlineStyle);
    }

    @Override
    public boolean isTicketsShowCustomFields() {
        // Unlike the other ticket flags, this defaults to false.
        return getBoolean(PREF_TICKETS_SHOW_CUSTOM_FIELDS, false);
    }

    @Override
    public void setTicketsShowCustomFields(boolean showCustomFields) {
        putBoolean(PREF_TICKETS_SHOW_CUSTOM_FIELDS, showCustomFields);
    }
}
