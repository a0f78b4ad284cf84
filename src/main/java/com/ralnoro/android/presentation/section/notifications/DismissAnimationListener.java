/*
 * Finishes one row's slide-out during a dismiss-all. The fragment creates one listener per visible
 * row, and each knows its own index and the row count. Only the last row's listener (position ==
 * count - 1) clears the fragment's shared pendingAnimators list and empties the adapter. When that
 * row ends normally, it also posts onDismissFinished, which clears the recycled view pool and
 * shows the undo snackbar.
 */
package com.ralnoro.android.presentation.section.notifications;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

final class DismissAnimationListener extends AnimatorListenerAdapter {

    private final NotificationsFragment fragment;
    private final int position;
    private final int count;
    private final ViewPropertyAnimator propertyAnimator;

    DismissAnimationListener(final NotificationsFragment fragment,
                             final int position,
                             final int count,
                             final ViewPropertyAnimator propertyAnimator) {
        this.fragment = fragment;
        this.position = position;
        this.count = count;
        this.propertyAnimator = propertyAnimator;
    }

    @Override
    public void onAnimationCancel(final Animator animation) {
        animation.removeAllListeners();
        // A cancel still resets the list and the adapter for the last row, but posts no snackbar.
        if (position == count - 1) {
            fragment.pendingAnimators.clear();
            fragment.adapter.clear();
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        propertyAnimator.setListener(null);
        if (position == count - 1) {
            fragment.pendingAnimators.clear();
            fragment.adapter.clear();
            fragment.adapter.notifyDataSetChanged();
            // Posting to the root view builds the snackbar after the current animation callback
            // has returned.
            fragment.binding.getRoot().post(() -> onDismissFinished());
        }
    }

    void onDismissFinished() {
        // The recycled view pool is cleared before the snackbar appears.
        fragment.binding.recyclerView.getRecycledViewPool().clear();
        fragment.showDismissedSnackbar();
    }
}
