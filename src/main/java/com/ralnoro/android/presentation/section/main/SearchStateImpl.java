/*
 * Holds the search query and a clear-visible flag, stored in the field named enabled, and
 * publishes changes to each on its own PublishSubject.
 */
package com.ralnoro.android.presentation.section.main;

import android.os.Bundle;

public class SearchStateImpl implements SearchView {

    private final io.reactivex.subjects.PublishSubject<Boolean> enabledSubject;
    private final io.reactivex.subjects.PublishSubject<CharSequence> querySubject;

    private boolean enabled;
    private CharSequence query;

    public SearchStateImpl(
            io.reactivex.subjects.PublishSubject<Boolean> enabledSubject,
            io.reactivex.subjects.PublishSubject<CharSequence> querySubject
    ) {
        this.enabledSubject = enabledSubject;
        this.querySubject = querySubject;
    }

    @Override
    public void setQuery(CharSequence query) {
        this.query = query;
        // The query is always stored but is published only while clear mode is on; a query set
        // while the mode is off is kept silently and returned by getQuery.
        if (enabled) {
            this.querySubject.onNext(query);
        }
    }

    @Override
    public void saveState(Bundle state) {
        state.putBoolean("SS_MODE_ENABLED", enabled);
        state.putCharSequence("SS_QUERY", query);
    }

    @Override
    public void restoreState(Bundle state) {
        enabled = state.getBoolean("SS_MODE_ENABLED");
        // Restoring from a Bundle that never saved this state gives false and null, and, as with
        // the flag, nothing is emitted.
        query = state.getCharSequence("SS_QUERY");
    }

    @Override
    public void setClearVisible(boolean visible) {
        // Emits only on an actual change. Example: false to true emits true once, and a repeated
        // true emits nothing.
        if (enabled != visible) {
            enabled = visible;
            enabledSubject.onNext(enabled);
        }
    }

    @Override
    public boolean isClearVisible() {
        return enabled;
    }

    @Override
    public CharSequence getQuery() {
        return query;
    }

    @Override
    public io.reactivex.Observable<CharSequence> queryChanges() {
        return querySubject;
    }

    @Override
    public io.reactivex.Observable<Boolean> clearVisibleChanges() {
        return enabledSubject;
    }
}
