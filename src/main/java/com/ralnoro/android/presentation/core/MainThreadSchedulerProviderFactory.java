package com.ralnoro.android.presentation.core;

/**
 * Stateless, so one shared factory instance is enough. Each get still creates a new provider.
 */
public final class MainThreadSchedulerProviderFactory implements a.b.c_2<MainThreadSchedulerProvider> {
    private static final MainThreadSchedulerProviderFactory instance = new MainThreadSchedulerProviderFactory();

    @Override
    public MainThreadSchedulerProvider c() {
        return get();
    }

    public MainThreadSchedulerProvider get() {
        // A new provider is created on every call. Nothing is cached.
        return new MainThreadSchedulerProvider();
    }

    public static a.b.c_2<MainThreadSchedulerProvider> create() {
        return instance;
    }
}
