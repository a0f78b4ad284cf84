/*
 * Drives the ticket filter screen. It loads filter sets and custom fields through RxJava and keeps
 * them, with the loading and refreshing flags, as presenter state. From that state it builds a
 * flat list of section headers, filter rows and nested sub-rows for the view. Attaching a view
 * either joins a filter-set request that is already running or starts one; the start, completion
 * and error callbacks each call reloadFilterSets to rebuild and redraw. Choosing a filter writes a
 * new tickets request to the settings store and marks the ticket list dirty.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.Count;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.settings.ticket.TicketGroupFieldSettings;
import com.ralnoro.android.domain.entity.ticket.FilterSet;
import com.ralnoro.android.domain.entity.ticket.FilterSetWithCounts;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.loaders.AbstractTicketsRequest;
import com.ralnoro.android.domain.loaders.CountLoader;
import com.ralnoro.android.domain.loaders.CustomFieldLoader;
import com.ralnoro.android.domain.loaders.TicketFilterLoader;
import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.util.CompareUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TicketFiltersPresenter extends BasePresenter<TicketFiltersPresenter.View> {

    /**
     * Methods below call these on the inherited view field, so they expect attachView to have run
     * first.
     */
    public interface View {
        void showFilterItems(FilterListState filterListState);

        void showLoadError();

        void showNoConnection();

        void notifyDataChanged();
    }

    private final AppPreferences appPreferences;
    private final Availability connectivity;
    private final Refresher refresher;
    private final Loader loader;
    private final TicketSettingsStore ticketSettingsStore;
    private final TicketFilterLoader filterSetLoader;
    private final CountLoader countLoader;
    private final CustomFieldLoader customFieldLoader;
    private final SettingsRepository settingsRepository;

    //Fetch State
    private boolean isLoading;
    /**
     * isRefreshing marks a user-started refresh and is the only flag kept across saveState and
     * restoreState; isLoading is re-read from the loader on each attach instead.
     */
    private boolean isRefreshing;
    /**
     * Stays null until a load result is stored; loadFilterSets uses null to choose between
     * starting a request and just redrawing cached sets.
     */
    private List<FilterSet> filterSets;
    /**
     * Custom fields keyed by id; null means not loaded yet, which is what lets loadCustomFields
     * skip repeat fetches.
     */
    private Map<Integer, CustomField> customFields;

    public TicketFiltersPresenter(AppPreferences appPreferences,
                                  Availability connectivity,
                                  Refresher refresher,
                                  Loader loader,
                                  TicketSettingsStore ticketSettingsStore,
                                  TicketFilterLoader filterSetLoader,
                                  CountLoader countLoader,
                                  CustomFieldLoader customFieldLoader,
                                  SettingsRepository settingsRepository) {
        this.appPreferences = appPreferences;
        this.connectivity = connectivity;
        this.refresher = refresher;
        this.loader = loader;
        this.ticketSettingsStore = ticketSettingsStore;
        this.filterSetLoader = filterSetLoader;
        this.countLoader = countLoader;
        this.customFieldLoader = customFieldLoader;
        this.settingsRepository = settingsRepository;
    }

    @Override
    public void attachView(View view) {
        super.attachView(view);
        // Each attach triggers loading, so a recreated view either rejoins a running request or
        // redraws the sets the presenter still holds.
        loadFilterSets();
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        // Only the refreshing flag goes into the bundle; filter sets and custom fields are kept by
        // the presenter instance or fetched again.
        state.putBoolean("SS_IS_REFRESHING", isRefreshing);
    }

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);
        isRefreshing = state.getBoolean("SS_IS_REFRESHING");
    }

    private void loadFilterSets() {
        // Seeds isLoading from the loader, so a request started before this attach still shows as
        // loading.
        isLoading = filterSetLoader.isRunning();
        // Three cases: a running request is rejoined; with no sets yet, a non-user refresh reads
        // from disk if present; with cached sets the list is only redrawn, and isRefreshing is
        // cleared because no refresh runs.
        if (!resubscribeIfRunning()) {
            if (filterSets == null) {
                refreshFilterSets(false);
            } else {
                isRefreshing = false;
                reloadFilterSets();
            }
        }
        // Runs in all three cases; it returns early once custom fields are held.
        loadCustomFields();
    }

    /**
     * Redraws only on success; on error the current list stays as it is.
     */
    void onFetchFinished(boolean hasError) {
        if (!hasError) {
            reloadFilterSets();
        }
    }

    /**
     * Builds the next request from the current one, keeping its query and owner. A top-level
     * filter sets the page to its own id. A nested filter sets the page to its parent's id and
     * adds an extra that maps its type to its id: parent 5 with child type "x" and id 7 gives page
     * 5 and extras {x=7}.
     */
    public void applyFilter(Count filter, Count parentFilter) {
        String query;
        AbstractTicketsRequest oldFilter = ticketSettingsStore.getTicketFilter();
        query = oldFilter.getQuery();
        SortOrder sortOrder = oldFilter.getOwner();
        AbstractTicketsRequest.Builder builder = AbstractTicketsRequest.builder()
                .setPage(parentFilter == null ? filter.id() : parentFilter.id())
                .setQuery(query)
                .setOwner(sortOrder);

        if (parentFilter != null) {
            String nestedFilterKey = typeOf(filter);
            String nestedFilterValue = idOf(filter);
            Map<String, String> extraMap = Collections.singletonMap(nestedFilterKey, nestedFilterValue);
            builder = builder.setExtras(extraMap);
        }
        AbstractTicketsRequest newFilter = builder.build();
        ticketSettingsStore.setTicketFilter(newFilter);
        // Marks the ticket list dirty; this method does not redraw the filter list itself.
        appPreferences.setTicketsTitle(filter.title());
        appPreferences.setTicketsListDirty(true);
    }

    /**
     * idOf and typeOf give the strings that applyFilter writes and buildListItems compares, so
     * changing either format breaks the matching of selected rows.
     */
    private String idOf(Count filter) {
        return String.valueOf(filter.id());
    }

    private String typeOf(Count filter) {
        return filter.type();
    }

    @SuppressLint("UseSparseArrays")
    private void loadCustomFields() {
        // A non-null map means the fields were already loaded by this presenter; an empty result
        // still counts as loaded.
        if (customFields != null) {
            Logger.info("No need to fetch custom fields");
            return;
        }

        final int limit = 200;
        final int page = 1;
        final long timeout = 15;

        // Reads from disk when present and asks for the first 200 fields with a 15 second timeout.
        // On error customFields stays null, since only this class can set it, so the next attach
        // tries again.
        addDisposable(customFieldLoader.load(DataSource.FROM_DISK_IF_EXISTS, page, limit, timeout, TimeUnit.SECONDS)
                .subscribe(CustomFieldsConsumer.create(this), LogErrorConsumer.getInstance()));
    }

    /**
     * Indexes the list by id, where a duplicate id keeps the later field, then tells the view that
     * the data changed.
     */
    final void onCustomFieldsLoaded(List<CustomField> customFields) throws Exception {
        this.customFields = new HashMap<>();
        for (CustomField customField : customFields) {
            this.customFields.put(customField.id(), customField);
        }
        view.notifyDataChanged();
    }

    static void onCustomFieldsError(Throwable throwable) throws Exception {
        Logger.debug("Error loading custom fields");
    }

    public Map<Integer, CustomField> getCustomFields() {
        return customFields;
    }

    /**
     * Wraps list building in a one-shot Flowable that is subscribed on refresher.refresh() and
     * observed on loader.load(); its subscription is added to the presenter's disposables.
     */
    private void reloadFilterSets() {
        addDisposable(io.reactivex.Flowable.fromCallable(FilterItemsCallable.create(this))
                .subscribeOn(refresher.refresh())
                .observeOn(loader.load())
                .subscribe(FilterSetsLoadedConsumer.create(this)));
    }

    /**
     * Reads the filter sets and the request at call time, so the rows show the selection as of
     * this rebuild.
     */
    final List getFilterItems() throws Exception {
        return buildListItems(filterSets, ticketSettingsStore.getTicketFilter());
    }

    final void onFilterSetsLoaded(List<ItemLayoutProvider> items) throws Exception {
        // Example: isLoading true, isRefreshing false and 3 items give footer on, full loader off
        // and empty text off. With 0 items while loading, the full loader shows instead. Not
        // loading with 0 items shows the empty text. A user refresh always shows the full loader
        // and no footer.
        boolean showEmptyErrorText = !isLoading && items.isEmpty();
        boolean showFooter = !isRefreshing && isLoading && !items.isEmpty();
        boolean showFullLoader = isRefreshing || (isLoading && items.isEmpty());
        FilterListState state = FilterListState.create(items, isLoading, showFullLoader, showEmptyErrorText, showFooter);
        view.showFilterItems(state);
    }


    /**
     * Each set adds one section header, then each of its counts adds a filter row followed by that
     * row's nested sub-rows. A set with no counts adds only its header, and null sets give an
     * empty list. getCounts must return a list, not null.
     */
    private List<ItemLayoutProvider> buildListItems(List<FilterSet> filterSetList,
                                                    AbstractTicketsRequest ticketFilter) {
        List<ItemLayoutProvider> filterItems = new ArrayList<>();
        if (filterSetList != null) {
            for (FilterSet filterSet : filterSetList) {
                filterItems.add(FilterSectionItem.create(filterSet));
                List<Count> filters = ticketSettingsStore.getCounts(filterSet.id());
                if (!filters.isEmpty()) {
                    for (Count filter : filters) {
                        int filterSetId = filterSet.id();
                        List<Count> nestedFilters = filter.nested();
                        List<FilterListSubItem> nestedFilterLayoutProviders = new ArrayList<>();
                        boolean isAnyNestedFilterSelected = false;
                        if (nestedFilters != null && !nestedFilters.isEmpty()) {
                            // A sub-row is selected when the request's extras map its type to its
                            // id, the same pair that applyFilter writes.
                            Map<String, String> extraMap = ticketFilter.getExtras();
                            for (int k = 0, nestedFiltersSize = nestedFilters.size(); k < nestedFiltersSize; k++) {
                                Count nestedFilter = nestedFilters.get(k);

                                String nestedFilterKey = typeOf(nestedFilter);
                                String nestedFilterValue = idOf(nestedFilter);
                                boolean isSelected = false;
                                if (extraMap != null && extraMap.containsKey(nestedFilterKey)) {
                                    isSelected = extraMap.get(nestedFilterKey).equals(nestedFilterValue);
                                    if (isSelected) {
                                        isAnyNestedFilterSelected = true;
                                    }
                                }


                                nestedFilterLayoutProviders.add(new FilterListSubItem(
                                        filterSetId,
                                        nestedFilter,
                                        filter,
                                        isSelected));
                            }
                        }

                        // The parent row is selected only when the page matches and none of its
                        // children matched: with page 5 and extras {x=7}, child 7 is highlighted,
                        // not parent 5.
                        boolean isSelected = ticketFilter.getPage() == filter.id() && !isAnyNestedFilterSelected;

                        filterItems.add(new FilterListItem(
                                filterSetId,
                                filter,
                                isSelected));
                        // Sub-rows are built before the parent row and added after it, so the
                        // parent's selection can depend on them.
                        filterItems.addAll(nestedFilterLayoutProviders);
                    }
                }

            }
        }
        return filterItems;
    }

    public List<TicketGroupFieldSettings> getGroupFieldSettings() {
        return settingsRepository.getTicketGroupFieldSettings();
    }

    /**
     * Offline, this shows a notice and stops. Otherwise it puts the value into the map returned
     * for this set, replacing any earlier value for that option, and requests counts for the set
     * with a 10 second timeout.
     */
    public void updateCustomField(int filterSetId, int optionId, String value) {
        if (!connectivity.isAvailable()) {
            view.showNoConnection();
            return;
        }
        int timeout = 10;
        Map<Integer, String> counterOptions = ticketSettingsStore.getFieldOptions(filterSetId);
        counterOptions.put(optionId, value);
        addDisposable(countLoader.loadCounts(filterSetId, counterOptions, timeout, TimeUnit.SECONDS)
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(IgnoreResultConsumer.getInstance(), CustomFieldsErrorConsumer.create(this), LoadCompleteAction.create(this)));
    }

    static void ignoreResult(List<Count> result) throws Exception {
        //no-op
    }

    /**
     * A user action fetches from the cloud and turns on the full-screen loader through
     * isRefreshing; otherwise disk is used if present. Offline, this returns before any flag
     * changes.
     */
    public void refreshFilterSets(boolean isUserAction) {
        if (!connectivity.isAvailable()) {
            view.showNoConnection();
            return;
        }

        isRefreshing = isUserAction;
        DataSource dataSource = isUserAction ? DataSource.FROM_CLOUD : DataSource.FROM_DISK_IF_EXISTS;
        final int limit = 200;
        final int page = 1;
        final long timeout = 10;

        // Mapping to sorted filter sets runs on the computation scheduler; results, errors and
        // completion arrive on the main thread, where the view is touched.
        addDisposable(filterSetLoader.load(dataSource, page, limit, timeout, TimeUnit.SECONDS)
                .doOnSubscribe(LoadStartedConsumer.create(this))
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(filterSetMapper())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(FilterSetsUpdateConsumer.create(this),
                        FilterSetsErrorHandler.create(this),
                        RefreshCompleteAction.create(this)));
    }

    void onLoadStarted(io.reactivex.disposables.Disposable disposable) throws Exception {
        // Marks the presenter as loading and redraws at once, so the loader shows before any data
        // arrives.
        isLoading = true;

        reloadFilterSets();
    }

    final void setFilterSets(List<FilterSet> filterSets) throws Exception {
        this.filterSets = filterSets;
    }

    private io.reactivex.functions.Function<List<FilterSetWithCounts>, List<FilterSet>> filterSetMapper() {
        return FilterSetsMapper.getInstance();
    }

    /**
     * Drops the counts, copies the sets into a new list and sorts it with the shared comparator;
     * the input list is left unchanged, and equal entries keep their order because
     * Collections.sort is stable.
     */
    static List extractFilterSets(List<FilterSetWithCounts> list) throws Exception {
        List<FilterSet> result = new ArrayList();
        FilterSetWithCounts filterSetWithCounts;
        for (FilterSetWithCounts item : list) {
            filterSetWithCounts = item;
            result.add(filterSetWithCounts.filterSet());
        }
        Collections.sort(result, FilterSetDisplayOrderComparator.getInstance());
        return result;
    }

    static int compareByDisplayOrder(FilterSet o1, FilterSet o2) {
        return CompareUtils.compare(o1.displayOrder(), o2.displayOrder());
    }

    /**
     * Both flags are reset before the redraw, so the rebuilt state hides the loaders and shows the
     * empty text if no sets are held.
     */
    final void onLoadComplete() {
        isLoading = false;
        isRefreshing = false;
        reloadFilterSets();
    }

    /**
     * Same reset as completion plus an error message; the redraw still uses any filter sets held
     * from before, so an earlier list stays visible.
     */
    void onLoadError(Throwable throwable) {
        Logger.debug("Error loading ticket filters. Message: " + throwable.getMessage());
        throwable.printStackTrace();
        isLoading = false;
        view.showLoadError();
        isRefreshing = false;
        reloadFilterSets();
    }

    /**
     * Joins the loader's in-flight request instead of starting another, using the same computation
     * and main-thread steps as refreshFilterSets. It returns true when it joined, so
     * loadFilterSets skips a new fetch. It leaves isLoading as seeded from isRunning.
     */
    private boolean resubscribeIfRunning() {
        io.reactivex.Observable<List<FilterSetWithCounts>> request = filterSetLoader.getRunningRequest();
        if (request != null) {
            Logger.info(filterSetLoader.getClass().getSimpleName() + " is running. resubscribe to it");
            addDisposable(request.doOnSubscribe(RefreshStartConsumer.create(this))
                    .observeOn(io.reactivex.schedulers.Schedulers.computation())
                    .map(filterSetMapper())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(FilterSetsResultConsumer.create(this),
                            LoadErrorConsumer.create(this),
                            RefreshCompleteAction.create(this)));
            return true;
        }
        return false;
    }

    /**
     * The Disposable is unused; the call only gives an immediate redraw when the joined request is
     * subscribed.
     */
    void onRefreshStarted(io.reactivex.disposables.Disposable disposable) throws Exception {
        reloadFilterSets();
    }

    /**
     * Stores the sets without redrawing; the redraw comes from onLoadComplete when the stream
     * completes.
     */
    void setFilterSetsFromRunning(List<FilterSet> filterSets) throws Exception {
        this.filterSets = filterSets;
    }
}
