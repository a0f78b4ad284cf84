/*
 * Carries a computed list diff so it can be applied later, when a task posted to the activity's
 * root view runs; run just hands the stored diff to the activity's dispatchDiffResult.
 */
package com.ralnoro.android.presentation.section.pick.category;

import android.support.v7.util.DiffUtil;

final class DiffResultRunnable implements Runnable {

    public static Runnable create(PickTicketCategoryActivity activity, DiffUtil.DiffResult diffResult) {
        return new DiffResultRunnable(activity, diffResult);
    }

    private DiffResultRunnable(PickTicketCategoryActivity activity, DiffUtil.DiffResult diffResult) {
        this.activity = activity;
        this.diffResult = diffResult;
    }

    @Override
    public void run() {
        activity.dispatchDiffResult(diffResult);
    }

    private final PickTicketCategoryActivity activity;
    private final DiffUtil.DiffResult diffResult;
}
