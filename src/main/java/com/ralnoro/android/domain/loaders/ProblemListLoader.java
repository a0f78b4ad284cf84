/*
 * Problem loader that always fetches with refresh set, using its class name as the in-flight cache
 * key. All fetching, saving and de-duplication come from AbstractProblemLoader.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.Problem;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Loads a list of problems and saves them locally
 */
public class ProblemListLoader extends AbstractProblemLoader {

    public ProblemListLoader(Syncer scheduler, Loader cache, KeyValueStore productCache,
            TicketRepository remote, TicketPager local) {
        super(scheduler, cache, productCache, remote, local);
    }

    @Override
    protected String cacheKey() {
        // The runtime class name is used, so a subclass gets its own key and does not share
        // in-flight fetches with this class.
        return getClass().getName();
    }

    public Observable<PaginableList<Problem>> loadProblems(int page, int pageSize, long timeout, TimeUnit unit) {
        // Refresh is always true here. Page 1 therefore sets the loading flag to true, and every
        // page is saved with refresh set.
        return super.fetch(true, page, pageSize, timeout, unit);
    }
}
