/*
 * Holds the Application and builds app-wide objects: the preferences and the availability checker
 * are built from an Application passed in, while the key-value store needs no input. Each call
 * returns a new instance.
 */
package com.ralnoro.android.presentation.core.di;

import android.app.Application;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.core.AppPreferencesImpl;
import com.ralnoro.android.rx.NetworkChecker;
import com.ralnoro.android.rx.RequestQueue;

public class AppModule {

    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Application getApplication() {
        return application;
    }

    /**
     * Uses the Application passed in, not the stored field, so the two can differ.
     */
    AppPreferences provideSession(Application application) {
        return new AppPreferencesImpl(application);
    }

    Availability provideRepository(Application application) {
        return new NetworkChecker(application);
    }

    KeyValueStore provideDomainService() {
        return new RequestQueue();
    }
}
