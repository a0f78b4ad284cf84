package com.ralnoro.android.data;

import a.b.c_2;

/**
 * Singleton factory; each call yields a new, empty repository, so cached pages are never shared
 * between created instances.
 */
public final class PersonPagedRepositoryProvider implements c_2 {
    private static final PersonPagedRepositoryProvider instance = new PersonPagedRepositoryProvider();

    @Override
    public Object c() {
        return createRepository();
    }

    public PersonPagedRepository createRepository() {
        return new PersonPagedRepository();
    }

    public static c_2<PersonPagedRepository> getProvider() {
        return instance;
    }
}
