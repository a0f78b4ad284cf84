/*
 * Supplies the fragment's dependencies: a ResourceProvider built over the fragment's context, and
 * an EditPersonPresenter built from that provider plus five domain collaborators. ContextFactory
 * and PresenterFactory call these two methods.
 */
package com.ralnoro.android.presentation.section.profile.details;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.filter.StringFilter;
import com.ralnoro.android.domain.interactor.load.LoadCustomFields;
import com.ralnoro.android.domain.interactor.load.PersonLoader;
import com.ralnoro.android.domain.interactor.load.SetCustomFields;
import com.ralnoro.android.presentation.core.ContextResourceProvider;

public class PersonDetailsModule {
    ResourceProvider provideContext(final PersonDetailsFragment fragment) {
        // Reads getContext at call time, so it needs a fragment that is already attached.
        return new ContextResourceProvider(fragment.getContext());
    }

    EditPersonPresenter providePresenter(final ResourceProvider context, final Availability provider,
      final SetCustomFields setCustomFields, final PersonLoader peopleRepository,
      final LoadCustomFields loadCustomFields, final StringFilter validator) {
        return new EditPersonPresenter(context, provider, setCustomFields, peopleRepository, loadCustomFields,
          validator);
    }
}
