/*
 * Final step of the activity's search subscription. It takes each debounced query, already moved
 * to the main thread, and passes it as a CharSequence to searchOrganizations, which asks the
 * presenter to search.
 */
package com.ralnoro.android.presentation.section.pick.organization;

import io.reactivex.functions.Consumer;

final class SearchConsumer implements Consumer {
    private final PickOrganizationActivity activity;

    private SearchConsumer(PickOrganizationActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(PickOrganizationActivity activity) {
        return new SearchConsumer(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        this.activity.searchOrganizations((CharSequence) value);
    }
}
