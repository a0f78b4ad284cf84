/*
 * Selector for the activity's debounce. For each query it returns the observable from
 * PickOrganizationActivity.searchDelay, and the query is released only when that observable emits
 * with no newer query in between.
 */
package com.ralnoro.android.presentation.section.pick.organization;

import io.reactivex.functions.Function;

final class SearchDelayFunction implements Function {
    private final PickOrganizationActivity activity;

    private SearchDelayFunction(PickOrganizationActivity activity) {
        this.activity = activity;
    }

    public static Function create(PickOrganizationActivity activity) {
        return new SearchDelayFunction(activity);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return this.activity.searchDelay((CharSequence) value);
    }
}
