/*
 * Loads the organization's labels from a local label store, from the cloud, or from both, chosen
 * by a DataSource value. Cloud results are written to the disk store as they arrive. The cloud
 * observable is registered in a shared KeyValueStore under the class name, so later cloud loads
 * get that same observable back until clearRunning evicts it. loadFromCloudIfEmpty and saveToDisk
 * are package-private and are called from LoadLabelsFunction and CacheLabelsConsumer.
 */
package com.ralnoro.android.domain.fetch.usecases;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.LabelRepository;
import com.ralnoro.android.domain.repository.OrganizationRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LoadLabelsUseCase extends BaseHelpdeskSource {
    private final KeyValueStore cache;
    private final OrganizationRepository repository;
    private final LabelRepository diskStore;

    public LoadLabelsUseCase(Syncer syncer,
            Loader loader,
            KeyValueStore cache,
            OrganizationRepository repository,
            LabelRepository diskStore) {
        super(syncer, loader);
        this.cache = cache;
        this.repository = repository;
        this.diskStore = diskStore;
    }

    /**
     * Two strategies chain: FROM_DISK_IF_EXISTS with an empty stored list flatMaps into a cloud
     * fetch, while FROM_DISK_THEN_FROM_CLOUD emits the stored list first and the cloud result
     * after it. A null dataSource throws NullPointerException at the switch.
     */
    public Observable<List<Label>> load(DataSource dataSource, long timeoutDuration, TimeUnit timeoutUnit) {
        Observable<List<Label>> observable;
        switch (dataSource) {
            case FROM_DISK:
                observable = loadFromDisk();
                break;

            case FROM_CLOUD:
                observable = loadFromCloud(timeoutDuration, timeoutUnit);
                break;

            case FROM_DISK_IF_EXISTS:
                observable = loadFromDisk().flatMap(
                        LoadLabelsFunction.create(this, timeoutDuration, timeoutUnit));
                break;

            case FROM_DISK_THEN_FROM_CLOUD:
                observable = loadFromCloud(timeoutDuration, timeoutUnit).startWith(loadFromDisk());
                break;

            default:
                throw new IllegalArgumentException("Unknown LoadStrategy provided");
        }

        return observable;
    }

    ObservableSource loadFromCloudIfEmpty(
            long timeoutDuration,
            TimeUnit timeoutUnit,
            List labels) throws Exception {
        // Only an empty list triggers the network; a non-empty stored list is re-emitted as is.
        if (labels.isEmpty()) {
            return loadFromCloud(timeoutDuration, timeoutUnit);
        } else {
            return Observable.just(labels);
        }
    }

    private Observable<List<Label>> loadFromCloud(long timeoutDuration, TimeUnit timeoutUnit) {
        // Reuse the request that is already in flight
        final Observable<List<Label>> running = getRunning();
        if (null != running) {
            Logger.info(getClass().getSimpleName() + " already executing. Return running observable");
            return running;
        }

        Observable<List<Label>> fetched = fetchFromCloud(timeoutDuration, timeoutUnit);

        // The key is the same for every instance of this class, so the observable stored here is
        // what every later loadFromCloud call receives until clearRunning runs.
        return cache.put(getCacheKey(), fetched);
    }

    private Observable<List<Label>> fetchFromCloud(long timeoutDuration, TimeUnit timeoutUnit) {
        // observeOn(ioScheduler()) before doOnNext runs the disk write on ioScheduler(). timeout
        // sits after the write, so the save counts against the same time limit as the request.
        return repository.getOrganizationLabels()
                .observeOn(ioScheduler())
                .doOnNext(CacheLabelsConsumer.create(this))
                .timeout(timeoutDuration, timeoutUnit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

    final void saveToDisk(List labels) throws Exception {
        diskStore.clearLabels();
        diskStore.setLabels(labels);
    }

    private Observable<List<Label>> loadFromDisk() {
        // getLabels() runs on the calling thread when this Observable is built, not when it is
        // subscribed.
        return Observable.just(diskStore.getLabels());
    }

    private String getCacheKey() {
        return this.getClass().getName();
    }

    public void clearRunning() {
        cache.evict(getCacheKey());
    }

    public Observable<List<Label>> getRunning() {
        return cache.get(getCacheKey());
    }

    public boolean isRunning() {
        return cache.get(getCacheKey()) != null;
    }
}
