/*
 * Dagger-style factory that builds a SnippetCategoryLoader from four injected providers and then
 * runs member injection on it. The static create method takes the same arguments as the
 * constructor. get builds a new loader on every call rather than reusing one.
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

public final class SnippetCategoryLoaderFactory implements Factory<SnippetCategoryLoader> {
	private final MembersInjector<SnippetCategoryLoader> membersInjector;
	private final Provider<Syncer> schedulersProvider;
	private final Provider<Loader> cacheProvider;
	private final Provider<TicketRepository> remoteCategoriesProvider;
	private final Provider<TicketSettingsStore> localCategoriesProvider;

	public SnippetCategoryLoaderFactory(
	MembersInjector<SnippetCategoryLoader> membersInjector, 
	Provider<Syncer> schedulersProvider, 
	Provider<Loader> cacheProvider, 
	Provider<TicketRepository> remoteCategoriesProvider, 
	Provider<TicketSettingsStore> localCategoriesProvider) {
		// These null checks run only when Java assertions are enabled. Without them, a null
		// provider is stored as given and fails later, inside get.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert schedulersProvider != null;
		this.schedulersProvider = schedulersProvider;
		assert cacheProvider != null;
		this.cacheProvider = cacheProvider;
		assert remoteCategoriesProvider != null;
		this.remoteCategoriesProvider = remoteCategoriesProvider;
		assert localCategoriesProvider != null;
		this.localCategoriesProvider = localCategoriesProvider;
	}

	@Override
	public SnippetCategoryLoader get() {
		// Every provider's get is called anew for each loader, so the factory adds no sharing of
		// its own. The new instance goes through injectMembers before it is returned.
		return MembersInjectors.injectMembers(
			membersInjector, 
			new SnippetCategoryLoader(
				schedulersProvider.get(), 
				cacheProvider.get(), 
				remoteCategoriesProvider.get(), 
				localCategoriesProvider.get())
		);
	}

	public static Factory<SnippetCategoryLoader> create(
			MembersInjector<SnippetCategoryLoader> membersInjector, 
			Provider<Syncer> schedulersProvider, 
			Provider<Loader> cacheProvider, 
			Provider<TicketRepository> remoteCategoriesProvider, 
			Provider<TicketSettingsStore> localCategoriesProvider) {  
		return new SnippetCategoryLoaderFactory(
				membersInjector, 
				schedulersProvider, 
				cacheProvider, 
				remoteCategoriesProvider, 
				localCategoriesProvider);
	}
}
