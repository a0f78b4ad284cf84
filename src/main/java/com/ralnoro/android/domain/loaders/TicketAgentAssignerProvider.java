/*
 * Supplies TicketAgentAssigner instances to Dagger from five dependency providers and a members
 * injector. create and the constructor only store what they are given, so no dependency is
 * requested until get runs.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.request.ApplyMacroUseCase;
import com.ralnoro.android.domain.repository.TicketPager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory for TicketAgentAssigner. Every get call builds a new instance
 * and runs member injection on it.
 */
public final  class TicketAgentAssignerProvider implements Factory<TicketAgentAssigner> {
	/**
	 * Applied to the instance that get has just constructed.
	 */
	private final MembersInjector<TicketAgentAssigner> memberInjector;

	private final Provider<Syncer> connectorProvider;

	/**
	 * The field names do not follow the types: tokenProvider supplies the Loader, cacheProvider
	 * the KeyValueStore, ticketCacheProvider the TicketPager and statusMapperProvider the
	 * ApplyMacroUseCase.
	 */
	private final Provider<Loader> tokenProvider;

	private final Provider<KeyValueStore> cacheProvider;

	private final Provider<TicketPager> ticketCacheProvider;

	private final Provider<ApplyMacroUseCase> statusMapperProvider;

	public TicketAgentAssignerProvider(MembersInjector<TicketAgentAssigner> memberInjector,
									  Provider<Syncer> connectorProvider,
									  Provider<Loader> tokenProvider,
									  Provider<KeyValueStore> cacheProvider,
									  Provider<TicketPager> ticketCacheProvider,
									  Provider<ApplyMacroUseCase> statusMapperProvider) {
		// These asserts run only when assertions are enabled, so in a normal build a null provider
		// is kept without complaint.
		assert memberInjector != null;
		this.memberInjector = memberInjector;
		assert connectorProvider != null;
		this.connectorProvider = connectorProvider;
		assert tokenProvider != null;
		this.tokenProvider = tokenProvider;
		assert cacheProvider != null;
		this.cacheProvider = cacheProvider;
		assert ticketCacheProvider != null;
		this.ticketCacheProvider = ticketCacheProvider;
		assert statusMapperProvider != null;
		this.statusMapperProvider = statusMapperProvider;
	}

	@Override
	public TicketAgentAssigner get() {
		return MembersInjectors.injectMembers(memberInjector,
				new TicketAgentAssigner(connectorProvider.get(),
						tokenProvider.get(),
						cacheProvider.get(),
						ticketCacheProvider.get(),
						statusMapperProvider.get()));
	}

	/**
	 * Forwards its six arguments unchanged to the constructor.
	 */
	public static Factory<TicketAgentAssigner> create(MembersInjector<TicketAgentAssigner> memberInjector,
													   Provider<Syncer> connectorProvider,
													   Provider<Loader> tokenProvider,
													   Provider<KeyValueStore> cacheProvider,
													   Provider<TicketPager> ticketCacheProvider,
													   Provider<ApplyMacroUseCase> statusMapperProvider) {
		return new TicketAgentAssignerProvider(memberInjector,
				connectorProvider,
				tokenProvider,
				cacheProvider,
				ticketCacheProvider,
				statusMapperProvider);
	}
}
