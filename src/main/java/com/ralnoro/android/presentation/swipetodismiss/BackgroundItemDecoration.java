/*
 * Draws only while the item animator runs. It finds the rows sliding toward the removed row's
 * place from each side and fills the space between their current positions with a colour resolved
 * from a resource. When only one side moves, the gap runs from that row's laid-out edge to its
 * shifted edge.
 */
package com.ralnoro.android.presentation.swipetodismiss;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * While the list animates a removal, paints the gap that the removed row leaves between the rows
 * sliding into it in the swipe background colour.
 */
public class BackgroundItemDecoration extends RecyclerView.ItemDecoration {

    private final int colorRes;
    private final Paint paint = new Paint();
    private boolean initialized;

    public BackgroundItemDecoration(int colorRes) {
        this.colorRes = colorRes;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getItemAnimator() == null || !parent.getItemAnimator().isRunning()) {
            super.onDraw(c, parent, state);
            return;
        }
        // The colour needs a Context, which only the parent supplies, so it is resolved on the
        // first animated draw.
        if (!initialized) {
            paint.setColor(ContextCompat.getColor(parent.getContext(), colorRes));
            initialized = true;
        }

        // The last row moving down from above the gap and the first row moving up from below it.
        View lastComingDown = null;
        View firstComingUp = null;
        int childCount = parent.getLayoutManager() == null ? 0 : parent.getLayoutManager().getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getLayoutManager().getChildAt(i);
            // A negative translation means the row is drawn above its laid-out place and is moving
            // down; the loop keeps the last such row and the first row drawn below its place.
            if (child.getTranslationY() < 0) {
                lastComingDown = child;
            } else if (child.getTranslationY() > 0 && firstComingUp == null) {
                firstComingUp = child;
            }
        }

        int top = 0;
        int bottom = 0;
        if (lastComingDown != null && firstComingUp != null) {
            // Example: a row with bottom 300 and translation -100 gives top 200, and a row with
            // top 300 and translation 100 gives bottom 400, so 200 to 400 is painted.
            top = lastComingDown.getBottom() + (int) lastComingDown.getTranslationY();
            bottom = firstComingUp.getTop() + (int) firstComingUp.getTranslationY();
        } else if (lastComingDown != null) {
            top = lastComingDown.getBottom() + (int) lastComingDown.getTranslationY();
            bottom = lastComingDown.getBottom();
        } else if (firstComingUp != null) {
            top = firstComingUp.getTop();
            bottom = firstComingUp.getTop() + (int) firstComingUp.getTranslationY();
        }
        if (bottom > top) {
            c.drawRect(0, top, parent.getWidth(), bottom, paint);
        }
        super.onDraw(c, parent, state);
    }
}
