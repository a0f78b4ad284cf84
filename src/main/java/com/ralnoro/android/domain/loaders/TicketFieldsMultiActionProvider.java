/*
 * Dagger factory for TicketFieldsMultiAction that keeps a members injector and three providers.
 * Each get builds a new instance from the providers and runs member injection on it.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final  class TicketFieldsMultiActionProvider implements Factory<TicketFieldsMultiAction> {
	private final MembersInjector<TicketFieldsMultiAction> memberInjector;

	private final Provider<Syncer> connectorProvider;

	/**
	 * Supplies the Loader, which get passes as the second constructor argument.
	 */
	private final Provider<Loader> tokenProvider;

	private final Provider<TicketRepository> apiProvider;

	public TicketFieldsMultiActionProvider(MembersInjector<TicketFieldsMultiAction> memberInjector,
										   Provider<Syncer> connectorProvider,
										   Provider<Loader> tokenProvider,
										   Provider<TicketRepository> apiProvider) {
		// These asserts run only when assertions are enabled; otherwise a null argument is stored
		// as is.
		assert memberInjector != null;
		this.memberInjector = memberInjector;
		assert connectorProvider != null;
		this.connectorProvider = connectorProvider;
		assert tokenProvider != null;
		this.tokenProvider = tokenProvider;
		assert apiProvider != null;
		this.apiProvider = apiProvider;
	}

	@Override
	public TicketFieldsMultiAction get() {
		return MembersInjectors.injectMembers(memberInjector,
				new TicketFieldsMultiAction(connectorProvider.get(),
						tokenProvider.get(),
						apiProvider.get()));
	}

	/**
	 * Forwards its arguments unchanged to the constructor.
	 */
	public static Factory<TicketFieldsMultiAction> create(MembersInjector<TicketFieldsMultiAction> memberInjector,
														   Provider<Syncer> connectorProvider,
														   Provider<Loader> tokenProvider,
														   Provider<TicketRepository> apiProvider) {
		return new TicketFieldsMultiActionProvider(memberInjector,
				connectorProvider,
				tokenProvider,
				apiProvider);
	}
}
