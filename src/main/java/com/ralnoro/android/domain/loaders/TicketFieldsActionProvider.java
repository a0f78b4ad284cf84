/*
 * Dagger factory for TicketFieldsAction; get builds a new instance from three providers and runs
 * member injection on it.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final  class TicketFieldsActionProvider implements Factory<TicketFieldsAction> {
	private final MembersInjector<TicketFieldsAction> memberInjector;

	private final Provider<Syncer> connectorProvider;

	/**
	 * Supplies the Loader, which get passes as the second constructor argument.
	 */
	private final Provider<Loader> tokenProvider;

	private final Provider<TicketRepository> apiProvider;

	public TicketFieldsActionProvider(MembersInjector<TicketFieldsAction> memberInjector,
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
	public TicketFieldsAction get() {
		return MembersInjectors.injectMembers(memberInjector,
				new TicketFieldsAction(connectorProvider.get(),
						tokenProvider.get(),
						apiProvider.get()));
	}

	/**
	 * Only forwards its arguments to the constructor.
	 */
	public static Factory<TicketFieldsAction> create(MembersInjector<TicketFieldsAction> memberInjector,
													  Provider<Syncer> connectorProvider,
													  Provider<Loader> tokenProvider,
													  Provider<TicketRepository> apiProvider) {
		return new TicketFieldsActionProvider(memberInjector,
				connectorProvider,
				tokenProvider,
				apiProvider);
	}
}
