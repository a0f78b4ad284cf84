/*
 * Loads one page of alerts for a status and keeps the stored alert list in step with it.
 * executePage returns an observable already cached under the status's key, or else builds one.
 * That chain fetches the page with a timeout, records it through onPageLoaded on the io scheduler,
 * then strips the pagination wrapper so only the list reaches the main scheduler. The key holds
 * only the status, so while an entry exists, executePage returns it whatever page is asked for;
 * clear evicts it.
 */
package com.ralnoro.android.domain.usecase.alert;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.AgentAlertPager;
import com.ralnoro.android.domain.repository.AgentAlertRepository;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AlertsPageUseCase extends BaseHelpdeskSource {
	private final AgentAlertRepository repository;
	private final KeyValueStore cache;
	private final AgentAlertPager statusStore;

	public AlertsPageUseCase(
			Syncer syncer,
			Loader loader,
			AgentAlertRepository repository,
			AgentAlertPager statusStore,
			KeyValueStore cache
	) {
		super(syncer, loader);
		this.repository = repository;
		this.cache = cache;
		this.statusStore = statusStore;
	}

	public Observable<List<AgentAlert>> executePage(
			int goToPage,
			int pageSize,
			AlertStatus type,
			long timeout,
			TimeUnit unit
	) {
		Observable<List<AgentAlert>> running = getRunning(type);
		if (running != null) {
			Logger.info(getClass().getSimpleName() + " already executing. Return running observable");
		} else {
			running = buildObservable(goToPage, pageSize, type, timeout, unit);
			running = cache.put(keyFor(type), running);
		}

		return running;
	}

	private Observable<List<AgentAlert>> buildObservable(
			final int goToPage,
			final int pageSize,
			final AlertStatus type,
			final long timeout,
			final TimeUnit unit
	) {
		return repository.getAlerts(goToPage, pageSize, type)
				.timeout(timeout, unit, ioScheduler())
				.observeOn(ioScheduler())
				.doOnNext(PageLoadedConsumer.of(this, goToPage, type, pageSize))
				.map(PaginableListMapper.getInstance())
				.subscribeOn(ioScheduler())
				.observeOn(mainScheduler());
	}

	final void onPageLoaded(int goToPage, AlertStatus statusType, int pageSize, PaginableList page) throws Exception {
		// Only page 0 resets the stored alerts of this status; other pages are saved without a
		// reset.
		if (goToPage == 0) {
			// First page: reset the stored alerts of this status
			statusStore.resetAlerts(statusType);
		}

		// goToPage is compared as an item offset. With goToPage 20, pageSize 20 and totalCount 45,
		// 40 < 45 gives hasMore true. With goToPage 40, 60 < 45 gives false.
		final boolean hasMore = goToPage + pageSize < page.pagination().totalCount();
		statusStore.saveAlertPage(page.list(), hasMore, statusType);
	}

	private String keyFor(AlertStatus type) {
		return getClass().getName() + "." + type.name();
	}

	public void clear(AlertStatus type) {
		cache.evict(keyFor(type));
	}

	public Observable<List<AgentAlert>> getRunning(AlertStatus type) {
		return cache.get(keyFor(type));
	}

	public boolean isRunning(AlertStatus type) {
		return cache.get(keyFor(type)) != null;
	}
}
