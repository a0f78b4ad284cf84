/*
 * Supplies the one method that assembles a TicketDetailsDependencies from ten already-obtained
 * domain objects; TicketDetailsDependenciesFactory calls it with values taken from its providers.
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

public class TicketDetailsModule {
    /**
     * The method is package-private, so only code in this package, such as the factory, can call
     * it.
     */
    TicketDetailsDependencies provideDependencies(
            Availability domain,
            TicketPager settings,
            CustomFieldLoader ticket,
            LoadCustomFields search,
            LoadCustomFieldsUseCase label,
            TicketFieldsAction department,
            FullTicketLoader person,
            StarLoader team,
            StringFetcher product,
            TicketFieldsMultiAction workflow
    ) {
        // Values pass straight through in parameter order with no checks, so a null argument
        // reaches TicketDetailsDependencies as is; the result is a new, non-null object.
        return new TicketDetailsDependencies(
                domain, settings, ticket, search, label,
                department, person, team, product, workflow
        );
    }
}
