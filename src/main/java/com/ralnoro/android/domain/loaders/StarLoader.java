/*
 * Loads the star list from the local settings store or the remote ticket repository, chosen by a
 * DataSource strategy. Cloud requests are kept in a KeyValueStore under a key built from the class
 * name. While an entry exists, another cloud load returns that stored observable, and cancel
 * removes the entry. Each remote emission replaces the locally stored stars before it reaches
 * subscribers.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.ticket.Star;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class StarLoader extends BaseHelpdeskSource {
	private final KeyValueStore runningRequests;
	private final TicketRepository starRemote;
	private final TicketSettingsStore starLocal;

	public StarLoader(Syncer schedulers, Loader cache,
					  KeyValueStore runningRequests,
					  TicketRepository starRemote,
					  TicketSettingsStore starLocal) {
		super(schedulers, cache);
		this.runningRequests = runningRequests;
		this.starRemote = starRemote;
		this.starLocal = starLocal;
	}

	public Observable<List<Star>> load(DataSource strategy, long timeout, TimeUnit unit) {
		Observable<List<Star>> result;

		switch (strategy) {
			case FROM_DISK:
				// loadFromDisk reads the store when load is called, because Observable.just takes
				// a value already computed. No timeout or scheduler applies to this read.
				result = loadFromDisk();
				break;
			case FROM_DISK_IF_EXISTS:
				result = loadFromDisk().flatMap(StarLoadMapper.create(this, timeout, unit));
				break;
			case FROM_CLOUD:
				result = loadFromCloud(timeout, unit);
				break;
			case FROM_DISK_THEN_FROM_CLOUD:
				// The disk list is computed at once and emitted first. The cloud list follows when
				// the cloud observable emits.
				result = loadFromCloud(timeout, unit).startWith(loadFromDisk());
				break;
			default:
				throw new IllegalArgumentException("Unknown LoadStrategy provided");
		}

		return result;
	}

	@SuppressWarnings("WeakerAccess")
	ObservableSource<List<Star>> loadFromCloudIfEmpty(long timeout, TimeUnit unit, List<Star> stars) throws Exception {
		return stars.isEmpty() ? loadFromCloud(timeout, unit) : Observable.just(stars);
	}

	private Observable<List<Star>> loadFromCloud(long timeout, TimeUnit unit) {
		// A stored entry means a cloud load was started and not yet evicted. Returning it lets
		// callers share one request.
		Observable<List<Star>> result = getRunning();

		if (result != null) {
			Logger.info(getClass().getSimpleName() + " already executing. Return running observable");
		} else {
			Observable<List<Star>> observable = fetchFromCloud(timeout, unit);
			// The result is whatever the store's put returns for this key.
			result = runningRequests.put(cacheKey(), observable);
		}

		return result;
	}

	private Observable<List<Star>> fetchFromCloud(long timeout, TimeUnit unit) {
		return starRemote.getStars()
				.doOnNext(StarSaveConsumer.create(this))
				.timeout(timeout, unit, ioScheduler())
				.subscribeOn(ioScheduler())
				.observeOn(mainScheduler());
	}

	@SuppressWarnings("unused")
	final void saveStars(List<Star> stars) throws Exception {
		// The clear runs before every write, so earlier stars are removed before the new list is
		// stored.
		starLocal.clearStars();
		starLocal.setStars(stars);
	}

	private Observable<List<Star>> loadFromDisk() {
		return Observable.just(starLocal.getStars());
	}

	private String cacheKey() {
		// The key depends only on the runtime class, so all StarLoader instances that share this
		// store share one entry.
		return getClass().getName();
	}

	public void cancel() {
		runningRequests.evict(cacheKey());
	}

	public Observable<List<Star>> getRunning() {
		return runningRequests.get(cacheKey());
	}

	public boolean isRunning() {
		return getRunning() != null;
	}
}
