package com.ralnoro.android.presentation.section.tickets.message;

import android.view.View;

import b.a.a.a_2;

/**
 * Forwards a toolbar click to CreateMessageActivity.onBlockquoteClick with the captured actions
 * object and the clicked view.
 */
final class RelayClickW implements View.OnClickListener {
    private final a_2 actions;
    private RelayClickW(a_2 actions) {
        this.actions = actions;
    }
    public static View.OnClickListener create(a_2 actions) {
        return new RelayClickW(actions);
    }
    @Override 
    public void onClick(final View widget) {
        CreateMessageActivity.onBlockquoteClick(actions, widget);
    }
}
