/*
 * Factory methods that build the collaborators of the ticket details screen: five loader and lock
 * objects from shared data-source dependencies, a resource provider over the activity, and the
 * presenter that takes them all. Each method builds a new object on every call and keeps no state,
 * so any sharing depends on how callers cache the results. The factory classes in this package
 * call these methods with values from their providers.
 */
package com.ralnoro.android.presentation.section.tickets.details;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.interactor.load.HelpdeskRemoteLookup;
import com.ralnoro.android.domain.loaders.FullTicketLoader;
import com.ralnoro.android.domain.loaders.TicketCcAction;
import com.ralnoro.android.domain.loaders.TicketLoader;
import com.ralnoro.android.domain.loaders.TicketLocker;
import com.ralnoro.android.domain.loaders.TicketLockAction;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.core.ContextResourceProvider;

public class TicketDetailsModule {

	/**
	 * Builds a TicketLocker. Unlike the KeyValueStore-based builders below, it takes
	 * AppPreferences as its third argument.
	 */
	TicketLocker provideTicketReplyUseCase(
			Syncer syncer,
			Loader appRemoteDataSource,
			AppPreferences appPreferences,
			TicketRepository repository,
			TicketPager refreshWork
	) {
		return new TicketLocker(
				syncer,
				appRemoteDataSource,
				appPreferences,
				repository,
				refreshWork
		);
	}

	/**
	 * Builds a TicketLockAction from the same five inputs as provideTicketUpdateUseCase, passing
	 * them to the constructor in the order received.
	 */
	TicketLockAction provideTicketRepository(
			Syncer syncer,
			Loader appRemoteDataSource,
			KeyValueStore appLocalDataSource,
			TicketRepository repository,
			TicketPager refreshWork
	) {
		return new TicketLockAction(
				syncer,
				appRemoteDataSource,
				appLocalDataSource,
				repository,
				refreshWork
		);
	}

	/**
	 * Builds a FullTicketLoader, which takes no local store, only the syncer, the remote loader,
	 * the repository and the pager.
	 */
	FullTicketLoader provideTicketLoadUseCase(
			Syncer syncer,
			Loader appRemoteDataSource,
			TicketRepository repository,
			TicketPager refreshWork
	) {
		return new FullTicketLoader(
				syncer,
				appRemoteDataSource,
				repository,
				refreshWork
		);
	}

	/**
	 * Builds a TicketLoader with KeyValueStore as the third argument, mirroring
	 * provideTicketRepository.
	 */
	TicketLoader provideTicketUpdateUseCase(
			Syncer syncer,
			Loader appRemoteDataSource,
			KeyValueStore appLocalDataSource,
			TicketRepository repository,
			TicketPager refreshWork
	) {
		return new TicketLoader(
				syncer,
				appRemoteDataSource,
				appLocalDataSource,
				repository,
				refreshWork
		);
	}

	/**
	 * Builds a TicketCcAction from the same four inputs as provideTicketLoadUseCase.
	 */
	TicketCcAction provideTicketActionUseCase(
			Syncer syncer,
			Loader appRemoteDataSource,
			TicketRepository repository,
			TicketPager refreshWork
	) {
		return new TicketCcAction(
				syncer,
				appRemoteDataSource,
				repository,
				refreshWork
		);
	}

	/**
	 * Returns a resource provider backed by the activity, so it must not outlive that activity.
	 */
	ResourceProvider provideResourceProvider(TicketDetailsActivity activity) {
		return new ContextResourceProvider(activity);
	}

	/**
	 * Passes its nine dependencies to the presenter constructor in the order received. The
	 * ResourceProvider here holds the activity, so the presenter inherits that lifetime limit.
	 */
	TicketDetailsPresenter providePresenter(
			AppPreferences appPref,
			ResourceProvider resourceProvider,
			Availability availability,
			FullTicketLoader ticketLoader,
			TicketLoader ticketUpdater,
			TicketLocker ticketReplier,
			TicketLockAction ticketActor,
			TicketCcAction ticketManager,
			HelpdeskRemoteLookup remoteLookup
	) {
		return new TicketDetailsPresenter(
				appPref,
				resourceProvider,
				availability,
				ticketLoader,
				ticketUpdater,
				ticketReplier,
				ticketActor,
				ticketManager,
				remoteLookup
		);
	}
}
