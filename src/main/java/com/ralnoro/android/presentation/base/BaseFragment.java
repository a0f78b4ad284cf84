/*
 * Provides the fragment-side toast and snackbar helpers. Each call first checks that the fragment
 * is added and that its activity exists and is not finishing. On the main thread it shows the
 * message directly; from any other thread it posts the message through the activity's
 * runOnUiThread.
 */
package com.ralnoro.android.presentation.base;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.ralnoro.android.presentation.util.DrawableTinter;

public abstract class BaseFragment extends Fragment {
    /**
     * Last toast shown, kept so cancelToast can dismiss it; null when none is pending.
     */
    protected Toast toast;

    /**
     * Hook that defaults to false; subclasses may override it.
     */
    public boolean shouldShowMessages() {
        return false;
    }

    protected void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    private void showToast(final String msg, final int length) {
        final Activity activity = getActivity();
        // All three conditions must hold, otherwise the message is silently dropped.
        if (isAdded() && activity != null && !activity.isFinishing()) {
            if (!DrawableTinter.isMainThread()) {
                activity.runOnUiThread(() -> showToastDirect(activity, msg, length));
            } else {
                toast = Toast.makeText(activity, msg, length);
                toast.show();
            }
        }
    }

    private void showToastDirect(Activity activity, String msg, int length) {
        toast = Toast.makeText(activity, msg, length);
        toast.show();
    }

    protected void showShortToast(int msgResId) {
        // getString needs an attached fragment, so attachment is checked before the resource is
        // resolved rather than only inside showToast.
        if (getActivity() != null && isAdded()) {
            showToast(getString(msgResId), Toast.LENGTH_SHORT);
        }
    }

    protected void showLongToast(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    protected void showLongToast(int msgResId) {
        if (getActivity() != null && isAdded()) {
            showToast(getString(msgResId), Toast.LENGTH_LONG);
        }
    }

    private void showSnackbar(final View container, final String msg, final int length) {
        final Activity activity = getActivity();
        if (isAdded() && activity != null && !activity.isFinishing()) {
            if (!DrawableTinter.isMainThread()) {
                activity.runOnUiThread(() -> showSnackbarDirect(container, msg, length));
            } else {
                // Unlike the activity, the fragment keeps no reference to the snackbar, so it
                // cannot be dismissed later from here.
                Snackbar.make(container, msg, length).show();
            }
        }
    }

    /**
     * Static because it uses only its arguments and touches no fragment state when it runs later
     * on the UI thread.
     */
    static void showSnackbarDirect(View container, String msg, int length) {
        Snackbar.make(container, msg, length).show();
    }

    protected void showShortSnackbar(View container, String msg) {
        showSnackbar(container, msg, Snackbar.LENGTH_SHORT);
    }

    protected void showShortSnackbar(View container, int msgResId) {
        if (getActivity() != null && isAdded()) {
            showShortSnackbar(container, getString(msgResId));
        }
    }

    protected void showLongSnackbar(View container, String msg) {
        showSnackbar(container, msg, Snackbar.LENGTH_LONG);
    }

    protected void showLongSnackbar(View container, int msgResId) {
        if (getActivity() != null && isAdded()) {
            showLongSnackbar(container, getString(msgResId));
        }
    }
}
