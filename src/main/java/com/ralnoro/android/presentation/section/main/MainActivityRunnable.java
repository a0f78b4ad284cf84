/*
 * Wraps the held activity's hideKeyboard call in a Runnable, so it can be handed to any API that
 * takes one. Each run repeats the call.
 */
package com.ralnoro.android.presentation.section.main;

final class MainActivityRunnable implements Runnable {
    private final MainActivity activity;

    private MainActivityRunnable(final MainActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(final MainActivity activity) {
        return new MainActivityRunnable(
                activity);
    }

    @Override
    public void run() {
        this.activity.hideKeyboard();
    }
}
