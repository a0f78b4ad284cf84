/*
 * Dagger module for the profile presenter. It reads the profile type and id from the
 * ProfileActivity being injected and passes them, with the loaders, into a new ProfilePresenter.
 * The values are read at injection time, so the activity must parse its intent extras before it
 * calls AndroidInjection.inject.
 */
package com.ralnoro.android.presentation.section.profile;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.interactor.load.LoadFullNote;
import com.ralnoro.android.domain.interactor.load.LoadFullPerson;
import com.ralnoro.android.domain.interactor.load.NoteLoader;
import com.ralnoro.android.domain.fetch.usecases.LoadFullOrganizationUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule {

    @Provides
    ProfileType getProfileType(ProfileActivity profileActivity) {
        return profileActivity.getProfileType();
    }

    @Provides
    int getProfileId(ProfileActivity profileActivity) {
        return profileActivity.getProfileId();
    }

    /**
     * The method has no scope annotation, so each request for a presenter builds a new one.
     */
    @Provides
    ProfilePresenter providePresenter(
            Availability availability,
            ProfileType profileType,
            int profileId,
            LoadFullPerson loadFullPerson,
            LoadFullOrganizationUseCase loadFullOrganizationUseCase,
            NoteLoader notesRepository,
            LoadFullNote loadFullNote) {
        return new ProfilePresenter(availability, profileType, profileId, loadFullPerson,
                loadFullOrganizationUseCase, notesRepository, loadFullNote);
    }
}
