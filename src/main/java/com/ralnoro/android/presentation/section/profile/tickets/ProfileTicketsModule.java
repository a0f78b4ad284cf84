/*
 * Supplies the presenter to Dagger by constructing it directly from the four injected values, with
 * no other setup.
 */
package com.ralnoro.android.presentation.section.profile.tickets;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.loaders.TicketListLoader;
import com.ralnoro.android.presentation.section.profile.ProfileType;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module
 */
@Module
public class ProfileTicketsModule {
    /**
     * Each call returns a new presenter, and this method carries no scope annotation.
     */
    @Provides
    ProfileTicketsPresenter createPresenter(Availability session,
                                            TicketListLoader repository,
                                            ProfileType profileType,
                                            int profileId) {
        return new ProfileTicketsPresenter(session, repository, profileType, profileId);
    }
}
