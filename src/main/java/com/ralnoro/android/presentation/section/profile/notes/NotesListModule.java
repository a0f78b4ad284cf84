/*
 * Builds the notes presenter from the dependencies the factory supplies.
 */
package com.ralnoro.android.presentation.section.profile.notes;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.interactor.load.LoadNotes;
import com.ralnoro.android.domain.fetch.usecases.LoadNotesUseCase;
import com.ralnoro.android.presentation.section.profile.ProfileType;

public class NotesListModule {

	/**
	 * profileId becomes the presenter's userId, used for both user and organization profiles.
	 */
	NotesListPresenter createPresenter(Availability account,
			LoadNotes service, LoadNotesUseCase organizationService, ProfileType profileType, int profileId) {
		return new NotesListPresenter(account, service, organizationService, profileType, profileId);
	}
}
