package com.ralnoro.android.presentation.base;

/**
 * A screen that MainActivity shows from its drawer. Back goes to the screen first.
 */
public abstract class ScreenFragment extends BaseFragment {

    /**
     * Returns true when the screen consumed Back; by default it does not.
     */
    public boolean handleBackPressed() {
        // Screens that need nothing on Back keep this. Override it to consume the press.
        return false;
    }
}
