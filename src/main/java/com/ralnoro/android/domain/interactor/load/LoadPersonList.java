/*
 * Loads a page of persons from the remote repository. When asked to, it records the sort settings
 * in AppPreferences and stores the page in a PersonPager. A KeyValueStore keyed by this class's
 * name holds the request Observable, so while an entry exists every load call returns that stored
 * Observable. PersonListConsumer runs cacheResult as a doOnNext side effect on the IO scheduler
 * before results are delivered through mainScheduler(). LoadPersonListParams carries the query
 * options.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.PersonSortField;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.PersonPager;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class LoadPersonList extends BaseHelpdeskSource {

    private final PersonRepository remote;
    private final AppPreferences view;
    private final KeyValueStore requestCache;
    private final PersonPager localStore;

    public LoadPersonList(Syncer syncer,
                          Loader loader,
                          AppPreferences view,
                          KeyValueStore requestCache,
                          PersonRepository remote,
                          PersonPager localStore) {
        super(syncer, loader);

        this.view = view;
        this.remote = remote;
        this.requestCache = requestCache;
        this.localStore = localStore;
    }

    /**
     * The params, cache flag and timeout are used only when no request is stored. For example, a
     * page 2 call made while a page 1 request is stored receives the page 1 Observable.
     */
    public Observable<PaginableList<Person>> load(LoadPersonListParams params,
                                                  boolean cache,
                                                  long timeout,
                                                  TimeUnit unit) {
        // Reuse the request that is still in the cache instead of starting a new one
        Observable<PaginableList<Person>> observable = getRunningRequest();
        if (observable != null) {
            Logger.info(getClass().getSimpleName()
                    + " already executing. Return running observable");
        } else {
            observable = fetchPersons(params, cache, timeout, unit);
            observable = requestCache.put(getCacheKey(), observable);
        }
        return observable;
    }

    private String getCacheKey() {
        return this.getClass().getName();
    }

    private Observable<PaginableList<Person>> fetchPersons(LoadPersonListParams params,
                                                           boolean cache,
                                                           long timeout,
                                                           TimeUnit unit) {
        // Here timeout comes before observeOn and doOnNext, so its window covers only the
        // repository's response, not the time spent in cacheResult.
        return remote.getPersons(params)
                .timeout(timeout, unit, ioScheduler())
                .observeOn(ioScheduler())
                .doOnNext(PersonListConsumer.create(this, cache, params))
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

    /**
     * When cache is false nothing is written. Otherwise the preferences are updated and the page
     * is stored. For example, page 1 triggers localStore.refresh() before setPersonPage, while
     * page 2 or 3 is stored without a refresh.
     */
    final void cacheResult(boolean cache,
                           LoadPersonListParams params,
                           PaginableList<Person> persons) throws Exception {
        if (cache) {
            // getSource and getFilter are saved as the people order and its direction, so the
            // preferences follow the last request that was cached.
            view.setPeopleOrder(params.getSource());
            view.setPeopleOrderDirection(params.getFilter());
            // The first page replaces whatever was stored before
            if (params.getPage() == 1) localStore.refresh();
            localStore.setPersonPage(persons);
        }
    }

    /**
     * After eviction, the next load call starts a new fetch with its own params.
     */
    public void clearCache() {
        requestCache.evict(getCacheKey());
    }

    public Observable<PaginableList<Person>> getRunningRequest() {
        return requestCache.get(getCacheKey());
    }

    public boolean isRunning() {
        // True while any value is stored under this class's key.
        return ((Observable) requestCache.get(getCacheKey())) != null;
    }

    /**
     * AutoValue value class. Its implementation, AutoValue_LoadPersonListParams, is generated at
     * build time with equals, hashCode and toString over all properties. Several properties are
     * boxed types.
     */
    @AutoValue
    public abstract static class LoadPersonListParams {

        public static LoadPersonListParams.Builder builder() {
            return new AutoValue_LoadPersonListParams.Builder();
        }

        public abstract PersonSortField getSource();

        public abstract SortOrder getFilter();

        public abstract int getPage();

        public abstract int getPageSize();

        public abstract List<Integer> getIds();

        public abstract String getQuery();

        public abstract Integer getSortOrder();

        public abstract Boolean isForceRefresh();

        public abstract Boolean isCacheable();

        public abstract Boolean isPaginated();

        public abstract List<Integer> getExcludedIds();

        public abstract List<Integer> getIncludedIds();

        public abstract List<String> getFields();

        public abstract Map<String, String> getExtras();

        /**
         * The builder declares setters for five properties: page, filter, source, forceRefresh and
         * pageSize.
         */
        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder setPage(int value);

            public abstract Builder setFilter(SortOrder filter);

            public abstract Builder setSource(PersonSortField source);

            public abstract Builder setForceRefresh(Boolean forceRefresh);

            public abstract LoadPersonListParams build();

            public abstract LoadPersonListParams.Builder setPageSize(int value);
        }
    }
}
