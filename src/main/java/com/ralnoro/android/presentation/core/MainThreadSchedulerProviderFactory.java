/*
 * Dagger factory whose create() always returns one shared stateless instance, while get() builds a
 * new MainThreadSchedulerProvider on every call.
 */
package com.ralnoro.android.presentation.core;

public final class MainThreadSchedulerProviderFactory implements dagger.internal.Factory<MainThreadSchedulerProvider> {
    private static final MainThreadSchedulerProviderFactory instance = new MainThreadSchedulerProviderFactory();

    @Override
    public MainThreadSchedulerProvider get() {
        return new MainThreadSchedulerProvider();
    }

    public static dagger.internal.Factory<MainThreadSchedulerProvider> create() {
        return instance;
    }
}
