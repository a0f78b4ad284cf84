package com.ralnoro.android.presentation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

/**
 * A constraint layout that clips what its children draw to its own bounds, so content moved by
 * a swipe does not draw over the neighbouring rows.
 */
public class ClippingConstraintLayout extends ConstraintLayout {

    public ClippingConstraintLayout(Context context) {
        super(context);
    }

    public ClippingConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClippingConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        // Children moved by a swipe are cut at this layout's edges; the clip is in this view's
        // coordinates, so 0,0 is its top-left.
        canvas.clipRect(0, 0, getWidth(), getHeight());
        super.dispatchDraw(canvas);
        // Restored so the clip does not reach what the parent draws next.
        canvas.restoreToCount(save);
    }
}
