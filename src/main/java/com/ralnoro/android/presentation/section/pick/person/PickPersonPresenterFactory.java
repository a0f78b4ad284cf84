/*
 * Dagger Factory that builds a PickPersonPresenter. On each get it pulls the session, list loader,
 * search and the two agent flags from their providers and passes them to
 * PickPersonModule.createPickPersonPresenter, which creates a new presenter every time.
 */
package com.ralnoro.android.presentation.section.pick.person;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.interactor.load.LoadPersonList;
import com.ralnoro.android.domain.search.SearchTickets;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PickPersonPresenterFactory implements Factory<PickPersonPresenter> {
    private final PickPersonModule module;

    /**
     * Supplies the Availability passed to the presenter as its session.
     */
    private final Provider<Availability> repositoryProvider;

    private final Provider<LoadPersonList> listRequestProvider;

    private final Provider<SearchTickets> searchRequestProvider;

    /**
     * These flags are boxed and get unboxed when passed to the module, so a null from either
     * provider throws NullPointerException.
     */
    private final Provider<Boolean> agentsOnlyProvider;

    private final Provider<Boolean> excludeAgentsProvider;

    public PickPersonPresenterFactory(
            PickPersonModule module,
            Provider<Availability> repositoryProvider,
            Provider<LoadPersonList> listRequestProvider,
            Provider<SearchTickets> searchRequestProvider,
            Provider<Boolean> agentsOnlyProvider,
            Provider<Boolean> excludeAgentsProvider
    ) {
        // These asserts run only with JVM assertions enabled. Without them, a null provider fails
        // later, on the first get.
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert listRequestProvider != null;
        this.listRequestProvider = listRequestProvider;
        assert searchRequestProvider != null;
        this.searchRequestProvider = searchRequestProvider;
        assert agentsOnlyProvider != null;
        this.agentsOnlyProvider = agentsOnlyProvider;
        assert excludeAgentsProvider != null;
        this.excludeAgentsProvider = excludeAgentsProvider;
    }

    @Override
    public PickPersonPresenter get() {
        return providePickPersonPresenter();
    }

    /**
     * Argument order must match createPickPersonPresenter: session, list loader, search,
     * agentsOnly, excludeAgents. The null check cannot fire with the module shown, since it always
     * returns a new object.
     */
    public PickPersonPresenter providePickPersonPresenter() {
        return Preconditions.checkNotNull(
                module.createPickPersonPresenter(
                        repositoryProvider.get(),
                        listRequestProvider.get(),
                        searchRequestProvider.get(),
                        agentsOnlyProvider.get(),
                        excludeAgentsProvider.get()
                ), "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Only wraps the constructor and adds no caching, so every get on the returned factory yields
     * a distinct presenter.
     */
    public static Factory<PickPersonPresenter> create(
            PickPersonModule module,
            Provider<Availability> repositoryProvider,
            Provider<LoadPersonList> listRequestProvider,
            Provider<SearchTickets> searchRequestProvider,
            Provider<Boolean> agentsOnlyProvider,
            Provider<Boolean> excludeAgentsProvider
    ) {
        return new PickPersonPresenterFactory(
                module,
                repositoryProvider,
                listRequestProvider,
                searchRequestProvider,
                agentsOnlyProvider,
                excludeAgentsProvider
        );
    }
}
