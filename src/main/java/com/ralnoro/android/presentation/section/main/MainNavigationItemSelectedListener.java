/*
 * Routes navigation drawer item selections to the activity and returns its boolean result
 * unchanged. Under the NavigationView listener contract, true shows the item as selected and false
 * leaves the selection as it was.
 */
package com.ralnoro.android.presentation.section.main;

import android.support.design.widget.NavigationView;
import android.view.MenuItem;

final class MainNavigationItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    private final MainActivity activity;

    private MainNavigationItemSelectedListener(final MainActivity activity) {
        this.activity = activity;
    }

    public static NavigationView.OnNavigationItemSelectedListener create(final MainActivity activity) {
        return new MainNavigationItemSelectedListener(
                activity);
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        return this.activity.onNavigationItemSelected(item);
    }
}
