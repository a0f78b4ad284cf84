package com.ralnoro.android.presentation.core;

import android.app.Activity;
import android.app.Application;

import com.bugsnag.android.Bugsnag;
import com.ralnoro.android.R;
import com.ralnoro.android.presentation.core.di.AppModule;
import com.ralnoro.android.presentation.core.di.DatabaseModule;
import com.ralnoro.android.presentation.core.di.NetworkModule;
import com.ralnoro.android.presentation.core.di.RepositoryBindingModule;

import a.a.c_2;
import a.a.e_2;

import io.realm.ct;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The first onCreate sets the process-wide instance. getInstance returns null until then.
 */
public class App extends Application implements e_2 {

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

        instance = this;

        // The component has to be built and injected before anything asks for activityInjector or
        // getComponent.
        initComponent();

        f.a.a_2.a(new f.a.a_2.a_3());
        c.a.a.a.a_2.a(this);
        ct.a(this);
        Bugsnag.init(this);
        com.squareup.a.a_2.a(this);

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.regular))
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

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
    public c_2<Activity> d() {
        // Null until the component's inject(this) runs in initComponent.
        return activityInjector;
    }

    c_2<Activity> activityInjector;

}
