/*
 * Loads ticket filter sets together with their counts from local storage, from the remote
 * repository or from both, as chosen by the DataSource passed to load. A disk read pairs each
 * stored set with its stored counts. A cloud read fetches a page, stores it with cachePage, then
 * fetches counts for each set and gathers them into one list. A running cloud request is kept in
 * the KeyValueStore under the class name so that repeated calls share it; work runs on the I/O
 * scheduler and results arrive on the main scheduler.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.FilterSet;
import com.ralnoro.android.domain.entity.ticket.FilterSetWithCounts;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TicketFilterLoader extends BaseHelpdeskSource {

    private final KeyValueStore requestManager;
    private final TicketRepository remote;
    private final TicketSettingsStore local;
    private final CountLoader countsApi;

    public TicketFilterLoader(Syncer syncer, Loader loader, KeyValueStore requestManager, TicketRepository remote, TicketSettingsStore local, CountLoader countsApi) {
        super(syncer, loader);
        this.requestManager = requestManager;
        this.remote = remote;
        this.local = local;
        this.countsApi = countsApi;
    }

    /**
     * For example, FROM_DISK_IF_EXISTS goes on to the cloud when the disk list is empty, but a
     * disk list of two sets is emitted as is with no network call.
     */
    public Observable<List<FilterSetWithCounts>> load(DataSource strategy, int page, int pageSize, long timeoutDuration, TimeUnit timeoutUnit) {
        switch (strategy) {
            case FROM_DISK:
                return loadFromDisk();
            case FROM_CLOUD:
                return loadFromCloud(page, pageSize, timeoutDuration, timeoutUnit);
            case FROM_DISK_IF_EXISTS:
                return loadFromDisk().flatMap(CloudLoadFunction.create(this, page, pageSize, timeoutDuration, timeoutUnit));
            case FROM_DISK_THEN_FROM_CLOUD:
                // loadFromCloud runs here at once, so the request is registered in the store
                // immediately, but startWith subscribes to it only after the disk list has
                // completed.
                return loadFromCloud(page, pageSize, timeoutDuration, timeoutUnit).startWith(loadFromDisk());
            default:
                throw new IllegalArgumentException("Unknown LoadStrategy provided");
        }
    }

    ObservableSource loadFromCloudIfEmpty(int page, int pageSize, long timeoutDuration, TimeUnit timeoutUnit, List<FilterSetWithCounts> cached) throws Exception {
        if (!cached.isEmpty()) {
            return Observable.just(cached);
        }

        return loadFromCloud(page, pageSize, timeoutDuration, timeoutUnit);
    }

    public Observable<List<FilterSetWithCounts>> loadFromCloud(int page, int pageSize, long timeoutDuration, TimeUnit unit) {
        // When a request is already stored it is returned as is, and the page, size and timeout
        // given in this call are not used.
        Observable<List<FilterSetWithCounts>> observable = getRunningRequest();
        if (observable != null) {
            Logger.info(getClass().getSimpleName() + " already executing. Return running observable");
        } else {
            observable = fetchPages(page, pageSize, timeoutDuration, unit);
            observable = requestManager.put(key(), observable);
        }
        return observable;
    }

    public Observable<List<FilterSetWithCounts>> loadFromDisk() {
        // An empty stored list still produces one emission from toList, an empty list, and that is
        // what sends FROM_DISK_IF_EXISTS on to the cloud.
        return Observable.fromCallable(local::getFilterSets)
                .flatMapIterable(ListToIterableFunction.getInstance())
                .flatMap(LoadCountsFunction.create(this))
                .toList()
                .toObservable()
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());

    }

    /**
     * A List already implements Iterable, so the same list object is returned.
     */
    static Iterable<FilterSet> asIterable(List<FilterSet> items) throws Exception {
        return items;
    }

    ObservableSource loadCountsFor(FilterSet set) throws Exception {
        return Observable.just(FilterSetWithCounts.create(set, local.getCounts(set.id())));
    }

    private Observable<List<FilterSetWithCounts>> fetchPages(int page, int pageSize, long timeoutDuration, TimeUnit unit) {
        // doOnNext stores the page before it is split, so storing does not wait on the count
        // lookups. flatMap merges count results as they arrive, so the final list may not follow
        // page order. The timeout covers the page request and all lookups up to toList, and each
        // lookup also has its own 10 second limit in fetchCounts.
        return remote.getFilterSets(page, pageSize)
                .observeOn(ioScheduler())
                .doOnNext(CachePageConsumer.create(this, page))
                .flatMapIterable(ListExtractor.getInstance()) // Return each item in the list into an observable
                .flatMap(FetchCountsFunction.create(this))
                .toList()
                .toObservable()
                .timeout(timeoutDuration, unit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());

    }

    /**
     * Page 1 wipes the stored filter sets and counts before saving, so a full reload does not keep
     * stale entries. Later pages only add to what is stored.
     */
    final void cachePage(int page, PaginableList<FilterSet> response) throws Exception {
        if (page == 1) {
            local.clearFilterSets();
            local.clearAllCounts();
        }

        local.setFilterSets(response.list());
    }

    /**
     * The field options stored for the set's id are sent with the count request, and the 10 second
     * limit here does not follow the caller's timeout.
     */
    final ObservableSource fetchCounts(FilterSet set) throws Exception {
        int id = set.id();
        Map<Integer, String> fields = local.getFieldOptions(id);
        return countsApi.loadCounts(id, fields, 10L, TimeUnit.SECONDS)
                .map(AttachCountsFunction.create(set));
    }

    static FilterSetWithCounts attachCounts(FilterSet set, List counts) throws Exception {
        return FilterSetWithCounts.create(set, counts);
    }

    /**
     * The key is the runtime class name, so instances of the same class that share a store see
     * each other's running request.
     */
    private String key() {
        return getClass().getName();
    }

    /**
     * Returns whatever the store holds under this class's key; isRunning reads null as no request
     * in progress.
     */
    public Observable<List<FilterSetWithCounts>> getRunningRequest() {
        return requestManager.get(key());
    }

    public boolean isRunning() {
        return getRunningRequest() != null;
    }

}
