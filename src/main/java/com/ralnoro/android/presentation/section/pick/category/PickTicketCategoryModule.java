/*
 * Dagger module that builds the category picker presenter from an availability check and a
 * category loader, creating a new presenter on each call.
 */
package com.ralnoro.android.presentation.section.pick.category;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.loaders.TicketCategoryLoader;

import dagger.Module;
import dagger.Provides;

@Module
public class PickTicketCategoryModule {

    @Provides
    PickTicketCategoryPresenter providePresenter(Availability repo, TicketCategoryLoader useCase) {
        return new PickTicketCategoryPresenter(repo, useCase);
    }

}
