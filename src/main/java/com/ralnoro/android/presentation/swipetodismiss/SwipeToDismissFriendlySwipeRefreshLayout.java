/*
 * Decides, for each touch gesture, whether a sideways movement belongs to a list row rather than
 * to the refresh pull. A down event records the start point and clears the decision. Move events
 * compare the offset with the touch slop. Once a gesture is judged a row swipe in the allowed
 * direction, the layout stops intercepting until the next down event.
 */
package com.ralnoro.android.presentation.swipetodismiss;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A pull-to-refresh layout that leaves sideways swipes in the allowed direction to the list, so
 * a row can be swiped away without the gesture turning into a refresh. With undo disabled it is a
 * plain SwipeRefreshLayout.
 */
public class SwipeToDismissFriendlySwipeRefreshLayout extends SwipeRefreshLayout {

    public enum SwipeDirection {
        LEFT,
        RIGHT
    }

    /**
     * System touch slop in pixels; horizontal travel must exceed it before a gesture can count as
     * a row swipe.
     */
    private final int touchSlop;
    private boolean undoEnabled;
    private SwipeDirection allowedSwipeDirection = SwipeDirection.RIGHT;
    private float downX;
    private float downY;
    private boolean rowSwipe;

    public SwipeToDismissFriendlySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeToDismissFriendlySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setUndoEnabled(boolean undoEnabled) {
        this.undoEnabled = undoEnabled;
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.allowedSwipeDirection = direction;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (undoEnabled) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    rowSwipe = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    // Decided only while still false, so a yes holds for the rest of the gesture.
                    // Example with RIGHT allowed and a slop of 16: dx 20 with dy 5 becomes a row
                    // swipe. dx -20 does not, and later moves are checked again.
                    if (!rowSwipe && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        rowSwipe = allowedSwipeDirection == SwipeDirection.RIGHT ? dx > 0 : dx < 0;
                    }
                    break;
                default:
                    break;
            }
            if (rowSwipe) {
                // Not intercepting leaves the remaining events with the child list, which handles
                // the row swipe.
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
