/*
 * Forwards each frame of a value animation to the activity's static drawer-toggle color routine.
 * It passes the animator together with the single drawer arrow drawable fixed at creation.
 */
package com.ralnoro.android.presentation.section.main;

import android.animation.ValueAnimator;

final class DrawerAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final android.support.v7.graphics.drawable.DrawerArrowDrawable drawer;

    private DrawerAnimatorUpdateListener(final android.support.v7.graphics.drawable.DrawerArrowDrawable drawer) {
        this.drawer = drawer;
    }

    public static ValueAnimator.AnimatorUpdateListener create(final android.support.v7.graphics.drawable.DrawerArrowDrawable drawer) {
        return new DrawerAnimatorUpdateListener(drawer);
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        // A ValueAnimator calls this on every frame, so this call repeats for the whole run of the
        // animation.
        MainActivity.applyDrawerToggleColor(this.drawer, animator);
    }
}
