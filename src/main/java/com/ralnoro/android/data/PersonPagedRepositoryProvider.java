/*
 * A factory whose get call builds a new PersonPagedRepository every time; getProvider returns one
 * shared static factory, but the repositories it creates are not shared.
 */
package com.ralnoro.android.data;

import dagger.internal.Factory;

public final class PersonPagedRepositoryProvider implements Factory {
    private static final PersonPagedRepositoryProvider instance = new PersonPagedRepositoryProvider();

    @Override
    public Object get() {
        return createRepository();
    }

    public PersonPagedRepository createRepository() {
        return new PersonPagedRepository();
    }

    public static Factory<PersonPagedRepository> getProvider() {
        return instance;
    }
}
