package com.ralnoro.android.presentation.swipetodismiss;

/**
 * Told when a swiped item has left the list.
 */
public interface ItemSwipeListener<T> {
    void onItemSwiped(T item, int position);
}
