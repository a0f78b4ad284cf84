package com.ralnoro.android.presentation.core;

import io.a.t;

import com.ralnoro.android.domain.action.Loader;

/**
 * Returns the scheduler from io.a.a.b.a_2.a, used as the main-thread scheduler.
 */
public class MainThreadSchedulerProvider implements Loader {

    MainThreadSchedulerProvider() {
    }

    @Override
    public t load() {
        return io.a.a.b.a_2.a();
    }
}
