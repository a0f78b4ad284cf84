/*
 * Builds a TicketDetailsDependencies on each get by pulling one value from each of ten Providers
 * and handing them, in a fixed order, to TicketDetailsModule.provideDependencies. The constructor
 * and the static create take the module and the providers in the same positions and store them.
 * get delegates to provideDependencies. Nothing is cached here, so every call asks each provider
 * again and calls the module again, and a null result from the module becomes a
 * NullPointerException.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCase;
import com.ralnoro.android.domain.interactor.load.LoadCustomFields;
import com.ralnoro.android.domain.loaders.CustomFieldLoader;
import com.ralnoro.android.domain.loaders.FullTicketLoader;
import com.ralnoro.android.domain.loaders.StarLoader;
import com.ralnoro.android.domain.loaders.StringFetcher;
import com.ralnoro.android.domain.loaders.TicketFieldsAction;
import com.ralnoro.android.domain.loaders.TicketFieldsMultiAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsDependenciesFactory implements Factory<TicketDetailsDependencies> {
    private final TicketDetailsModule module;

    /**
     * Field names follow the constructor parameter names rather than the provided types, so pair
     * each provider with its module argument by position, not by name.
     */
    private final Provider<Availability> domainProvider;
    private final Provider<TicketPager> settingsProvider;
    private final Provider<CustomFieldLoader> ticketProvider;
    private final Provider<LoadCustomFields> searchProvider;
    private final Provider<LoadCustomFieldsUseCase> labelProvider;
    private final Provider<TicketFieldsAction> departmentProvider;
    private final Provider<FullTicketLoader> personProvider;
    private final Provider<StarLoader> teamProvider;
    private final Provider<StringFetcher> productProvider;
    private final Provider<TicketFieldsMultiAction> workflowProvider;

    public TicketDetailsDependenciesFactory(
            TicketDetailsModule module,
            Provider<Availability> domain,
            Provider<TicketPager> settings,
            Provider<CustomFieldLoader> ticket,
            Provider<LoadCustomFields> search,
            Provider<LoadCustomFieldsUseCase> label,
            Provider<TicketFieldsAction> department,
            Provider<FullTicketLoader> person,
            Provider<StarLoader> team,
            Provider<StringFetcher> product,
            Provider<TicketFieldsMultiAction> workflow
    ) {
        // These asserts run only with assertions enabled; without -ea a null argument is stored as
        // is.
        assert module != null;
        this.module = module;

        assert domain != null;
        domainProvider = domain;

        assert settings != null;
        settingsProvider = settings;

        assert ticket != null;
        ticketProvider = ticket;

        assert search != null;
        searchProvider = search;

        assert label != null;
        labelProvider = label;

        assert department != null;
        departmentProvider = department;

        assert person != null;
        personProvider = person;

        assert team != null;
        teamProvider = team;

        assert product != null;
        productProvider = product;

        assert workflow != null;
        workflowProvider = workflow;
    }

    /**
     * This is the Factory entry point, and it shares the same single path as provideDependencies.
     */
    @Override
    public TicketDetailsDependencies get() {
        return provideDependencies();
    }

    /**
     * Java evaluates arguments left to right, so the providers are asked in field order, domain
     * first and workflow last; if any get throws, the module is never called.
     */
    public TicketDetailsDependencies provideDependencies() {
        // checkNotNull returns the module's result unchanged when it is non-null, and otherwise
        // throws a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideDependencies(
                        domainProvider.get(),
                        settingsProvider.get(),
                        ticketProvider.get(),
                        searchProvider.get(),
                        labelProvider.get(),
                        departmentProvider.get(),
                        personProvider.get(),
                        teamProvider.get(),
                        productProvider.get(),
                        workflowProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Passes its eleven arguments to the constructor in the same order; the provider types all
     * differ, so a swapped pair would not compile.
     */
    public static Factory<TicketDetailsDependencies> create(
            TicketDetailsModule module,
            Provider<Availability> domain,
            Provider<TicketPager> settings,
            Provider<CustomFieldLoader> ticket,
            Provider<LoadCustomFields> search,
            Provider<LoadCustomFieldsUseCase> label,
            Provider<TicketFieldsAction> department,
            Provider<FullTicketLoader> person,
            Provider<StarLoader> team,
            Provider<StringFetcher> product,
            Provider<TicketFieldsMultiAction> workflow
    ) {
        return new TicketDetailsDependenciesFactory(
                module, domain, settings, ticket, search,
                label, department, person, team, product, workflow
        );
    }
}
