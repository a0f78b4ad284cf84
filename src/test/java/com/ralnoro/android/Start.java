package com.ralnoro.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: the manifest's launcher activity in App, under Robolectric, and the screen it
 * reaches, printed with the texts it shows. Run it with `mvn -q -B test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Activity screen = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Follows each screen that finishes after starting another and stops at the first screen
        // that stays.
        for (Intent next; screen.isFinishing() && (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            screen = launch(next);
        }
        System.out.println(screen.getClass().getSimpleName() + ": " + AppRun.texts(screen.findViewById(android.R.id.content)));
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the intent names a class that is not an
        // Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        // Runs the work posted during setup before the screen's texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
