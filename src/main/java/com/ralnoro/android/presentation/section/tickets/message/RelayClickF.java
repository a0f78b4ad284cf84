package com.ralnoro.android.presentation.section.tickets.message;

import android.view.View;

import b.a.a.a_2;

/**
 * Forwards a toolbar click to CreateMessageActivity.onItalicClick with the captured actions object
 * and the clicked view.
 */
final class RelayClickF implements View.OnClickListener {
    private final a_2 actions;
    private RelayClickF(a_2 actions) {
        this.actions = actions;
    }
    public static View.OnClickListener create(a_2 actions) {
        return new RelayClickF(actions);
    }
    @Override 
    public void onClick(final View widget) {
        CreateMessageActivity.onItalicClick(actions, widget);
    }
}
