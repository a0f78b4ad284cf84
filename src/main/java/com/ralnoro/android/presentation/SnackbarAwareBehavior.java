/*
 * CoordinatorLayout behaviour that keeps its view above a visible snackbar by following the
 * snackbar's vertical position.
 */
package com.ralnoro.android.presentation;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class SnackbarAwareBehavior extends CoordinatorLayout.Behavior<View> {

	public SnackbarAwareBehavior() {
		super();
	}

	public SnackbarAwareBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
		return dependency instanceof Snackbar.SnackbarLayout;
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
		float translationY = ViewCompat.getTranslationY(dependency);

		// With a 144 px snackbar fully shown at translation 0, the child moves to -144. While the
		// snackbar slides in at 72, the child sits at -72.
		child.setTranslationY(translationY - dependency.getHeight());
		return false;
	}

}
