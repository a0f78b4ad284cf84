/*
 * Visibility transition that slides a view along Y when its visibility changes, using the view's
 * height, or fixedHeight when non-null, as the distance. Hiding a visible view to GONE shows it
 * again, slides it off and lets VisibilityAnimatorListener set GONE at the end. Any other change
 * starts the view off by that distance, unless already displaced, and slides it to 0. DOWN uses a
 * negative offset, UP a positive one.
 */
package com.ralnoro.android.presentation.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.support.transition.TransitionValues;
import android.support.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

public class SlideVisibilityTransition extends Visibility {

    /**
     * Same key names the Visibility base class uses, so values captured here are the ones it
     * reads.
     */
    private static final String[] keys = new String[]{"android:visibility:visibility",
            "android:visibility:parent"};

    private final SlideDirection direction;
    private final Integer fixedHeight;

    private class VisibilityAnimatorListener extends AnimatorListenerAdapter {

        private final View view;
        /**
         * Set on cancel because an Animator also calls onAnimationEnd after a cancel; it stops
         * that call from hiding a view that is sliding back.
         */
        private boolean canceled;

        private VisibilityAnimatorListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            this.canceled = true;

            ObjectAnimator objectAnimator = (ObjectAnimator) animation;
            // Reverses over the time already spent: at fraction 0.4 of a 300 ms run the view
            // slides back to 0 in 120 ms.
            long passedDuration = (long) (objectAnimator.getAnimatedFraction() * animation.getDuration());
            view.animate()
                    .translationY(0)
                    .setDuration(passedDuration)
                    .start();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!canceled) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public SlideVisibilityTransition(SlideDirection direction) {
        this.direction = direction;
        this.fixedHeight = null;
    }

    public enum SlideDirection {
        UP,
        DOWN
    }

    @Override
    public boolean isVisible(TransitionValues values) {
        boolean isValid = false;

        if (values != null) {
            int visibility = (int) values.values.get(keys[0]);
            View parent = (View) values.values.get(keys[1]);

            // Counts as visible only when VISIBLE and attached to a parent; a null values object
            // counts as not visible.
            isValid = visibility == View.VISIBLE && parent != null;
        }

        return isValid;
    }

    private void captureValues(TransitionValues transitionValues) {
        transitionValues.values.put(keys[0], transitionValues.view.getVisibility());
        transitionValues.values.put(keys[1], transitionValues.view.getParent());

        int[] screenLocation = new int[2];
        transitionValues.view.getLocationOnScreen(screenLocation);
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        ObjectAnimator anim = null;
        if (startValues != null && endValues != null) {
            Integer startVisibility = (Integer) startValues.values.get(keys[0]);
            Integer endVisibility = (Integer) endValues.values.get(keys[0]);
            boolean visibilityChanged = startVisibility != null && endVisibility != null &&
                    !startVisibility.equals(endVisibility);

            if (visibilityChanged) {
                View view = endValues.view;

                boolean goingGone = startVisibility == View.VISIBLE && endVisibility == View.GONE;
                // The end scene already holds GONE, so the view is made visible again to be seen
                // sliding; the listener restores GONE unless canceled.
                if (goingGone) {
                    // set visible here
                    view.setVisibility(View.VISIBLE);

                    int targetHeight = fixedHeight != null ? fixedHeight : view.getHeight();
                    // Example: height 120 with DOWN gives -120, with UP 120.
                    float targetY = direction == SlideDirection.DOWN ? -targetHeight : targetHeight;

                    anim = ObjectAnimator.ofFloat(endValues.view, View.TRANSLATION_Y, targetY);

                    anim.addListener(new VisibilityAnimatorListener(view));
                } else {
                    // Presets the offset only when the view sits at 0, so a view left part-way by
                    // a canceled hide continues from where it is.
                    if (view.getTranslationY() == 0) {
                        int startHeight = fixedHeight != null ? fixedHeight : view.getHeight();
                        float startY = direction == SlideDirection.DOWN ? -startHeight : startHeight;

                        view.setTranslationY(startY);
                    }

                    // With one value, the animator starts from the current translationY and ends
                    // at 0.
                    anim = ObjectAnimator.ofFloat(endValues.view, View.TRANSLATION_Y, 0);
                }
            }
        }
        return anim;
    }

}
