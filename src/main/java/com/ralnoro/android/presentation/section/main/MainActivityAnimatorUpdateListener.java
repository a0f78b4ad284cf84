/*
 * Forwards each animation frame to the held activity's drawer-toggle progress method, passing the
 * animator. It calls an instance method rather than a static one, so it keeps the activity instead
 * of a drawable.
 */
package com.ralnoro.android.presentation.section.main;

import android.animation.ValueAnimator;

final class MainActivityAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final MainActivity activity;

    private MainActivityAnimatorUpdateListener(final MainActivity activity) {
        this.activity = activity;
    }

    public static ValueAnimator.AnimatorUpdateListener create(
            final MainActivity activity) {
        return new MainActivityAnimatorUpdateListener(
                activity);
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        this.activity.applyDrawerToggleProgress(animator);
    }
}
