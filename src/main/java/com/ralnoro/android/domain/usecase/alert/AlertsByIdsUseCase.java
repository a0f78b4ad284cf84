package com.ralnoro.android.domain.usecase.alert;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.AgentAlertPager;
import com.ralnoro.android.domain.repository.AgentAlertRepository;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Marks alerts with the given IDs as read.
 * The matching entries of the "new" alert list are saved back if the request fails.
 */
public class AlertsByIdsUseCase extends BaseHelpdeskSource {

	private final AgentAlertRepository repository;
	private final KeyValueStore cache;
	private final AgentAlertPager statusStore;
	private final Comparator<AgentAlert> sortOrder;

	public AlertsByIdsUseCase(
			Syncer syncer,
			Loader loader,
			AgentAlertRepository repository,
			AgentAlertPager statusStore,
			KeyValueStore cache,
			Comparator<AgentAlert> sortOrder
	) {
		super(syncer, loader);
		this.repository = repository;
		this.cache = cache;
		this.statusStore = statusStore;
		this.sortOrder = sortOrder;
	}

	/**
	 * Marks the alerts with the given IDs as read.
	 */
	public io.reactivex.Completable executeForIds(long timeout, TimeUnit unit, int... ids) {
		io.reactivex.Completable current = findForIds(ids);
		if (current != null) {
			Logger.info(getClass().getSimpleName() + " already executing. Return running completable");
		} else {
			String key = buildKey(ids);
			current = cache.store(key, buildCompletable(timeout, unit, ids));
		}

		return current;
	}

	/**
	 * The NEW alerts matching the ids are saved back before the request. If the request fails,
	 * handleError restores this same list, so the snapshot has to be taken before markAlertsRead
	 * runs.
	 */
	private io.reactivex.Completable buildCompletable(long timeout, TimeUnit unit, int... ids) {
		List<AgentAlert> blacklist = statusStore.filterAlerts(AlertStatus.NEW, IdFilterPredicate.of(ids));
		// "Blacklist" these ids until we get the network result
		statusStore.saveAlerts(blacklist, AlertStatus.NEW);


		// Retries up to 3 times. If it still fails, the snapshot is handed to handleError.
		return repository.markAlertsRead(ids)
				.retry(3L)
				.doOnError(AlertErrorConsumer.of(this, blacklist))
				.timeout(timeout, unit, ioScheduler())
				.subscribeOn(ioScheduler())
				.observeOn(mainScheduler());
	}

	/**
	 * Linear scan that returns true on the first id equal to entry.id(). An empty ids array never
	 * matches.
	 */
	static boolean matchesId(final int[] ids, AgentAlert entry) {
		boolean found = false;
		for (int id : ids) {
			if (id == entry.id()) {
				found = true;
				break;
			}
		}
		return found;
	}

	/**
	 * Puts the snapshot back as a page of the NEW list and keeps the current hasMore flag. It then
	 * sorts a filtered copy with sortOrder.
	 */
	void handleError(List blacklist, Throwable error) throws Exception {
		// Save the alert entries back in the New list
		final boolean hasMore = statusStore.hasMoreAlerts(AlertStatus.NEW);
		statusStore.saveAlertPage(blacklist, hasMore, AlertStatus.NEW);

		// Restore the sort order of the New list
		List<AgentAlert> withErrors = statusStore.filterAlerts(AlertStatus.NEW, null);
		Collections.sort(withErrors, sortOrder);
	}

	/**
	 * An empty ids array is rejected, so a key is never built from an empty id set.
	 */
	private void validateIds(int[] ids) {
		if (ids.length == 0) {
			throw new IllegalArgumentException("Can't build key without ids");
		}
	}

	/**
	 * Key order follows the argument order. For example, ids 3,7 give "<class>_ids[3,7]", while
	 * 7,3 gives a different key.
	 */
	private String buildKey(int... ids) {
		validateIds(ids);

		final StringBuilder sb = new StringBuilder(getClass().getName());
		sb.append("_");

		sb.append("ids[");
		for (int i = 0; i < ids.length; i++) {
			if (i > 0) {
				sb.append(",");
			}

			sb.append(ids[i]);
		}
		sb.append("]");

		return sb.toString();
	}

	/**
	 * Returns the cached request for exactly this id sequence, which stays cached. It throws if ids is
	 * empty.
	 */
	public io.reactivex.Completable findForIds(int... ids) {
		validateIds(ids);
		return cache.getCompletable(buildKey(ids));
	}
}
