/*
 * Holds the search query and clear-button visibility, exposes both as RxJava Observables, and
 * saves and restores its state through a Bundle.
 */
package com.ralnoro.android.presentation.section.main;

import android.os.Bundle;

public interface SearchView {

    void setQuery(CharSequence query);

    io.reactivex.Observable<CharSequence> queryChanges();

    void setClearVisible(boolean visible);

    boolean isClearVisible();

    CharSequence getQuery();

    void restoreState(Bundle saveState);

    io.reactivex.Observable<Boolean> clearVisibleChanges();

    void saveState(Bundle saveState);
}
