package com.ralnoro.android.presentation.section.tickets.message;

import android.view.View;

import b.a.a.a_2;

/**
 * Forwards a toolbar click to CreateMessageActivity.onOutdentClick with the captured actions
 * object and the clicked view.
 */
final class RelayClickZ implements View.OnClickListener {
    private final a_2 actions;
    private RelayClickZ(a_2 actions) {
        this.actions = actions;
    }
    public static View.OnClickListener create(a_2 actions) {
        return new RelayClickZ(actions);
    }
    @Override 
    public void onClick(final View widget) {
        CreateMessageActivity.onOutdentClick(actions, widget);
    }
}
