/*
 * Fetches ticket counts for a persId from the repository, stores each result in the settings
 * store, and keeps the observable in a key-value cache so repeated calls can share it. loadCounts
 * asks runningRequest for a cached observable and builds a new chain with fetchCounts only when
 * none is found. Each emitted list goes through CountSaver back into saveCounts before it reaches
 * subscribers on the main scheduler.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.Count;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class CountLoader extends BaseHelpdeskSource {

	private final KeyValueStore cache;
	private final TicketRepository source;
	private final TicketSettingsStore store;

	public CountLoader(
			Syncer scheduler,
			Loader executor,
			KeyValueStore cache,
			TicketRepository source,
			TicketSettingsStore store
	) {
		super(scheduler, executor);

		this.cache = cache;
		this.source = source;
		this.store = store;
	}

	public Observable<List<Count>> loadCounts(
			int persId,
			Map<Integer, String> additionalOptions,
			long timeout,
			TimeUnit unit
	) {
		final Observable<List<Count>> observable;

		final Observable<List<Count>> inFly = runningRequest(persId);
		if (inFly != null) {
			Logger.info(getClass().getSimpleName() + " already executing. "
					+ "Return running observable");

			observable = inFly;
		} else {
			final Observable<List<Count>> request = fetchCounts(
					persId,
					additionalOptions,
					timeout,
					unit
			);

			// The caller gets whatever cache.put returns for this key, which need not be the
			// request built just above.
			observable = cache.put(
					requestKey(persId),
					request
			);
		}

		return observable;
	}

	private Observable<List<Count>> fetchCounts(
			int persId,
			Map<Integer, String> additionalOptions,
			long timeout,
			TimeUnit unit
	) {
		// Saving runs on the io scheduler before the timeout operator. If no item arrives within
		// the timeout, the stream ends with a TimeoutException instead of a count list.
		return source.getTicketCounts(persId, additionalOptions)
				.observeOn(ioScheduler())
				.doOnNext(CountSaver.create(this, persId, additionalOptions))
				.timeout(timeout, unit, ioScheduler())
				.subscribeOn(ioScheduler())
				.observeOn(mainScheduler());
	}

	final void saveCounts(
			int persId,
			Map options,
			List counts
	) throws Exception {
		// An exception from any of these store calls escapes through doOnNext and becomes an error
		// on the count stream.
		store.clearCounts(persId);
		store.setCounts(persId, counts);
		store.clearFieldOptions(persId);
		store.setFieldOptions(persId, options);
	}

	private String requestKey(int persId) {
		final StringBuilder key = new StringBuilder();
		key.append(getClass().getName());
		key.append(" ");
		// For persId 42 on a CountLoader, the key is
		// "com.ralnoro.android.domain.loaders.CountLoader setId[42]".
		key.append("setId[" + persId + "]");

		return key.toString();
	}

	public Observable<List<Count>> runningRequest(int persId) {
		return cache.get(requestKey(persId));
	}
}
