package com.ralnoro.android.presentation.section.tickets.message;

import b.a.a.a_2;

/**
 * Runnable that calls r() on the captured actions object each time it runs.
 */
final class RelayRunR implements Runnable {
    private final a_2 actions;
    private RelayRunR(a_2 actions) {
        this.actions = actions;
    }
    public static Runnable create(a_2 actions) {
        return new RelayRunR(actions);
    }
    @Override 
    public void run() {
        actions.r();
    }
}
