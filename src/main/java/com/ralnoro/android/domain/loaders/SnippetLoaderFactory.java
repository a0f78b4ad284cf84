/*
 * Dagger-style factory that creates a SnippetLoader from injected providers and runs member
 * injection on the result. get returns a new loader each time it is called. create is a static
 * shortcut to the constructor.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SnippetLoaderFactory implements Factory<SnippetLoader> {
	private final MembersInjector<SnippetLoader> membersInjector;
	private final Provider<Syncer> schedulersProvider;
	private final Provider<Loader> cacheProvider;
	private final Provider<TicketRepository> remoteSnippetsProvider;
	private final Provider<TicketSettingsStore> localSnippetsProvider;

	public SnippetLoaderFactory(
	MembersInjector<SnippetLoader> membersInjector, 
	Provider<Syncer> schedulersProvider, 
	Provider<Loader> cacheProvider, 
	Provider<TicketRepository> remoteSnippetsProvider, 
	Provider<TicketSettingsStore> localSnippetsProvider) {
		// These asserts check for null providers only when the JVM runs with assertions enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert schedulersProvider != null;
		this.schedulersProvider = schedulersProvider;
		assert cacheProvider != null;
		this.cacheProvider = cacheProvider;
		assert remoteSnippetsProvider != null;
		this.remoteSnippetsProvider = remoteSnippetsProvider;
		assert localSnippetsProvider != null;
		this.localSnippetsProvider = localSnippetsProvider;
	}

	@Override
	public SnippetLoader get() {
		// All four providers are queried again for every loader. The loader is built before
		// injectMembers runs on it.
		return MembersInjectors.injectMembers(
			membersInjector, 
			new SnippetLoader(
				schedulersProvider.get(), 
				cacheProvider.get(), 
				remoteSnippetsProvider.get(), 
				localSnippetsProvider.get())
		);
	}

	public static Factory<SnippetLoader> create(
			MembersInjector<SnippetLoader> membersInjector, 
			Provider<Syncer> schedulersProvider, 
			Provider<Loader> cacheProvider, 
			Provider<TicketRepository> remoteSnippetsProvider, 
			Provider<TicketSettingsStore> localSnippetsProvider) {  
		return new SnippetLoaderFactory(
				membersInjector, 
				schedulersProvider, 
				cacheProvider, 
				remoteSnippetsProvider, 
				localSnippetsProvider);
	}
}
