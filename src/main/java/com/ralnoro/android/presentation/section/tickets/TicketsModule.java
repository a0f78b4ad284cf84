/*
 * Builds the tickets screen's dependencies from their parts: a ResourceProvider around the
 * fragment's context, a TicketListPresenter from twelve collaborators, and an ApplyMacroUseCase
 * from a syncer, a loader and an attachment repository. The methods are package-private and are
 * called by the factories in this package, which null-check each result.
 */
package com.ralnoro.android.presentation.section.tickets;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.AttachmentRepository;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.domain.helpdesk.request.ApplyMacroUseCase;
import com.ralnoro.android.domain.loaders.CustomFieldLoader;
import com.ralnoro.android.domain.loaders.TicketAgentAssigner;
import com.ralnoro.android.domain.loaders.TicketFieldsAction;
import com.ralnoro.android.domain.loaders.TicketListFetcher;
import com.ralnoro.android.domain.loaders.TicketStatusAction;
import com.ralnoro.android.domain.loaders.TicketsBatchLoader;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.core.ContextResourceProvider;
import com.ralnoro.android.presentation.section.main.SearchEnabledState;

public class TicketsModule {
  ResourceProvider provideContext(TicketsFragment fragment) {
    // Reads the context at call time, so the fragment should be attached, because a detached
    // fragment's getContext returns null.
    return new ContextResourceProvider(fragment.getContext());
  }

  TicketListPresenter provideTicketsPresenter(
      AppPreferences appPreferences,
      ResourceProvider context,
      SearchEnabledState searchState,
      Availability availability,
      TicketPager ticketPager,
      TicketSettingsStore liveSettingsStore,
      CustomFieldLoader customFieldLoader,
      TicketListFetcher ticketList,
      TicketFieldsAction ticketFieldsAction,
      TicketsBatchLoader ticketsBatchLoader,
      TicketStatusAction ticketStatusAction,
      TicketAgentAssigner ticketAgentAssigner
  ) {
    // Arguments are passed in the constructor's positional order, so any change to these
    // parameters must keep matching TicketListPresenter's signature.
    return new TicketListPresenter(
        appPreferences,
        context,
        searchState,
        availability,
        ticketPager,
        liveSettingsStore,
        customFieldLoader,
        ticketList,
        ticketFieldsAction,
        ticketsBatchLoader,
        ticketStatusAction,
        ticketAgentAssigner
    );
  }

  ApplyMacroUseCase provideTicketsUseCase(Syncer remote, Loader local, AttachmentRepository repository) {
    // The Syncer goes in first and the Loader second, matching the parameter names remote and
    // local.
    return new ApplyMacroUseCase(remote, local, repository);
  }
}
