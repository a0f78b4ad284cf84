/*
 * Loads workflows from TicketRepository in pages, from the list held in TicketSettingsStore, or
 * from both, as the DataSource strategy says. ListExtractor2 strips cloud results down to their
 * list, and WorkflowListConsumer writes that list to the store through replace. For
 * FROM_DISK_IF_EXISTS, WorkflowPageFunction calls chooseSource to decide whether the cached list
 * is enough.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Fetches a list of workflows from a remote source, caching the response locally afterwards
 * then returns the list back to subscribers.
 */
public class WorkflowFetcher extends BaseHelpdeskSource {

    private final TicketRepository repository;

    private final TicketSettingsStore cache;

    public WorkflowFetcher(Syncer syncer,
                           Loader loader,
                           TicketRepository repository,
                           TicketSettingsStore cache) {
        super(syncer, loader);
        this.repository = repository;
        this.cache = cache;
    }

    public Observable<List<Workflow>> load(DataSource source, int offset, int page, long timeout, TimeUnit unit) {
        Observable<List<Workflow>> obs;

        switch (source) {
            case FROM_CLOUD:
                obs = loadFromCloud(offset, page, timeout, unit);
                break;

            case FROM_DISK:
                // The stored list is read right here, while load runs on the caller's thread and
                // without a timeout; the stream only emits that value.
                obs = loadFromDisk();
                break;

            case FROM_DISK_THEN_FROM_CLOUD:
                // The cached list is emitted first and the fetched page second. The disk value was
                // already read when load was called.
                obs = loadFromCloud(offset, page, timeout, unit)
                        .startWith(loadFromDisk());
                break;

            case FROM_DISK_IF_EXISTS:
                // A non-empty cached list is emitted and the cloud is not asked. An empty one
                // triggers a cloud fetch with the same offset and page.
                obs = loadFromDisk()
                        .flatMap(WorkflowPageFunction.create(this, offset, page, timeout, unit));
                break;
            default:
                throw new IllegalArgumentException("Unknown LoadStrategy provided");
        }

        return obs;
    }

    private Observable<List<Workflow>> loadFromCloud(int offset, int page, long timeout, TimeUnit unit) {
        // The timeout comes before the map and the cache write, so it limits only the repository
        // call. The write runs on ioScheduler(), and results are delivered on mainScheduler().
        return repository.getWorkflows(offset, page)
                .timeout(timeout, unit, ioScheduler())
                .map(ListExtractor2.get())
                .observeOn(ioScheduler())
                .doOnNext(WorkflowListConsumer.create(this))
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

    private Observable<List<Workflow>> loadFromDisk() {
        return Observable.just(cache.getWorkflows());
    }

    ObservableSource chooseSource(int offset, int page, long timeout, TimeUnit unit, List collection) throws Exception {
        // A null collection throws NullPointerException here. The raw list arrives unchecked from
        // the store through flatMap.
        if (!collection.isEmpty()) {
            return Observable.just(collection);
        } else {
            return loadFromCloud(offset, page, timeout, unit);
        }
    }

    /**
     * Clears the stored workflows before storing the new ones, so they are replaced.
     */
    final void replace(List workflows) throws Exception {
        cache.clearWorkflows();
        cache.setWorkflows(workflows);
    }

}
