/*
 * Dagger factory for SaveItemUseCase. Each get() call obtains fresh values from the Syncer, Loader
 * and repository providers, constructs the use case, and then applies the members injector. No
 * instance is retained between calls.
 */
package com.ralnoro.android.domain.fetch.usecases;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.OrganizationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveItemUseCaseFactory implements Factory<SaveItemUseCase> {
    /**
     * Injects fields and methods into each use case after construction.
     */
    private final MembersInjector<SaveItemUseCase> membersInjector;

    private final Provider<Syncer> threadExecutorProvider;

    private final Provider<Loader> postExecutionThreadProvider;

    private final Provider<OrganizationRepository> repositoryProvider;

    public SaveItemUseCaseFactory(
            MembersInjector<SaveItemUseCase> membersInjector,
            Provider<Syncer> threadExecutorProvider,
            Provider<Loader> postExecutionThreadProvider,
            Provider<OrganizationRepository> repositoryProvider) {
        // Enforced only when the JVM has assertions enabled; otherwise a null provider fails
        // later, inside get().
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
    public SaveItemUseCase get() {
        // Arguments are positional and must stay in the order Syncer, Loader, repository.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SaveItemUseCase(
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get(),
                        repositoryProvider.get()));
    }

    /**
     * Static factory that hands its providers to the constructor unchanged.
     */
    public static Factory<SaveItemUseCase> create(
            MembersInjector<SaveItemUseCase> membersInjector,
            Provider<Syncer> threadExecutorProvider,
            Provider<Loader> postExecutionThreadProvider,
            Provider<OrganizationRepository> repositoryProvider) {
        return new SaveItemUseCaseFactory(
                membersInjector, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }
}
