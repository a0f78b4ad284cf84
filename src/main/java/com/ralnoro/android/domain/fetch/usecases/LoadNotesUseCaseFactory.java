/*
 * Creates LoadNotesUseCase instances for Dagger. get() reads the Syncer, Loader and repository
 * providers, calls the constructor with them in that order, and runs the members injector before
 * returning. Each call produces a new object.
 */
package com.ralnoro.android.domain.fetch.usecases;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.OrganizationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoadNotesUseCaseFactory implements Factory<LoadNotesUseCase> {
    /**
     * Fills field and method injection points on the newly built use case.
     */
    private final MembersInjector<LoadNotesUseCase> membersInjector;

    private final Provider<Syncer> threadExecutorProvider;

    private final Provider<Loader> postExecutionThreadProvider;

    private final Provider<OrganizationRepository> repositoryProvider;

    public LoadNotesUseCaseFactory(
            MembersInjector<LoadNotesUseCase> membersInjector,
            Provider<Syncer> threadExecutorProvider,
            Provider<Loader> postExecutionThreadProvider,
            Provider<OrganizationRepository> repositoryProvider) {
        // Active only with assertions enabled; otherwise a null provider is stored and breaks
        // get() with a NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoadNotesUseCase get() {
        // Providers are read on every call, so each instance can get different dependencies if the
        // providers are unscoped.
        return MembersInjectors.injectMembers(
                membersInjector,
                new LoadNotesUseCase(
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get(),
                        repositoryProvider.get()));
    }

    /**
     * Static creator that passes all four arguments straight to the constructor.
     */
    public static Factory<LoadNotesUseCase> create(
            MembersInjector<LoadNotesUseCase> membersInjector,
            Provider<Syncer> threadExecutorProvider,
            Provider<Loader> postExecutionThreadProvider,
            Provider<OrganizationRepository> repositoryProvider) {
        return new LoadNotesUseCaseFactory(
                membersInjector, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }
}
