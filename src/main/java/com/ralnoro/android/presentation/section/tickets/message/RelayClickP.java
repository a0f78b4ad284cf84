package com.ralnoro.android.presentation.section.tickets.message;

import android.view.View;

import b.a.a.a_2;

/**
 * Forwards a toolbar click to CreateMessageActivity.onHeadingClick with the captured actions
 * object and the clicked view.
 */
final class RelayClickP implements View.OnClickListener {
    private final a_2 actions;
    private RelayClickP(a_2 actions) {
        this.actions = actions;
    }
    public static View.OnClickListener create(a_2 actions) {
        return new RelayClickP(actions);
    }
    @Override 
    public void onClick(final View widget) {
        CreateMessageActivity.onHeadingClick(actions, widget);
    }
}
