/*
 * Fetches one sorted page of organizations, stores each page in a local pager, and records the
 * sort choice in app preferences. The observable is kept in a shared KeyValueStore keyed by the
 * class name. A repeat call gets that observable back until clearCache evicts it, and getCached
 * and isRunning read the same entry.
 */
package com.ralnoro.android.domain.fetch.usecases;

import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.SortField;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.OrganizationPager;
import com.ralnoro.android.domain.repository.OrganizationRepository;
import com.ralnoro.android.presentation.core.AppPreferences;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class LoadOrganizationsUseCase extends BaseHelpdeskSource {

    private final AppPreferences presentationSession;
    private final OrganizationRepository repository;
    private final KeyValueStore cache;
    private final OrganizationPager diskStore;

    public LoadOrganizationsUseCase(
            Syncer syncer,
            Loader loader,
            AppPreferences presentationSession,
            OrganizationRepository repository,
            OrganizationPager diskStore,
            KeyValueStore cache) {
        super(syncer, loader);
        this.presentationSession = presentationSession;
        this.repository = repository;
        this.diskStore = diskStore;
        this.cache = cache;
    }

    public Observable<PaginableList<Organization>> loadOrganizations(
            SortField orderBy,
            SortOrder orderDirection,
            int page,
            int perPage,
            long timeoutDuration,
            TimeUnit timeoutUnit) {
        // The key ignores the arguments. A call for page 2 made while the page 1 observable is
        // still cached receives the page 1 observable, not a new request.
        Observable<PaginableList<Organization>> observable = getCached();

        // Reuse the request that is already in flight
        if (null != observable) {
            Logger.info(getClass().getSimpleName() + " already executing. Return running observable");

        } else {
            observable = cache.put(
                    getCacheKey(),
                    fetchOrganizations(
                            orderBy,
                            orderDirection,
                            page,
                            perPage,
                            timeoutDuration,
                            timeoutUnit));

        }

        return observable;
    }

    private String getCacheKey() {
        return this.getClass().getName();
    }

    private Observable<PaginableList<Organization>> fetchOrganizations(
            SortField orderBy,
            SortOrder orderDirection,
            int page,
            int perPage,
            long timeoutDuration,
            TimeUnit timeoutUnit) {
        // Here timeout wraps only the repository call. The pager write happens after
        // observeOn(ioScheduler()) switches threads, so it runs on ioScheduler() and is not timed.
        return repository
                .getOrganizations(orderBy, orderDirection, page, perPage)
                .timeout(timeoutDuration, timeoutUnit, ioScheduler())
                .observeOn(ioScheduler())
                .doOnNext(PageLoadConsumer.create(this, orderBy, orderDirection, page))
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());

    }

    /**
     * Sort field and direction are saved before the page, so the preferences hold the latest order
     * even if the pager write throws.
     */
    final void saveOrganizations(SortField orderBy, SortOrder orderDirection, int page, PaginableList result) throws Exception {
        presentationSession.setOrganizationsOrder(orderBy);
        presentationSession.setOrganizationsOrderDirection(orderDirection);

        // The first page replaces whatever was stored before
        if (page == 1) {
            diskStore.refresh();
        }

        diskStore.setOrganizationPage(result);
    }

    public Observable<PaginableList<Organization>> getCached() {
        return cache.get(getCacheKey());
    }

    public void clearCache() {
        cache.evict(getCacheKey());
    }

    public boolean isRunning() {
        final Observable<?> running = getCached();
        return running != null;
    }
}
