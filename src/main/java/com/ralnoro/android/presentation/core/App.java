/*
 * Application subclass that, in onCreate, publishes itself through a static accessor, builds the
 * dependency-injection component from four modules and injects itself, then starts Timber debug
 * logging, Joda-Time Android, Realm, Bugsnag, LeakCanary and the default Calligraphy font.
 * activityInjector() returns a field that only member injection fills, so it stays null until
 * initComponent has run.
 */
package com.ralnoro.android.presentation.core;

import android.app.Activity;
import android.app.Application;

import com.bugsnag.android.Bugsnag;
import com.ralnoro.android.R;
import com.ralnoro.android.presentation.core.di.AppModule;
import com.ralnoro.android.presentation.core.di.DatabaseModule;
import com.ralnoro.android.presentation.core.di.NetworkModule;
import com.ralnoro.android.presentation.core.di.RepositoryBindingModule;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.realm.Realm;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class App extends Application implements HasActivityInjector {

    private CoreInjector component;

    private static App instance;

    public CoreInjector getComponent() {
        return component;
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // getInstance() returns null until here; it is set first so every later step in onCreate
        // can reach the app.
        instance = this;

        initComponent();

        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        net.danlew.android.joda.JodaTimeAndroid.init(this);
        Realm.init(this);
        Bugsnag.init(this);
        com.squareup.leakcanary.LeakCanary.install(this);

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.regular))
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    /**
     * Protected so a subclass can supply another component; the inject call must follow build, as
     * it is what sets activityInjector.
     */
    protected void initComponent() {
        component = ActivityComponent.builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule())
                .databaseModule(new DatabaseModule())
                .repositoryBindingModule(new RepositoryBindingModule())
                .build();

        component.inject(this);
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    DispatchingAndroidInjector<Activity> activityInjector;

}
