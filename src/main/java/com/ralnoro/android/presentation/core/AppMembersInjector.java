package com.ralnoro.android.presentation.core;

import android.app.Activity;

import a.a.c_2;

/**
 * Fills App.activityInjector from the provider each time a is called.
 */
public final class AppMembersInjector implements a.a_2<App> {
    private final javax.a.a_2<c_2<Activity>> activityInjectorProvider;

    public AppMembersInjector(javax.a.a_2<c_2<Activity>> activityInjectorProvider) {
        assert activityInjectorProvider != null;
        this.activityInjectorProvider = activityInjectorProvider;
    }

    public static a.a_2<App> create(
            javax.a.a_2<c_2<Activity>> activityInjectorProvider) {
        return new AppMembersInjector(activityInjectorProvider);
    }

    @Override
    public void a(App instance) {
        // Rejects null explicitly rather than failing later inside the injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.activityInjector = this.activityInjectorProvider.c();
        }
    }
}
