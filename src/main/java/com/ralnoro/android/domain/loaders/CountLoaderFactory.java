/*
 * Dagger factory that builds a CountLoader and then runs the members injector on it. The
 * constructor stores the injector and one provider for each CountLoader constructor argument. get
 * pulls one value from each provider in constructor order and passes the new instance through
 * MembersInjectors.injectMembers before returning it. factoryOf is a static shorthand for the
 * constructor.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CountLoaderFactory implements Factory<CountLoader> {

	private final MembersInjector<CountLoader> injector;
	private final Provider<Syncer> schedulerProvider;
	private final Provider<Loader> executorProvider;
	private final Provider<KeyValueStore> cacheProvider;
	private final Provider<TicketRepository> sourceProvider;
	private final Provider<TicketSettingsStore> storeProvider;

	public CountLoaderFactory(
			MembersInjector<CountLoader> injector,
			Provider<Syncer> schedulerProvider,
			Provider<Loader> executorProvider,
			Provider<KeyValueStore> cacheProvider,
			Provider<TicketRepository> sourceProvider,
			Provider<TicketSettingsStore> storeProvider
	) {
		// These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
		// stored and throws only when get calls it.
		assert injector != null;
		this.injector = injector;

		assert schedulerProvider != null;
		this.schedulerProvider = schedulerProvider;

		assert executorProvider != null;
		this.executorProvider = executorProvider;

		assert cacheProvider != null;
		this.cacheProvider = cacheProvider;

		assert sourceProvider != null;
		this.sourceProvider = sourceProvider;

		assert storeProvider != null;
		this.storeProvider = storeProvider;
	}

	@Override
	public CountLoader get() {
		// Nothing is cached here, so two get calls give two separate CountLoader objects.
		final CountLoader instance =
				new CountLoader(
						schedulerProvider.get(),
						executorProvider.get(),
						cacheProvider.get(),
						sourceProvider.get(),
						storeProvider.get()
				);

		return MembersInjectors.injectMembers(injector, instance);
	}

	public static Factory<CountLoader> factoryOf(
			MembersInjector<CountLoader> injector,
			Provider<Syncer> schedulerProvider,
			Provider<Loader> executorProvider,
			Provider<KeyValueStore> cacheProvider,
			Provider<TicketRepository> sourceProvider,
			Provider<TicketSettingsStore> storeProvider
	) {
		return new CountLoaderFactory(
				injector,
				schedulerProvider,
				executorProvider,
				cacheProvider,
				sourceProvider,
				storeProvider
		);
	}
}
