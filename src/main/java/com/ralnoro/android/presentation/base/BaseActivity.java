/*
 * Gives every screen the same base setup. It routes the base context through the Calligraphy
 * wrapper, caches the support FragmentManager and, on newer platforms, sets the recents-screen
 * task description in onCreate. It turns the action-bar home item into a back press. Its toast and
 * snackbar helpers do nothing once the activity is finishing and post to the UI thread when called
 * from another thread. replaceFragment pops back to an existing back-stack entry with the same tag
 * instead of stacking a duplicate.
 */
package com.ralnoro.android.presentation.base;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.util.DrawableTinter;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Last toast created by the toast helpers, kept so cancelToast can dismiss it; null before the
     * first toast and after a cancel.
     */
    protected Toast toast;
    /**
     * Last snackbar shown by the snackbar helpers; each new one overwrites the reference without
     * dismissing the previous one.
     */
    protected Snackbar snackbar;

    /**
     * Assigned in onCreate, so replaceFragment must not be called before super.onCreate has run.
     */
    protected FragmentManager fragmentManager;
    /**
     * True from onStop until the next onStart, and false before the first onStart.
     */
    private boolean stopped;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before any view is inflated, lets the Calligraphy wrapper take part in
        // every layout inflation of this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentManager = getSupportFragmentManager();

        // The comparison is strictly greater, so API 21 itself is skipped and the task description
        // is applied from API 22 on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            String title = getString(R.string.app_name);
            int color = getResources().getColor(R.color.colorPrimary);
            // Sets the title, icon and colour the system shows for this task in the recents
            // screen.
            ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(title, icon, color);
            setTaskDescription(taskDescription);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The toolbar's home/up item is handled exactly like the hardware back button, and the
        // event is reported as consumed.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public void onBackPressed() {
        // Skipping the back press while finishing avoids running back-stack or finish logic twice.
        if (!isFinishing()) {
            super.onBackPressed();
        }
    }

    protected void configureActionBar(boolean isHomeButtonEnabled, int homeIconResId) {
        // Assumes a support action bar is present. One flag drives both the home button and the
        // up-arrow display, while homeIconResId replaces the arrow icon.
        getSupportActionBar().setHomeButtonEnabled(isHomeButtonEnabled);
        getSupportActionBar().setDisplayHomeAsUpEnabled(isHomeButtonEnabled);

        getSupportActionBar().setHomeAsUpIndicator(homeIconResId);
    }

    protected void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * When called off the main thread (per DrawableTinter.isMainThread), the work is posted
     * through runOnUiThread to showToastDirect, which does not apply gravity. On the main thread
     * the toast is built and shown here.
     */
    private void showToast(final String msg, final int length, final int gravity) {
        if (!isFinishing()) {
            if (!DrawableTinter.isMainThread()) {
                runOnUiThread(() -> showToastDirect(msg, length));
            } else {
                toast = Toast.makeText(BaseActivity.this, msg, length);

                // A gravity of 0 keeps the toast's default position; every shown caller passes 0.
                if (gravity != 0) {
                    toast.setGravity(gravity, 0, 0);
                }

                toast.show();
            }
        }
    }

    private void showToastDirect(String msg, int length) {
        toast = Toast.makeText(BaseActivity.this, msg, length);
        toast.show();
    }

    protected void showShortToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT, 0);
    }

    protected void showShortToast(int msgResId) {
        showToast(getString(msgResId), Toast.LENGTH_SHORT, 0);
    }

    protected void showLongToast(String msg) {
        showToast(msg, Toast.LENGTH_LONG, 0);
    }

    protected void showLongToast(int msgResId) {
        showToast(getString(msgResId), Toast.LENGTH_LONG, 0);
    }

    /**
     * Follows the same thread rule as showToast: the snackbar is shown directly on the main
     * thread, otherwise it is posted via runOnUiThread.
     */
    private void showSnackbar(final View container, final String msg, final int length) {
        if (!isFinishing()) {
            if (!DrawableTinter.isMainThread()) {
                runOnUiThread(() -> showSnackbarDirect(container, msg, length));
            } else {
                snackbar = Snackbar.make(container, msg, length);
                snackbar.show();
            }
        }
    }

    private void showSnackbarDirect(View container, String msg, int length) {
        snackbar = Snackbar.make(container, msg, length);
        snackbar.show();
    }

    protected void showShortSnackbar(View container, String msg) {
        showSnackbar(container, msg, Snackbar.LENGTH_SHORT);
    }

    protected void showShortSnackbar(View container, int msgResId) {
        // The finishing check comes before getString, so the resource is not resolved for a
        // message that would be dropped anyway.
        if (!isFinishing()) {
            showShortSnackbar(container, getString(msgResId));
        }
    }

    protected void showLongSnackbar(View container, String msg) {
        showSnackbar(container, msg, Snackbar.LENGTH_LONG);
    }

    protected void showLongSnackbar(View container, int msgResId) {
        if (!isFinishing()) {
            showLongSnackbar(container, getString(msgResId));
        }
    }

    /**
     * The null check runs first, so a null fragment on a finishing activity raises
     * IllegalArgumentException rather than IllegalStateException.
     */
    private void validateFragment(Fragment fr, String nullFragmentExceptionMessage, String finishingActivityExceptionMessage) {
        if (fr == null) {
            throw new IllegalArgumentException(nullFragmentExceptionMessage);
        }

        if (isFinishing()) {
            throw new IllegalStateException(finishingActivityExceptionMessage);
        }
    }

    protected void validateFragment(Fragment fr) {
        validateFragment(fr, "Cannot replace NULL fragment",
                "You are trying to replace fragment while activity is finishing");
    }

    public void replaceFragment(Fragment fr, int containerId, boolean addToBackStack, String backstackTag) {
        validateFragment(fr);

        // With flags 0, any entries above the newest one tagged backstackTag are popped and that
        // entry stays visible. Example: for a stack A, B (tag "B"), C, replacing with a new B pops
        // C, returns true and discards fr.
        if (fragmentManager.popBackStackImmediate(backstackTag, 0)) {
            return;
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(containerId, fr);

        if (addToBackStack) {
            ft.addToBackStack(backstackTag);
        }

        // Skips the commit if the activity started finishing after validation.
        if (!isFinishing()) {
            ft.commit();
        }
    }

    public void replaceFragment(Fragment fr, int containerId, boolean addToBackStack) {
        // The fragment's class name becomes the tag, so showing another instance of a class
        // already on the back stack returns to that entry.
        replaceFragment(fr, containerId, addToBackStack, fr.getClass().getName());
    }
}
