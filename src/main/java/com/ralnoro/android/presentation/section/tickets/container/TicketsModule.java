/*
 * Supplies the tickets container's dependencies. The tab layout and OptionsView both come from the
 * fragment. Ticket types are a one-element array holding EntityType.TICKET, the summarizer is a
 * new TicketsStoreImpl, and the presenter is built from the injected collaborators.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.support.design.widget.TabLayout;

import com.ralnoro.android.data.format.TicketsStoreImpl;
import com.ralnoro.android.domain.EntityType;
import com.ralnoro.android.domain.text.Summarizer;
import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.domain.interactor.load.LoadPersonList;
import com.ralnoro.android.domain.search.SearchTickets;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.section.main.SearchEnabledState;
import com.ralnoro.android.presentation.section.main.SearchView;

public class TicketsModule {

	TabLayout getTabLayout(TicketContainerFragment fragment) {
		return fragment.getTabLayout();
	}

	/**
	 * The fragment itself is returned as the OptionsView.
	 */
	OptionsView asTicketsView(TicketContainerFragment view) {
		return view;
	}

	/**
	 * A new array is built on each call, so a caller that changes it does not affect others.
	 */
	EntityType[] provideTicketTypes() {
		return new EntityType[]{ EntityType.TICKET };
	}

	Summarizer provideTicketsStore() {
		return new TicketsStoreImpl();
	}

	TicketDisplayOptionsPresenter providePresenter(
			AppPreferences context,
			SearchView router,
			SearchEnabledState tabs,
			SettingsRepository repository,
			TicketSettingsStore filter,
			LoadPersonList query,
			SearchTickets source) {

		// The arguments are passed through in the order of the presenter constructor's parameters.
		return new TicketDisplayOptionsPresenter(context, router, tabs, repository, filter,
				query, source);
	}
}
