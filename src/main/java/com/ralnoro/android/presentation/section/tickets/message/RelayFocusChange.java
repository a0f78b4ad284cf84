/*
 * Focus listener that keeps a ReplyInsertLinkDialogBinding and a TransitionSet, and on every focus
 * change forwards both, with the view and the hasFocus flag, to the static
 * CreateMessageActivity.onLinkFieldFocusChange.
 */
package com.ralnoro.android.presentation.section.tickets.message;

import android.support.transition.TransitionSet;
import android.view.View;

import com.ralnoro.android.databinding.ReplyInsertLinkDialogBinding;

final class RelayFocusChange implements View.OnFocusChangeListener {
    private final ReplyInsertLinkDialogBinding model;
    private final TransitionSet callback;
    private RelayFocusChange(ReplyInsertLinkDialogBinding model, TransitionSet callback) {
        this.model = model;
        this.callback = callback;
    }
    public static View.OnFocusChangeListener create(ReplyInsertLinkDialogBinding model,
            TransitionSet callback) {
        return new RelayFocusChange(model, callback);
    }
    @Override 
    public void onFocusChange(final View view, final boolean hasFocus) {
        // Android calls this when focus is lost as well as when it is gained, so the target gets
        // hasFocus to tell the two apart.
        CreateMessageActivity.onLinkFieldFocusChange(model, callback, view, hasFocus);
    }
}
