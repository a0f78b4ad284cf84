/*
 * Carries a computed DiffUtil result to PickOrganizationActivity.applyDiff when run. This lets
 * render post the update to the view's message queue instead of dispatching it while the
 * RecyclerView is still computing a layout.
 */
package com.ralnoro.android.presentation.section.pick.organization;

import android.support.v7.util.DiffUtil;

final class ApplyDiffRunnable implements Runnable {
    private final PickOrganizationActivity activity;
    private final DiffUtil.DiffResult diffResult;

    private ApplyDiffRunnable(PickOrganizationActivity activity, DiffUtil.DiffResult diffResult) {
        this.activity = activity;
        this.diffResult = diffResult;
    }

    public static Runnable create(PickOrganizationActivity activity, DiffUtil.DiffResult diffResult) {
        return new ApplyDiffRunnable(activity, diffResult);
    }

    @Override
    public void run() {
        this.activity.applyDiff(this.diffResult);
    }
}
