/*
 * Loads the label list from local storage, the remote repository, or both, chosen per call by a
 * DataSource value. Cloud fetches go through a KeyValueStore keyed by this class's name, so a
 * fetch already stored there is returned instead of a second one being started. Each list fetched
 * from the cloud is written to the local store before it is delivered. LabelsFromDiskFunction and
 * LabelsSaveConsumer call back into the package-private loadFromCloudIfEmpty and saveLabels.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.repository.PersonStore;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class LoadLabels extends BaseHelpdeskSource {

    private final PersonRepository remote;
    /**
     * Shared request store. All LoadLabels instances that share this store also share the single
     * entry under the class-name key.
     */
    private final KeyValueStore cache;
    private final PersonStore local;

    public LoadLabels(Syncer syncer,
                      Loader loader,
                      KeyValueStore cache,
                      PersonRepository remote,
                      PersonStore local) {
        super(syncer, loader);

        this.cache = cache;
        this.remote = remote;
        this.local = local;
    }

    public Observable<List<Label>> load(DataSource source, long timeout, TimeUnit unit) {
        Observable<List<Label>> observable;
        switch (source) {
            case FROM_DISK_THEN_FROM_CLOUD:
                // startWith makes the disk list the first emission, and the cloud result follows
                // it. Both observables are built here, so the disk read happens during this call.
                observable = loadFromCloud(timeout, unit).startWith(loadFromDisk());
                break;
            case FROM_DISK:
                observable = loadFromDisk();
                break;
            case FROM_CLOUD:
                observable = loadFromCloud(timeout, unit);
                break;
            case FROM_DISK_IF_EXISTS:
                // For example, if the disk holds 3 labels, the flatMap re-emits those 3 and no
                // request is made. If the disk holds none, the cloud fetch runs.
                observable = loadFromDisk().flatMap(LabelsFromDiskFunction.create(this, timeout, unit));
                break;
            default:
                // Reached only for a constant not handled above. A null source fails at the switch
                // with a NullPointerException before reaching here.
                throw new IllegalArgumentException("Unknown LoadStrategy provided");
        }

        return observable;
    }

    ObservableSource<List<Label>> loadFromCloudIfEmpty(long timeout,
                                                 TimeUnit unit,
                                                 List<Label> labels) throws Exception {
        if (labels.isEmpty()) {
            return loadFromCloud(timeout, unit);
        }

        return Observable.just(labels);
    }

    private Observable<List<Label>> loadFromCloud(long timeout, TimeUnit unit) {
        // Reuse the request that is still in the cache instead of starting a new one
        Observable<List<Label>> observable = getRunningRequest();
        if (observable != null) {
            Logger.info(getClass().getSimpleName()
                    + " already executing. Return running observable");
        } else {
            observable = fetchFromCloud(timeout, unit);
            // The caller receives the Observable returned by put, not the local one.
            observable = cache.put(getCacheKey(), observable);
        }
        return observable;
    }

    private Observable<List<Label>> fetchFromCloud(long timeout, TimeUnit unit) {
        // observeOn(ioScheduler()) before doOnNext keeps the save on the IO scheduler. Because
        // timeout sits after the save, its window covers the network response plus the save.
        return remote.getPersonLabels()
                .observeOn(ioScheduler())
                .doOnNext(LabelsSaveConsumer.create(this))
                .timeout(timeout, unit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

    /**
     * Clearing first makes the stored labels exactly the fetched list, rather than a merge with
     * older entries.
     */
    final void saveLabels(List<Label> labels) throws Exception {
        local.clearLabels();
        local.setLabels(labels);
    }

    private Observable<List<Label>> loadFromDisk() {
        // Observable.just reads the store immediately, on the calling thread, not at subscription
        // time.
        return Observable.just(local.getLabels());
    }

    private String getCacheKey() {
        return this.getClass().getName();
    }

    /**
     * After eviction, the next cloud load starts a fresh fetch.
     */
    public void clearCache() {
        cache.evict(getCacheKey());
    }

    public Observable<List<Label>> getRunningRequest() {
        return cache.get(getCacheKey());
    }

    /**
     * True while any value is stored under this class's key.
     */
    public boolean isRunning() {
        return ((Observable) cache.get(getCacheKey())) != null;
    }

}
