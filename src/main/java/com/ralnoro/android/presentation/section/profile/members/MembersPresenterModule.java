/*
 * Creates a MembersPresenter by passing its six arguments straight to the presenter's constructor.
 * It is the method that MembersPresenterModule_ProvidePresenterFactory delegates to, and it
 * returns a new presenter on every call.
 */
package com.ralnoro.android.presentation.section.profile.members;

import com.ralnoro.android.api.error.ErrorParser;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.fetch.usecases.LoadPersonsUseCase;
import com.ralnoro.android.domain.fetch.usecases.RemoveItemUseCase;
import com.ralnoro.android.domain.fetch.usecases.SaveItemUseCase;

public class MembersPresenterModule {

    /**
     * Arguments are passed through unchanged and in the same order, so the organization id given
     * here scopes all of the presenter's requests.
     */
    MembersPresenter providePresenter(final Availability connectivity,
                                      final ErrorParser errorMapper,
                                      final LoadPersonsUseCase memberListRepository,
                                      final RemoveItemUseCase memberDeleteRepository,
                                      final SaveItemUseCase memberAddRepository,
                                      final int organizationId) {

        return new MembersPresenter(
                connectivity,
                errorMapper,
                memberListRepository,
                memberDeleteRepository,
                memberAddRepository,
                organizationId
        );
    }
}
