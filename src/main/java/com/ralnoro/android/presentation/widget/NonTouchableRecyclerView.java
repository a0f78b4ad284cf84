package com.ralnoro.android.presentation.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A list that only shows its items: it takes no touches, so taps and swipes reach the row that
 * holds it.
 */
public class NonTouchableRecyclerView extends RecyclerView {

    public NonTouchableRecyclerView(Context context) {
        super(context);
    }

    public NonTouchableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonTouchableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // No event reaches the items or the scroller; false tells the parent the touch was not
        // handled, so the holding row takes it.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Also false for any event delivered straight to this view.
        return false;
    }
}
