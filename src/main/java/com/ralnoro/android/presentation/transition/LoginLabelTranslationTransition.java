/*
 * Transition that slides a view sideways into place when its visibility changes: it records a
 * start offset of minus a quarter of the view's height and an end offset of 0, and animates
 * translationX between them.
 */
package com.ralnoro.android.presentation.transition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.transition.TransitionValues;
import android.support.transition.Transition;
import android.view.View;
import android.view.ViewGroup;

public class LoginLabelTranslationTransition extends Transition {

    /**
     * Package-qualified keys keep these entries apart from other transitions' values in the shared
     * map.
     */
    private String[] keys = new String[]{
            "com.ralnoro.android:LoginLabelTranslationTransition:translation",
            "com.ralnoro.android:LoginLabelTranslationTransition:visibility"
    };

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // Example: an 80 px tall view gives -20, so it animates translationX from -20 to 0.
        float y = -((float) view.getHeight()) / 4;

        transitionValues.values.put(keys[0], y);
        transitionValues.values.put(keys[1], view.getVisibility());
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;

        transitionValues.values.put(keys[0], 0f);
        transitionValues.values.put(keys[1], view.getVisibility());
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        ObjectAnimator anim = null;

        // Either side is null when the view is absent from one scene; returning null means no
        // animation.
        if (startValues != null && endValues != null) {
            Integer startVisibility = (Integer) startValues.values.get(keys[1]);
            Integer endVisibility = (Integer) endValues.values.get(keys[1]);
            boolean visibilityChanged = startVisibility != null && endVisibility != null &&
                    !startVisibility.equals(endVisibility);

            if (visibilityChanged) {
                Float startTranslation = (Float) startValues.values.get(keys[0]);
                Float endTranslation = (Float) endValues.values.get(keys[0]);
                // A zero-height view records -0f at start, which equals 0f in float comparison, so
                // nothing animates.
                boolean translationChanged = startTranslation != null && endTranslation != null &&
                        startTranslation.floatValue() != endTranslation.floatValue();

                if (translationChanged) {
                    anim = ObjectAnimator.ofFloat(endValues.view, "translationX",
                            startTranslation, endTranslation);
                }
            }
        }

        return anim;
    }

}
