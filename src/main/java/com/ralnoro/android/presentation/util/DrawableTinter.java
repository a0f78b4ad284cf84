package com.ralnoro.android.presentation.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.net.URLConnection;

/**
 * Static helpers shared by the screens and the data layer.
 */
public class DrawableTinter {

    /**
     * Package-private, not private, because Utils extends this class and its constructor must
     * reach this one.
     */
    DrawableTinter() {
    }

    /**
     * The MIME type for a file path, from its extension; null when the extension is unknown.
     */
    public static String getMimeType(String path) {
        // Only the name is examined; the file is never opened, so a wrong extension gives a wrong
        // type.
        return URLConnection.guessContentTypeFromName(path);
    }

    /**
     * A thread with no Looper gets null from myLooper, so it counts as not the main thread.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * A tinted copy of the drawable; the original, which other views may share, is left as is.
     */
    public static Drawable tint(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        // mutate() gives this drawable its own state, so the tint does not spread to others loaded
        // from the same resource; wrap lets DrawableCompat tint on older APIs.
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 3 dp at density 2.625 is 7.875, giving 8 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Elevation in pixels for a value in dp.
     */
    public static int getElevation(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /**
     * Sets the same horizontal padding on both sides and keeps the vertical padding.
     */
    public static void applyPadding(View view, int padding) {
        view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    public static boolean isTablet(Context context) {
        // Smallest width does not change with rotation, so a device counts as a tablet in either
        // orientation.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // With no focused view, the decor view's token still names the window, so the keyboard can
        // still be hidden.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard when the list moves on to a nested group.
     */
    public static void tint(Activity activity) {
        hideKeyboard(activity);
    }

    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view must hold focus for the keyboard to open, and SHOW_IMPLICIT lets the system
            // decline the request.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * While a screen with a text field is shown, the window resizes above the keyboard.
     */
    public static void register(Activity activity) {
        // Pair with unregister when the screen goes away; otherwise the window keeps resizing for
        // whatever it shows next.
        if (activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Hides the keyboard and gives the window its default soft input mode back.
     */
    public static void unregister(Activity activity) {
        if (activity != null) {
            hideKeyboard(activity);
            // UNSPECIFIED lets the system choose between resizing and panning again.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
        }
    }

    public static int getScreenWidth(Context context) {
        // Follows the current orientation, so the width and height swap on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The height of the action bar the theme gives, in pixels; 0 when the theme has none.
     */
    public static int getToolbarHeight(Context context) {
        TypedValue value = new TypedValue();
        // The true argument resolves references, so value.data holds the dimension itself and not
        // a reference to it.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return TypedValue.complexToDimensionPixelSize(value.data, metrics);
        }
        return 0;
    }

    /**
     * The view's top-left corner on the screen.
     */
    public static Point getViewLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Point(location[0], location[1]);
    }

    public static void openUrl(Context context, String url) {
        // With no title there is no chooser; the user's default app for the URL opens it.
        openUrl(context, null, url);
    }

    /**
     * Opens the URL in a browser; with a title the user picks the app from a chooser. A null URL
     * opens nothing.
     */
    public static void openUrl(Context context, String chooserTitle, String url) {
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (chooserTitle != null) {
            // A chooser shows the picker every time, even when the user has a default app; the
            // flag below goes on the chooser, the intent actually started.
            intent = Intent.createChooser(intent, chooserTitle);
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context needs NEW_TASK, or startActivity
            // throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // startActivity throws ActivityNotFoundException when no installed app handles the URI; it
        // reaches the caller.
        context.startActivity(intent);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // Replaces whatever the clipboard held; the clip gets no label.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    /**
     * The versionName from the manifest; empty when the package cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            // Flags 0: basic package info is enough for versionName.
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
