/*
 * Fetches one page of problems from the remote repository, saves it into the local ticket pager
 * and delivers it on the main scheduler. Subclasses supply only the cache key. fetch stores the
 * in-flight observable in a key-value store under that key, so a second caller gets the same
 * observable instead of starting another request. Each emitted page goes through ProblemPageSaver
 * back into savePage on the io scheduler. In this class only invalidate removes the stored entry,
 * so getRunning and isRunning report it until then.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.Problem;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public abstract class AbstractProblemLoader extends BaseHelpdeskSource {

    /**
     * Holds the productCache argument, not the Loader named cache in the constructor, which goes
     * only to the superclass. Every cache call in this class uses this store, keyed by cacheKey().
     */
    protected final KeyValueStore cache;
    protected final TicketRepository remote;
    protected final TicketPager local;

    protected AbstractProblemLoader(Syncer scheduler, Loader cache, KeyValueStore productCache,
                                    TicketRepository remote, TicketPager local) {
        super(scheduler, cache);
        this.cache = productCache;
        this.remote = remote;
        this.local = local;
    }

    /**
     * Fetches problems from the cloud and stores them locally.
     * If a fetch is already running, the running observable is returned.
     */
    protected Observable<PaginableList<Problem>> fetch(boolean refresh, final int page, final int pageSize,
                                                        long timeout, TimeUnit unit) {
        Observable<PaginableList<Problem>>  problems = getRunning();
        if (problems != null) {
            Logger.info(getClass().getSimpleName() + " already executing. Return running observable");
        } else {
            Observable<PaginableList<Problem>> cloudFetch = fetchFromCloud(refresh, page, pageSize, timeout, unit);
            // The cloud observable is stored before anyone subscribes, and the value put returns
            // is what the caller receives, so a later getRunning sees this same entry.
            problems = cache.put(cacheKey(), cloudFetch);
        }

        return problems;
    }

    private Observable<PaginableList<Problem>> fetchFromCloud(boolean refresh, final int page, final int pageSize,
                                                              long timeout, TimeUnit unit) {
        // Each page is saved on the io scheduler upstream of the timeout operator, so time spent
        // saving counts against the timeout. Results are delivered on the main scheduler.
        return remote.getProblems(refresh, page, pageSize)
                .observeOn(ioScheduler())
                .doOnNext(ProblemPageSaver.create(this, page, refresh))
                .timeout(timeout, unit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

    /*package*/ final void savePage(int page, boolean refresh, PaginableList paginableProblems) throws Exception {
        // Only the first page sets the loading flag from refresh; later pages just go through
        // setProblemPage. For example, page 1 with refresh true calls setTicketsLoading(true) and
        // then setProblemPage(list, true).
        if (page == 1) {
            local.setTicketsLoading(refresh);
        }
        local.setProblemPage(paginableProblems, refresh);
    }

    /**
     * Also used as the key for getRunning and invalidate, so two loaders that return the same key
     * share one in-flight fetch.
     */
    protected abstract String cacheKey();

    public void invalidate() {
        cache.evict(cacheKey());
    }

    public Observable<PaginableList<Problem>> getRunning() {
        return cache.get(cacheKey());
    }

    public boolean isRunning() {
        return getRunning() != null;
    }
}
