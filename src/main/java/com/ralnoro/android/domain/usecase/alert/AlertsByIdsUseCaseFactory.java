/*
 * Builds AlertsByIdsUseCase objects for Dagger. get delegates to newInstance, which calls get on
 * each of the six value providers and passes the results to the constructor in the order syncer,
 * loader, repository, status store, cache, sort order. It then runs the members injector on the
 * new object. Nothing is cached here, so every get call yields a fresh use case.
 */
package com.ralnoro.android.domain.usecase.alert;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.AgentAlertPager;
import com.ralnoro.android.domain.repository.AgentAlertRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.Comparator;

import javax.inject.Provider;

public final class AlertsByIdsUseCaseFactory implements Factory<AlertsByIdsUseCase> {
	private final MembersInjector<AlertsByIdsUseCase> useCaseProvider;
	private final Provider<Syncer> syncerProvider;
	private final Provider<Loader> loaderProvider;
	private final Provider<AgentAlertRepository> repositoryProvider;
	private final Provider<AgentAlertPager> statusStoreProvider;
	private final Provider<KeyValueStore> cacheProvider;
	/**
	 * Supplies the comparator the use case applies when it re-sorts the new-alert list after a
	 * failed mark-as-read request.
	 */
	private final Provider<Comparator<AgentAlert>> sortOrderProvider;

	public AlertsByIdsUseCaseFactory(
			MembersInjector<AlertsByIdsUseCase> useCaseProvider,
			Provider<Syncer> syncerProvider,
			Provider<Loader> loaderProvider,
			Provider<AgentAlertRepository> repositoryProvider,
			Provider<AgentAlertPager> statusStoreProvider,
			Provider<KeyValueStore> cacheProvider,
			Provider<Comparator<AgentAlert>> sortOrderProvider
	) {
		// Checked only with assertions enabled; otherwise a null provider is kept and surfaces as
		// a NullPointerException when newInstance first calls it.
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
		assert sortOrderProvider != null;
		this.sortOrderProvider = sortOrderProvider;
	}

	@Override
	public AlertsByIdsUseCase get() {
		return newInstance();
	}

	/**
	 * Providers are asked in argument order; injected members are set only after the constructor
	 * returns.
	 */
	public AlertsByIdsUseCase newInstance() {
		return MembersInjectors.injectMembers(
				useCaseProvider,
				new AlertsByIdsUseCase(
						syncerProvider.get(),
						loaderProvider.get(),
						repositoryProvider.get(),
						statusStoreProvider.get(),
						cacheProvider.get(),
						sortOrderProvider.get()
				)
		);
	}

	/**
	 * Static shortcut for the constructor, exposed as the Factory interface type.
	 */
	public static Factory<AlertsByIdsUseCase> create(
			MembersInjector<AlertsByIdsUseCase> useCaseProvider,
			Provider<Syncer> syncerProvider,
			Provider<Loader> loaderProvider,
			Provider<AgentAlertRepository> repositoryProvider,
			Provider<AgentAlertPager> statusStoreProvider,
			Provider<KeyValueStore> cacheProvider,
			Provider<Comparator<AgentAlert>> sortOrderProvider
	) {
		return new AlertsByIdsUseCaseFactory(
				useCaseProvider,
				syncerProvider,
				loaderProvider,
				repositoryProvider,
				statusStoreProvider,
				cacheProvider,
				sortOrderProvider
		);
	}
}
