/*
 * Touch listener that forwards the activity, the touched view and the MotionEvent to the static
 * CreateMessageActivity.access$1800.
 */
package com.ralnoro.android.presentation.section.tickets.message;

import android.view.MotionEvent;
import android.view.View;

final class RelayTouchAccess1800 implements View.OnTouchListener {
    private final CreateMessageActivity activity;
    private RelayTouchAccess1800(CreateMessageActivity activity) {
        this.activity = activity;
    }
    public static View.OnTouchListener create(CreateMessageActivity activity) {
        return new RelayTouchAccess1800(activity);
    }
    @Override 
    public boolean onTouch(final View view, final MotionEvent event) {
        // The boolean result goes straight back to Android, which treats true as the touch event
        // being consumed.
        return CreateMessageActivity.access$1800(activity, view, event);
    }
}
