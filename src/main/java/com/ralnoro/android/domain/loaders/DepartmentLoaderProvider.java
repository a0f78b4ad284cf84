/*
 * Dagger factory that builds a new DepartmentLoader on each request. It asks each of its four
 * providers for a value and passes them to the constructor in order. It then lets the members
 * injector fill injected fields before the loader is returned. The static create only wraps the
 * constructor.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DepartmentLoaderProvider implements Factory<DepartmentLoader> {
    private final MembersInjector<DepartmentLoader> injector;
    private final Provider<Syncer> accountProvider;
    private final Provider<Loader> apiProvider;
    private final Provider<TicketRepository> departmentApiProvider;
    private final Provider<TicketSettingsStore> departmentStoreProvider;

    public DepartmentLoaderProvider(final MembersInjector<DepartmentLoader> injector, final Provider<Syncer> accountProvider,
                                    final Provider<Loader> apiProvider, final Provider<TicketRepository> departmentApiProvider,
                                    final Provider<TicketSettingsStore> departmentStoreProvider) {
        // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails later, in create.
        assert injector != null;
        this.injector = injector;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert departmentApiProvider != null;
        this.departmentApiProvider = departmentApiProvider;
        assert departmentStoreProvider != null;
        this.departmentStoreProvider = departmentStoreProvider;
    }

    @Override public DepartmentLoader get() {
        return create();
    }

    /**
     * No instance is cached: every call constructs a new loader and calls each provider's get
     * again. Arguments are positional, so apiProvider feeds the Loader parameter and
     * accountProvider the Syncer one.
     */
    public DepartmentLoader create() {
        return MembersInjectors.injectMembers(injector,
                new DepartmentLoader(accountProvider.get(), apiProvider.get(), departmentApiProvider.get(), departmentStoreProvider.get()));
    }

    public static Factory<DepartmentLoader> create(
            final MembersInjector<DepartmentLoader> injector,
            final Provider<Syncer> accountProvider,
            final Provider<Loader> apiProvider,
            final Provider<TicketRepository> departmentApiProvider,
            final Provider<TicketSettingsStore> departmentStoreProvider
    ) {
        return new DepartmentLoaderProvider(injector, accountProvider, apiProvider, departmentApiProvider, departmentStoreProvider);
    }
}
