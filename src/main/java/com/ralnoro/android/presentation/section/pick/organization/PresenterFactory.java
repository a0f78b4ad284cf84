/*
 * Supplies PickOrganizationPresenter instances to Dagger by calling
 * PickOrganizationModule.providePresenter with one value from each of three providers. Each get
 * pulls its dependencies from the providers, and the module shown builds a new presenter for every
 * call. A null return from the module becomes a NullPointerException carrying the message given to
 * checkNotNull. create is a static shorthand for the constructor.
 */
package com.ralnoro.android.presentation.section.pick.organization;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.fetch.usecases.LoadOrganizationsUseCase;
import com.ralnoro.android.domain.search.SearchTickets;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<PickOrganizationPresenter> {
    private final PickOrganizationModule module;
    private final Provider<Availability> repositoryProvider;
    private final Provider<LoadOrganizationsUseCase> apiProvider;
    private final Provider<SearchTickets> searchApiProvider;

    @Override
    public PickOrganizationPresenter get() {
        // The providers are read in the order of providePresenter's parameters: Availability,
        // LoadOrganizationsUseCase, then SearchTickets.
        return Preconditions.checkNotNull(
                module.providePresenter(
                        repositoryProvider.get(), apiProvider.get(), searchApiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public PresenterFactory(PickOrganizationModule module,
                            Provider<Availability> repositoryProvider,
                            Provider<LoadOrganizationsUseCase> apiProvider,
                            Provider<SearchTickets> searchApiProvider) {
        // These null checks are asserts, so they run only when assertions are enabled; otherwise
        // nothing here rejects a null argument.
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert searchApiProvider != null;
        this.searchApiProvider = searchApiProvider;
    }

    public static Factory<PickOrganizationPresenter> create(PickOrganizationModule module,
                                                            Provider<Availability> repositoryProvider,
                                                            Provider<LoadOrganizationsUseCase> apiProvider,
                                                            Provider<SearchTickets> searchApiProvider) {
        return new PresenterFactory(module, repositoryProvider, apiProvider, searchApiProvider);
    }
}
