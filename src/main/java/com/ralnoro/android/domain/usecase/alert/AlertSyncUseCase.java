package com.ralnoro.android.domain.usecase.alert;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.AgentAlertPager;
import com.ralnoro.android.domain.repository.AgentAlertRepository;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;

import java.util.concurrent.TimeUnit;

/**
 * Runs one alert sync at a time, keyed by class name in the shared KeyValueStore.
 */
public class AlertSyncUseCase extends BaseHelpdeskSource {

	private final AgentAlertRepository repository;
	private final KeyValueStore cache;
	private final AgentAlertPager statusStore;

	public AlertSyncUseCase(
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

	/**
	 * If an earlier sync is found under the key, it is returned instead of starting a new one.
	 * getRunning only looks that entry up; it stays stored until the sync ends.
	 */
	public io.reactivex.Completable runSync(long timeout, TimeUnit unit) {
		io.reactivex.Completable current = getRunning();
		if (current != null) {
			Logger.info(getClass().getSimpleName() + " already executing. Return running completable");
		} else {
			current = cache.store(getKey(), buildCompletable(timeout, unit));
		}

		return current;
	}

	private String getKey() {
		return getClass().getName();
	}

	/**
	 * Clears alerts and retries up to 3 times. On completion it resets the stored NEW alerts.
	 */
	private io.reactivex.Completable buildCompletable(long timeout, TimeUnit unit) {
		return repository.clearAlerts()
				.retry(3L)
				.doOnComplete(SetAlertsNewAction.of(this))
				.timeout(timeout, unit, ioScheduler())
				.subscribeOn(ioScheduler())
				.observeOn(mainScheduler());
	}

	final void resetStatus() throws Exception {
		statusStore.resetAlerts(AlertStatus.NEW);
	}

	public io.reactivex.Completable getRunning() {
		return cache.getCompletable(getKey());
	}

	/**
	 * The entry stays stored, so calling this does not end tracking of the running sync.
	 */
	public boolean isRunning() {
		return cache.getCompletable(getKey()) != null;
	}
}
