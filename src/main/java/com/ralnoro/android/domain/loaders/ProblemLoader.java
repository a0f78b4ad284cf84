/*
 * Loader of paged problems that adds two things to AbstractProblemLoader: its own cache key, and a
 * public entry point that always fetches with the flag set to false.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.Problem;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class ProblemLoader extends AbstractProblemLoader {
    public ProblemLoader(final Syncer accountStore, final Loader cache, final KeyValueStore keyValueStore, final TicketRepository problemApi, final TicketPager ticketStore) {
        super(accountStore, cache, keyValueStore, problemApi, ticketStore);
    }

    @Override protected String cacheKey() {
        // getClass gives the runtime class, so a subclass gets its own key while all ProblemLoader
        // instances share one.
        return getClass().getName();
    }

    public Observable<PaginableList<Problem>> loadProblems(final int skip, final int limit, final long timeout, final TimeUnit unit) {
        return super.fetch(false, skip, limit, timeout, unit);
    }
}
