/*
 * Click listener that captures a RichEditor and, on each click, passes it with the clicked view to
 * the static CreateMessageActivity.onRedoClick.
 */
package com.ralnoro.android.presentation.section.tickets.message;

import android.view.View;

import jp.wasabeef.richeditor.RichEditor;

final class RelayClickH implements View.OnClickListener {
    private final RichEditor actions;
    private RelayClickH(RichEditor actions) {
        this.actions = actions;
    }
    /**
     * The constructor is private, so every instance comes from this factory.
     */
    public static View.OnClickListener create(RichEditor actions) {
        return new RelayClickH(actions);
    }
    @Override 
    public void onClick(final View widget) {
        CreateMessageActivity.onRedoClick(actions, widget);
    }
}
