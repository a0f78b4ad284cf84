/*
 * Dagger factory for LoadLabelsUseCase. Each get() call asks all five providers for values,
 * constructs a new use case with them, and then applies the members injector. Because every call
 * builds a fresh use case, the shared in-flight state lives only in whatever KeyValueStore the
 * cache provider supplies, not in the use case instances.
 */
package com.ralnoro.android.domain.fetch.usecases;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.LabelRepository;
import com.ralnoro.android.domain.repository.OrganizationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoadLabelsUseCaseFactory implements Factory<LoadLabelsUseCase> {
    /**
     * Completes injection on the constructed object: fields and methods marked for injection.
     */
    private final MembersInjector<LoadLabelsUseCase> membersInjector;

    private final Provider<Syncer> threadExecutorProvider;

    private final Provider<Loader> postExecutionThreadProvider;

    /**
     * Its value becomes the use case's cache, which holds the in-flight cloud observable.
     */
    private final Provider<KeyValueStore> cacheProvider;

    private final Provider<OrganizationRepository> repositoryProvider;

    private final Provider<LabelRepository> diskStoreProvider;

    public LoadLabelsUseCaseFactory(
            MembersInjector<LoadLabelsUseCase> membersInjector,
            Provider<Syncer> threadExecutorProvider,
            Provider<Loader> postExecutionThreadProvider,
            Provider<KeyValueStore> cacheProvider,
            Provider<OrganizationRepository> repositoryProvider,
            Provider<LabelRepository> diskStoreProvider) {
        // Evaluated only with JVM assertions on; with them off, a null provider passes and the
        // failure moves to get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert diskStoreProvider != null;
        this.diskStoreProvider = diskStoreProvider;
    }

    @Override
    public LoadLabelsUseCase get() {
        // Order matters because the constructor has positional parameters: Syncer, Loader,
        // KeyValueStore, OrganizationRepository, then LabelRepository. Swapping the two
        // repositories would not compile, but any two providers of the same type would.
        return MembersInjectors.injectMembers(
                membersInjector,
                new LoadLabelsUseCase(
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get(),
                        cacheProvider.get(),
                        repositoryProvider.get(),
                        diskStoreProvider.get()));
    }

    /**
     * Static factory method that forwards its six providers unchanged to the constructor.
     */
    public static Factory<LoadLabelsUseCase> create(
            MembersInjector<LoadLabelsUseCase> membersInjector,
            Provider<Syncer> threadExecutorProvider,
            Provider<Loader> postExecutionThreadProvider,
            Provider<KeyValueStore> cacheProvider,
            Provider<OrganizationRepository> repositoryProvider,
            Provider<LabelRepository> diskStoreProvider) {
        return new LoadLabelsUseCaseFactory(
                membersInjector,
                threadExecutorProvider,
                postExecutionThreadProvider,
                cacheProvider,
                repositoryProvider,
                diskStoreProvider);
    }
}
