/*
 * Contract for one on/off search flag that can be saved to a Bundle, restored from one, and
 * observed as a stream of changes.
 */
package com.ralnoro.android.presentation.section.main;

import android.os.Bundle;

public interface SearchEnabledState {

    void saveState(Bundle state);

    void restoreState(Bundle state);

    io.reactivex.Observable<Boolean> enabledObservable();

    void setEnabled(boolean enabled);

    boolean isEnabled();
}
