/*
 * Builds AlertSyncUseCase objects for Dagger. get delegates to newInstance, which calls get on
 * each stored provider and passes the results to the constructor in the order syncer, loader,
 * repository, status store, cache. It then hands the new object to the members injector before
 * returning it. No instance is cached here, so each get call builds a new use case.
 */
package com.ralnoro.android.domain.usecase.alert;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.AgentAlertPager;
import com.ralnoro.android.domain.repository.AgentAlertRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlertSyncUseCaseFactory implements Factory<AlertSyncUseCase> {
	private final MembersInjector<AlertSyncUseCase> useCaseProvider;
	private final Provider<Syncer> syncerProvider;
	private final Provider<Loader> loaderProvider;
	private final Provider<AgentAlertRepository> repositoryProvider;
	private final Provider<AgentAlertPager> statusStoreProvider;
	private final Provider<KeyValueStore> cacheProvider;

	public AlertSyncUseCaseFactory(
			MembersInjector<AlertSyncUseCase> useCaseProvider,
			Provider<Syncer> syncerProvider,
			Provider<Loader> loaderProvider,
			Provider<AgentAlertRepository> repositoryProvider,
			Provider<AgentAlertPager> statusStoreProvider,
			Provider<KeyValueStore> cacheProvider
	) {
		// These checks run only when assertions are enabled; without them a null provider is
		// stored and the failure shows up as a NullPointerException on the first get.
		assert useCaseProvider != null;
		this.useCaseProvider = useCaseProvider;
		assert syncerProvider != null;
		this.syncerProvider = syncerProvider;
		assert loaderProvider != null;
		this.loaderProvider = loaderProvider;
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
		assert statusStoreProvider != null;
		this.statusStoreProvider = statusStoreProvider;
		assert cacheProvider != null;
		this.cacheProvider = cacheProvider;
	}

	@Override
	public AlertSyncUseCase get() {
		return newInstance();
	}

	/**
	 * Constructor arguments are fetched first and injected members are set afterwards, so code in
	 * the constructor can't rely on injected fields.
	 */
	public AlertSyncUseCase newInstance() {
		return MembersInjectors.injectMembers(
				useCaseProvider,
				new AlertSyncUseCase(
						syncerProvider.get(),
						loaderProvider.get(),
						repositoryProvider.get(),
						statusStoreProvider.get(),
						cacheProvider.get()
				)
		);
	}

	/**
	 * Static shortcut for the constructor, typed as Factory so callers depend only on the
	 * interface.
	 */
	public static Factory<AlertSyncUseCase> create(
			MembersInjector<AlertSyncUseCase> useCaseProvider,
			Provider<Syncer> syncerProvider,
			Provider<Loader> loaderProvider,
			Provider<AgentAlertRepository> repositoryProvider,
			Provider<AgentAlertPager> statusStoreProvider,
			Provider<KeyValueStore> cacheProvider
	) {
		return new AlertSyncUseCaseFactory(
				useCaseProvider, syncerProvider, loaderProvider, repositoryProvider, statusStoreProvider, cacheProvider
		);
	}
}
