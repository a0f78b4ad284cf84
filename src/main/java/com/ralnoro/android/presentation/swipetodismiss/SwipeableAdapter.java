package com.ralnoro.android.presentation.swipetodismiss;

/**
 * An adapter whose rows SwipeToDismissCallback may swipe away.
 */
public interface SwipeableAdapter {

    /**
     * True when a swiped row waits, undoable, before it is removed.
     */
    boolean hasPendingUndo();

    /**
     * True for a row already swiped and waiting for its removal.
     */
    boolean isSwipeable(int position);

    /**
     * The row at position was swiped away.
     */
    void dismissItem(int position);
}
