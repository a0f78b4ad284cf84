package com.ralnoro.android.presentation.section.tickets.message;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Runnable that calls focusEditor() on the captured editor each time it runs.
 */
final class RelayRunR implements Runnable {
    private final RichEditor actions;
    private RelayRunR(RichEditor actions) {
        this.actions = actions;
    }
    public static Runnable create(RichEditor actions) {
        return new RelayRunR(actions);
    }
    @Override 
    public void run() {
        actions.focusEditor();
    }
}
