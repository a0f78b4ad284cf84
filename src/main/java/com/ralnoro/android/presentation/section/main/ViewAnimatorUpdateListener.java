/*
 * Runs MainActivity's static toolbar color routine on every animation frame. It passes the
 * animator along with the one view fixed at creation.
 */
package com.ralnoro.android.presentation.section.main;

import android.animation.ValueAnimator;
import android.view.View;

final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    private ViewAnimatorUpdateListener(final View view) {
        this.view = view;
    }

    public static ValueAnimator.AnimatorUpdateListener create(final View view) {
        return new ViewAnimatorUpdateListener(view);
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        MainActivity.applyToolbarColor(this.view, animator);
    }
}
