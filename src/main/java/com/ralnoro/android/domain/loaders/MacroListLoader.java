/*
 * Loads the macro list from local settings, from the remote repository, or from a mix of both
 * chosen by DataSource. A cloud load starts at page 1 with a page size of 200. It then recurses
 * through loadPage and accumulatePage, saving each page locally and adding its items to one shared
 * list until the pagination reports no more data. Only the final accumulated list is emitted from
 * a cloud load, on the main scheduler. The disk read runs on the io scheduler, and each path has
 * its own timeout.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.Macros;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Loads macros from disk or from the Cloud
 */
public class MacroListLoader extends BaseHelpdeskSource {

    private final TicketRepository remote;
    private final TicketSettingsStore local;

    public MacroListLoader(Syncer scheduler, Loader cache, TicketRepository remote, TicketSettingsStore local) {
        super(scheduler, cache);
        this.remote = remote;
        this.local = local;
    }

    /**
     * Each case returns a cold observable; nothing is read or requested until it is subscribed. An
     * unmatched DataSource throws at call time.
     */
    public Observable<List<Macros>> load(DataSource dataSource, long timeout, TimeUnit unit) {

        Observable<List<Macros>> result;
        switch (dataSource) {
            case FROM_DISK:
                result = loadFromDisk(timeout, unit);
                break;

            case FROM_CLOUD:
                result = loadFromCloud(timeout, unit);
                break;

            case FROM_DISK_IF_EXISTS:
                // The disk list is emitted as is when non-empty; otherwise the whole cloud load is
                // used instead.
                result = loadFromDisk(timeout, unit)
                        .flatMap(MacroCloudFallback.create(this, timeout, unit));
                break;

            case FROM_DISK_THEN_FROM_CLOUD:
                // startWith subscribes to the disk observable first and to the cloud load only
                // after the disk one completes, so subscribers see the stored macros and then the
                // fresh full list.
                result = loadFromCloud(timeout, unit)
                        .startWith(loadFromDisk(timeout, unit));
                break;

            default:
                throw new IllegalArgumentException("Unknown LoadStrategy provided");
        }

        return result;
    }

    /*package*/ ObservableSource<List<Macros>> loadFromCloudIfEmpty(long timeout, TimeUnit unit, List<Macros> macros) throws Exception {
        Observable<List<Macros>> fallback;
        // Empty means the stored macro list has no entries; a disk read that fails never reaches
        // this method, because flatMap is skipped on error.
        if (macros.isEmpty()) {
            fallback = loadFromCloud(timeout, unit);
        } else {
            fallback = Observable.just(macros);
        }
        return fallback;
    }

    private Observable<List<Macros>> loadFromCloud(long timeout, TimeUnit unit) {
        // The outer stream emits only once, with the final accumulated list, so this timeout
        // bounds the whole multi-page load rather than each single page.
        return loadPage(null, 1, 200)
                .timeout(timeout, unit, ioScheduler())
                .observeOn(mainScheduler());
    }

    // Saves each page and keeps requesting the next one while more data is available
    private Observable<List<Macros>> loadPage(final List<Macros> accumulated, final int page, final int pageSize) {
        // Each page is saved before it is accumulated, so if a later page fails the earlier pages
        // are already stored locally.
        return remote.getMacros(page, pageSize)
                .observeOn(ioScheduler())
                .doOnNext(MacroPageSaver.create(this, page))
                .flatMap(MacroPageFetcher.create(this, accumulated, page, pageSize))
                .observeOn(mainScheduler())
                .subscribeOn(ioScheduler());
    }

    /*package*/ void savePage(int page, PaginableList paginableMacros) throws Exception {
        // Macros are cleared only on the first page, so data from later pages of the same load is
        // not wiped.
        if (page == 1) {
            local.clearMacros();
        }
        //noinspection unchecked
        List<Macros> list = paginableMacros.list();
        local.setMacros(list);
    }

    /*package*/ final ObservableSource<List<Macros>> accumulatePage(List accumulated, int page, int pageSize, PaginableList pagedLoad) throws Exception {
        Observable<List<Macros>> result;

        List<Macros> pagedMacros = pagedLoad.list();
        // A null list marks the first page; the new ArrayList is then passed down to every later
        // page, which adds to the same instance.
        if (accumulated == null) {
            accumulated = new ArrayList<>();
        }
        //noinspection unchecked
        accumulated.addAll(pagedMacros);

        // With a page size of 200, a first page of 200 items with more data calls loadPage(list,
        // 2, 200). A second page of 50 items with no more data then emits one list of 250 items.
        if (pagedLoad.pagination().hasMoreData()) {
            Logger.info("Loading macros for page %d", page);
            result = loadPage(accumulated, page + 1, pageSize);
        } else {
            Logger.info("All macros are loaded total size = %d", accumulated.size());
            result = Observable.just(accumulated);
        }

        return result;
    }

    private Observable<List<Macros>> loadFromDisk(long timeout, TimeUnit unit) {
        // The read is deferred until subscription and runs on the io scheduler.
        return Observable.fromCallable(local::getMacros)
                .timeout(timeout, unit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }
}
