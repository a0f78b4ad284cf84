/*
 * Holds the search-enabled flag and publishes each real change on a PublishSubject, so observers
 * see only changes made after they subscribe.
 */
package com.ralnoro.android.presentation.section.main;

import android.os.Bundle;

public class SearchEnabledStateImpl implements SearchEnabledState {

    private final io.reactivex.subjects.PublishSubject<Boolean> enabledSubject;

    private boolean enabled;

    public SearchEnabledStateImpl(io.reactivex.subjects.PublishSubject<Boolean> enabledSubject) {
        this.enabledSubject = enabledSubject;
    }

    @Override
    public void saveState(Bundle state) {
        state.putBoolean("SS_ENABLED", enabled);
    }

    @Override
    public void restoreState(Bundle state) {
        // getBoolean yields false when the key is absent. Restoring does not emit, so subscribers
        // learn a restored value only through isEnabled.
        enabled = state.getBoolean("SS_ENABLED");
    }

    @Override
    public io.reactivex.Observable<Boolean> enabledObservable() {
        return enabledSubject;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Setting the current value again emits nothing, so subscribers never receive the same
        // value twice in a row.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            this.enabledSubject.onNext(enabled);
        }
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
