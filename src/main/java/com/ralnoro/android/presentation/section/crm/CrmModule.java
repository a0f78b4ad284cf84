/*
 * Supplies the CRM section's bindings: the fragment as TabPositionProvider, the entity types to
 * search derived from the current tab, the SearchTickets interactor and a Summarizer. None of the
 * methods has a scope, so every request runs the method again, and the entity types follow
 * whichever tab is selected at that moment.
 */
package com.ralnoro.android.presentation.section.crm;

import com.ralnoro.android.data.format.TicketsStoreImpl;
import com.ralnoro.android.domain.EntityType;
import com.ralnoro.android.domain.search.SearchTickets;
import com.ralnoro.android.domain.repository.SearchRepository;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.text.Summarizer;

import dagger.Module;
import dagger.Provides;

@Module
public class CrmModule {

	@Provides
    TabPositionProvider fromFragment(CrmContainerFragment fragment) {
		return fragment;
	}

	@Provides
	EntityType[] entityTypesFor(TabPositionProvider position) {
		// Tab 0 gives PERSON, and tab 1 or any other index gives ORGANIZATION, always as a
		// one-element array.
		EntityType entityType = position.currentTab() == 0 ? EntityType.PERSON : EntityType.ORGANIZATION;

		return new EntityType[] {entityType};
	}

	@Provides
	SearchTickets createSearchInteractor(
			Syncer syncPolicy,
			Loader searchPolicy,
			SearchRepository filterPolicy,
			Summarizer repository
	) {
		return new SearchTickets(syncPolicy, searchPolicy, filterPolicy, repository);
	}

	@Provides
	public Summarizer createRepository() {
		return new TicketsStoreImpl();
	}
}
