/*
 * Click listener that keeps the activity, a ReplyInsertLinkDialogBinding and a TransitionSet, and
 * on each click hands all three plus the clicked view to the static
 * CreateMessageActivity.access$1300.
 */
package com.ralnoro.android.presentation.section.tickets.message;

import android.support.transition.TransitionSet;
import android.view.View;

import com.ralnoro.android.databinding.ReplyInsertLinkDialogBinding;

final class RelayClickAccess1300 implements View.OnClickListener {
    private final ReplyInsertLinkDialogBinding model;
    private final TransitionSet callback;
    private final CreateMessageActivity activity;
    private RelayClickAccess1300(CreateMessageActivity activity, ReplyInsertLinkDialogBinding model,
            TransitionSet callback) {
        this.activity = activity;
        this.model = model;
        this.callback = callback;
    }
    public static View.OnClickListener create(CreateMessageActivity activity,
            ReplyInsertLinkDialogBinding model, TransitionSet callback) {
        return new RelayClickAccess1300(activity, model, callback);
    }
    @Override 
    public void onClick(final View widget) {
        // Arguments go in the order activity, binding, transition set, view. The captured values
        // are fixed when the listener is created, so targeting a different binding or transition
        // needs a new listener.
        CreateMessageActivity.access$1300(activity, model, callback, widget);
    }
}
