/*
 * Single-method contract: load() hands callers an RxJava Scheduler.
 */
package com.ralnoro.android.domain.action;

import io.reactivex.Scheduler;

public interface Loader {
    Scheduler load();
}
