/*
 * Dagger factory for LoadPersonsUseCase. Each get() call reads the three dependency providers,
 * constructs a new use case, and runs the members injector on it before handing it back. Instances
 * are never reused, so every call gives a distinct object.
 */
package com.ralnoro.android.domain.fetch.usecases;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.OrganizationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoadPersonsUseCaseFactory implements Factory<LoadPersonsUseCase> {
    /**
     * Performs field and method injection on each constructed use case.
     */
    private final MembersInjector<LoadPersonsUseCase> membersInjector;

    private final Provider<Syncer> threadExecutorProvider;

    private final Provider<Loader> postExecutionThreadProvider;

    private final Provider<OrganizationRepository> repositoryProvider;

    public LoadPersonsUseCaseFactory(
            MembersInjector<LoadPersonsUseCase> membersInjector,
            Provider<Syncer> threadExecutorProvider,
            Provider<Loader> postExecutionThreadProvider,
            Provider<OrganizationRepository> repositoryProvider) {
        // Asserts are skipped unless assertions are enabled at runtime, in which case a null
        // provider fails later in get().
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
    public LoadPersonsUseCase get() {
        // Arguments follow the constructor's order: Syncer, Loader, repository.
        return MembersInjectors.injectMembers(
                membersInjector,
                new LoadPersonsUseCase(
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get(),
                        repositoryProvider.get()));
    }

    /**
     * Static helper that forwards its arguments to the constructor unchanged.
     */
    public static Factory<LoadPersonsUseCase> create(
            MembersInjector<LoadPersonsUseCase> membersInjector,
            Provider<Syncer> threadExecutorProvider,
            Provider<Loader> postExecutionThreadProvider,
            Provider<OrganizationRepository> repositoryProvider) {
        return new LoadPersonsUseCaseFactory(
                membersInjector, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }
}
