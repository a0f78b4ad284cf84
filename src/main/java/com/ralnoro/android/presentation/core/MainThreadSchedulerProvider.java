package com.ralnoro.android.presentation.core;

import io.reactivex.Scheduler;

import com.ralnoro.android.domain.action.Loader;

/**
 * Returns the scheduler from AndroidSchedulers.mainThread(), used as the main-thread scheduler.
 */
public class MainThreadSchedulerProvider implements Loader {

    MainThreadSchedulerProvider() {
    }

    @Override
    public Scheduler load() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
