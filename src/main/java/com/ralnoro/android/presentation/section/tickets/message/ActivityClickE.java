/*
 * Click listener that holds one CreateMessageActivity and, on each click, calls that activity's
 * onAddAttachmentClick with the clicked view.
 */
package com.ralnoro.android.presentation.section.tickets.message;

import android.view.View;

final class ActivityClickE implements View.OnClickListener {
    private final CreateMessageActivity activity;
    private ActivityClickE(CreateMessageActivity activity) {
        this.activity = activity;
    }
    /**
     * The constructor is private, so this factory is the only way to build the listener.
     */
    public static View.OnClickListener create(CreateMessageActivity activity) {
        return new ActivityClickE(activity);
    }
    @Override 
    public void onClick(final View widget) {
        activity.onAddAttachmentClick(widget);
    }
}
