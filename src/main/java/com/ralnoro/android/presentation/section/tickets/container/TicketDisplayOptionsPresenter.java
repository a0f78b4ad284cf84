/*
 * Drives the tickets container: it tracks which of three screens is shown, loads people page by
 * page, searches agents by query, and folds this into one TicketsContainerState pushed to the
 * view. It also builds and saves the ticket display options and the sort setting through the
 * settings stores and app preferences. attachView renders, shows the current screen, starts the
 * first people load when none are held, and subscribes to search mode and selection mode changes;
 * detachView removes those two subscriptions. Loaders and subscriptions report back through
 * callbacks that call updateView, which derives every flag afresh from the shared fields.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.content.Context;
import android.os.Bundle;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.EntityType;
import com.ralnoro.android.domain.PersonSortField;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.SearchResults;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.settings.ticket.TicketOrderFieldSettings;
import com.ralnoro.android.domain.entity.ticket.DisplayOptions;
import com.ralnoro.android.domain.interactor.load.LoadPersonList;
import com.ralnoro.android.domain.loaders.AbstractTicketsRequest;
import com.ralnoro.android.domain.search.SearchTickets;
import com.ralnoro.android.data.json.PagedResponse;
import com.ralnoro.android.data.json.SearchLinkedData;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.section.contacts.people.PersonItem;
import com.ralnoro.android.presentation.section.main.SearchEnabledState;
import com.ralnoro.android.presentation.section.main.SearchView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TicketDisplayOptionsPresenter extends BasePresenter<TicketDisplayOptionsPresenter.ScreenView> {

    /**
     * Screens are saved to the bundle as Serializable enums, which are stored by constant name, so
     * renaming a constant stops an older saved bundle from restoring.
     */
    public enum Screen {
        TICKETS, FILTERS, SEARCH
    }

    private final AppPreferences appCore;
    private final SearchView searchMode;
    private final SearchEnabledState selectionMode;
    private final SettingsRepository ticketSettings;
    private final TicketSettingsStore displayOptionsStore;
    private final LoadPersonList peopleLoader;
    private final SearchTickets searchService;

    /**
     * Shared by buildDisplayItems and buildCustomFieldItems so both lists sort by the same rule.
     */
    private final Comparator<ItemLayoutProvider> comparator = (m1, m2) -> compareItems(m1, m2);

    /**
     * updateView shows searchResults while a query is set and people otherwise; both lists start
     * empty.
     */
    private List<Person> searchResults;
    private List<Person> people;
    /**
     * Null until the first page arrives, which makes loadPeople request page 1; after that it
     * holds the info of the last loaded page.
     */
    private Pagination pagination;

    /**
     * previousScreen is null until the first setScreen call, and it is the screen that leaving
     * search mode returns to.
     */
    private Screen currentScreen = Screen.TICKETS;
    private Screen previousScreen;

    /**
     * A null query means no search is active; searching stays true from the subscription of a
     * search request until its result arrives or the search is cleared.
     */
    private CharSequence query;
    private boolean searching;

    /**
     * The first two are created on attach and removed on detach; searchSubscription belongs to the
     * current search request.
     */
    private Disposable searchModeSubscription;
    private Disposable selectionModeSubscription;
    private Disposable searchSubscription;

    //region Presenter lifecycle - Managing state
    @Override public void saveState(Bundle savedState) {
        // This writes the current screens into the bundle it is given, while restoreState below
        // reads them back out; the two keys must match between the methods.
        super.saveState(savedState);
        savedState.putSerializable("SS_CURRENT_SCREEN", currentScreen);
        savedState.putSerializable("SS_PREVIOUS_SCREEN", previousScreen);
    }

    @Override public void restoreState(Bundle state) {
        super.restoreState(state);
        // A bundle without these keys leaves both screens null, so updateView then sets neither
        // the tickets nor the filters flag.
        currentScreen = (Screen) state.getSerializable("SS_CURRENT_SCREEN");
        previousScreen = (Screen) state.getSerializable("SS_PREVIOUS_SCREEN");
    }
    //endregion

    //region Presenter lifecycle - Creation
    TicketDisplayOptionsPresenter(AppPreferences appCore, SearchView searchMode, SearchEnabledState selectionMode,
                                  SettingsRepository ticketSettings, TicketSettingsStore displayOptionsStore, LoadPersonList peopleLoader,
                                  SearchTickets searchService) {
        this.appCore = appCore;
        this.searchMode = searchMode;
        this.selectionMode = selectionMode;
        this.ticketSettings = ticketSettings;
        this.displayOptionsStore = displayOptionsStore;
        this.peopleLoader = peopleLoader;
        this.searchService = searchService;

        // Empty lists make attachView's isEmpty check start the first people load.
        this.searchResults = new ArrayList<>();
        this.people = new ArrayList<>();
    }
    //endregion

    //region Presenter lifecycle - Attaching/Detaching view
    private void subscribeSearchMode() {
        // Subscribing only when there is no live subscription keeps repeated attach calls from
        // stacking handlers.
        if (searchModeSubscription == null || searchModeSubscription.isDisposed()) {
            // Each emission switches screens: true opens SEARCH and false returns to
            // previousScreen.
            searchModeSubscription = searchMode.clearVisibleChanges()
                    .subscribe(b -> onSearchModeChanged(b));
            Logger.error(getClass().getSimpleName() + " subscribed to search mode updates");
        }
    }

    private void subscribeSelectionMode() {
        if (selectionModeSubscription == null || selectionModeSubscription.isDisposed()) {
            selectionModeSubscription = selectionMode.enabledObservable()
                    .subscribe(b -> onSelectionModeChanged(b));
            Logger.error(getClass().getSimpleName() + " subscribed to selection mode updates");
        }
    }

    private void unsubscribeSearchMode() {
        if (removeDisposable(searchModeSubscription)) {
            Logger.info(getClass().getSimpleName() + " unsubscribed from search mode updates");
        }
    }

    private void unsubscribeSelectionMode() {
        if (removeDisposable(selectionModeSubscription)) {
            Logger.info(getClass().getSimpleName() + " unsubscribed from selection mode updates");
        }
    }

    /**
     * updateView and showScreen run after super.attachView, since both go through the view.
     */
    @Override public void attachView(ScreenView view) {
        super.attachView(view);
        updateView();
        view.showScreen(currentScreen);
        // People are loaded only when none are held, so a reattach keeps the pages already loaded.
        if (people.isEmpty()) {
            loadPeople(true);
        }
        subscribeSearchMode();
        subscribeSelectionMode();
    }

    @Override public void detachView() {
        super.detachView();
        unsubscribeSearchMode();
        unsubscribeSelectionMode();
    }
    //endregion

    //region Dependencies changes handlers
    private void onSearchModeChanged(Boolean isSearchMode) throws Exception {
        // Example: from FILTERS, entering search stores FILTERS as previousScreen, and leaving
        // search opens FILTERS again, which in turn stores SEARCH as previousScreen.
        setScreen(isSearchMode ? Screen.SEARCH : previousScreen);
    }

    /**
     * The flag is not stored; updateView reads selectionMode.isEnabled again.
     */
    private void onSelectionModeChanged(Boolean isSelectionMode) throws Exception {
        updateView();
    }
    //endregion

    //region Presenter business logic
    public void loadPeople(boolean forceReload) {
        Pagination pagination = this.pagination;
        // A forced reload clears the loader cache but keeps pagination and people, so the
        // requested page still follows the last loaded one.
        if (forceReload) {
            peopleLoader.clearCache();
        } else {
            // Without force, loading stops once the last received page reports no more data.
            if (pagination != null && !pagination.hasMoreData()) {
                return;
            }
        }

        final PersonSortField sortField = PersonSortField.BY_NAME;
        final SortOrder sortOrder = SortOrder.ASCENDING;
        // Example: after page 3 has arrived, the next call asks for page 4 of 50 people.
        final int page = pagination == null ? 1 : pagination.page() + 1;
        // The by-name field is passed to setSource and the ascending order to setFilter.
        final LoadPersonList.LoadPersonListParams loadParams = LoadPersonList.LoadPersonListParams.builder()
                .setSource(sortField)
                .setFilter(sortOrder)
                .setPage(page)
                .setForceRefresh(true)
                .setPageSize(50)
                .build();

        // Pages are appended in onPageLoaded; the view updates on subscribe, on completion and on
        // error, and errors leave earlier pages in place.
        addDisposable(peopleLoader.load(loadParams, false, 10, TimeUnit.SECONDS)
                .doOnSubscribe(s -> onSearchStarted(s))
                .doOnNext(x -> onPageLoaded(x))
                .doOnComplete(() -> onLoadComplete())
                .subscribe(x -> ignorePage(x), e -> { onPeopleError(e); updateView(); })
        );
    }

    /**
     * Re-renders when the people load is subscribed, so the view can pick up the loading state.
     */
    private void onSearchStarted(Disposable subscription) throws Exception {
        updateView();
    }

    /**
     * Appends the page and keeps its pagination for the next call; the view is refreshed only when
     * the load completes.
     */
    private void onPageLoaded(PaginableList<Person> x) throws Exception {
        people.addAll(x.list());
        pagination = x.pagination();
    }

    /**
     * Pages are already consumed in doOnNext, so the subscribe consumer has nothing left to do.
     */
    private static void ignorePage(PaginableList<Person> x) throws Exception {}

    private void onLoadComplete() throws Exception {
        updateView();
    }

    /**
     * Only logs; the error handler in loadPeople re-renders afterwards, and the pages loaded
     * earlier stay in place.
     */
    private static void onPeopleError(Throwable x) throws Exception {
        x.printStackTrace();
        Logger.debug("Error loading people for mass actions");
    }

    // Handling search user queries
    private void clearSearch() {
        // Returns to the no-query state: the result list is emptied in place and any running
        // search request is disposed, so its callback no longer updates the state.
        searching = false;
        query = null;
        if(searchResults != null) {
            searchResults.clear();
        }

        if (removeDisposable(searchSubscription)) {
            Logger.info("Search request cancelled");
        }
    }

    public void search(CharSequence query) {
        // An empty query ends the search; with query null, updateView lists the loaded people
        // again.
        if (query.length() == 0) {
            clearSearch();
            updateView();
            return;
        }
        // A new query drops the old results and request; repeating the same query keeps the
        // current results while a new request starts.
        if (!query.equals(this.query)) {
            clearSearch();
        }

        this.query = query;
        // Asks for page 1 with up to 200 hits, limited to persons.
        SearchTickets.SearchParams searchParams = new SearchTickets.SearchParams.SearchParamsBuilder(query.toString(), 1, 200)
                .addItem(EntityType.PERSON)
                .build();

        // Takes the list of the first result group, emits its persons one by one, keeps only
        // agents and collects them; for example, a group of three persons with one agent yields a
        // one-element list.
        searchSubscription = searchService.search(searchParams, 10, TimeUnit.SECONDS)
                .doOnSubscribe(s -> onSearchSubscribed(s))
                .map(x -> extractResults(x))
                .flatMapIterable(l -> flattenResults(l))
                .filter((Person person) -> person.isAgent())
                .toList()
                .subscribe((r, e) -> onSearchResult(r, e));
        addDisposable(searchSubscription);
    }

    private void onSearchSubscribed(Disposable s) throws Exception {
        searching = true;
        updateView();
    }

    /**
     * Reads only group 0; if there are no groups, the exception travels down the chain and reaches
     * onSearchResult as the error.
     */
    private static List<Person> extractResults(PagedResponse<SearchResults, SearchLinkedData> x) throws Exception {
        return x.getData().groupedResults().get(0).resultsList();
    }

    /**
     * Returns the list unchanged so flatMapIterable can emit its elements individually.
     */
    private static Iterable<Person> flattenResults(List<Person> personList) throws Exception {
        return personList;
    }

    /**
     * On error the previous results are kept; in both cases searching ends and the view
     * re-renders.
     */
    private void onSearchResult(List<Person> r, Throwable e) throws Exception {
        searching = false;
        if (e != null) {
            Logger.debug("Error searching people. Message: " + e.getMessage());
            e.printStackTrace();
        } else {
            this.searchResults = r;
        }
        updateView();
    }

    private void updateView() {
        final boolean isSearchMode = searchMode.isClearVisible();
        final boolean isSelectionMode = selectionMode.isEnabled();

        // Example: TICKETS with selection mode on and no search gives showTicketsSelection and
        // showBottomBar true and showTickets false; while in search mode, none of the three screen
        // flags is set.
        final boolean showTickets = (currentScreen == Screen.TICKETS) && !isSearchMode && !isSelectionMode;
        final boolean showFilters = currentScreen == Screen.FILTERS && !isSearchMode && !isSelectionMode;
        final boolean showTicketsSelection = currentScreen == Screen.TICKETS && !isSearchMode && isSelectionMode;
        final boolean showBottomBar = showFilters || showTicketsSelection;
        // Loading covers both a running people load and a running search.
        final boolean loading = peopleLoader.isRunning() || searching;
        // Items are rebuilt from the active list on every call.
        final List<PersonItem> items = toItems((query == null) ? people : searchResults);
        // Example: a second page loading while 50 people are shown gives loading-more true; the
        // first load, with no items yet, gives false.
        final boolean peopleIsLoadingMore = loading && !items.isEmpty();
        // Empty is shown only when nothing is loading and the active list has no items.
        final boolean showEmpty = !loading && !searching && items.isEmpty();
        // True whenever a query is set, whatever the search returned.
        final boolean showSearchEmpty = query != null;

        view.showState(TicketsContainerState.create(
                showTickets,
                showFilters,
                showTicketsSelection,
                showBottomBar,
                loading,
                peopleIsLoadingMore,
                showEmpty,
                searching,
                showSearchEmpty,
                items
        ));
    }

    /**
     * Wraps each person in a new PersonItem, keeping the list order.
     */
    private List<PersonItem> toItems(List<Person> searchResults) {
        final List<PersonItem> items = new ArrayList<>();
        for(Person p : searchResults) {
            items.add(new PersonItem(p));
        }
        return items;
    }

    /**
     * Returns current screen.
     *
     * @return Current screen.
     */
    Screen getScreen() {
        return currentScreen;
    }

    /**
     * Sets current screen.
     *
     * @param screen New screen.
     */
    void setScreen(Screen screen) {
        // Skipping an equal screen keeps previousScreen from being overwritten with the current
        // screen, which would lose the screen to return to.
        if (screen == currentScreen) {
            Logger.info("Trying to open screen that is already opened. Abort...");
            return;
        }
        // The view switches first; then the current screen becomes the previous one before
        // re-rendering.
        view.showScreen(screen);
        previousScreen = currentScreen;
        currentScreen = screen;
        updateView();
    }

    public List<TicketOrderFieldSettings> getTicketOrderSettings() {
        return ticketSettings.getTicketOrderFieldSettings();
    }

    /**
     * Builds the title, three built-in options keyed by their default values, a divider and the
     * settings item. Options missing from the store take default orders 0, 1 and 2.
     */
    public List<ItemLayoutProvider> buildDisplayItems(Context ctx) {
        final Map<String, DisplayOptions> optionsMap = displayOptionsStore.getDisplayOptionsMap();

        final List<ItemLayoutProvider> result = new ArrayList<>();

        result.add(OptionsTitleItem.create());
        {
            DisplayOptions option = optionsMap.get(DisplayOptions.Default.TICKET_ID.value);
            // Ticket id and labels count as enabled when no stored option exists.
            final boolean enabled = (option == null) || option.enabled();
            final int order = (option == null) ? 0 : option.displayOrder();
            result.add(new DisplayOptionItem(
                    ctx.getString(R.string.display_options_ticket_id),
                    DisplayOptions.Default.TICKET_ID.value,
                    order,
                    enabled
            ));
        }

        {
            DisplayOptions option = optionsMap.get(DisplayOptions.Default.LAST_MESSAGE.value);
            // Unlike the other two, last message counts as disabled when no stored option exists.
            final boolean enabled = (option != null) && option.enabled();
            final int order = (option == null) ? 1 : option.displayOrder();

            result.add(new DisplayOptionItem(
                    ctx.getString(R.string.display_options_last_message),
                    DisplayOptions.Default.LAST_MESSAGE.value,
                    order,
                    enabled
            ));
        }

        {
            DisplayOptions option = optionsMap.get(DisplayOptions.Default.LABELS.value);
            final boolean enabled = (option == null) || option.enabled();
            final int order = (option == null) ? 2 : option.displayOrder();

            result.add(new DisplayOptionItem(
                    ctx.getString(R.string.display_options_labels),
                    DisplayOptions.Default.LABELS.value,
                    order,
                    enabled
            ));
        }

        // The settings item takes its two switches from the current preferences.
        result.add(DividerItem.create());
        result.add(new DisplayOptionsSettingsItem(
                appCore.isTicketsShowCustomFields(),
                appCore.isUseTicketsInlineStyle()
        ));

        // Sorting goes through compareItems, which compares only pairs of option items by their
        // order.
        Collections.sort(result, comparator);

        return result;
    }

    /**
     * Returns 0 for the same reference, 1 when either item is not a DisplayOptionItem, and
     * otherwise the result of compareOrder.
     */
    static int compareItems(ItemLayoutProvider m1, ItemLayoutProvider m2) {
        if (m1 == m2) {
            return 0;
        }
        if (!(m1 instanceof DisplayOptionItem && m2 instanceof DisplayOptionItem)) {
            return 1;
        }

        return ((DisplayOptionItem) m1).compareOrder((DisplayOptionItem) m2);
    }

    /**
     * Builds one option per custom field, keyed by the field id as a string and placed after a
     * divider; fields with no stored option are disabled.
     */
    public List<ItemLayoutProvider> buildCustomFieldItems() {
        Map<String, DisplayOptions> optionsMap = displayOptionsStore.getDisplayOptionsMap();
        List<CustomField> fields = displayOptionsStore.getCustomFields();

        final List<ItemLayoutProvider> result = new ArrayList<>();

        result.add(DividerItem.create());

        // Counts only fields without a stored option. Example: fields A with stored order 5, then
        // B and C without options, get orders 5, 0 and 1.
        int defaultIndex = 0;
        for (CustomField f : fields) {
            final String title = f.title();
            final String key = String.valueOf(f.id());
            DisplayOptions option = optionsMap.get(key);
            final boolean enabled = (option != null) && option.enabled();
            final int order;
            if (option == null) {
                order = defaultIndex;
                defaultIndex += 1;
            } else {
                order = option.displayOrder();
            }
            result.add(new DisplayOptionItem(
                    title,
                    key,
                    order,
                    enabled
            ));
        }

        Collections.sort(result, comparator);

        return result;
    }

    /**
     * Returns the same preference that saveDisplayOptions writes from useStyles.
     */
    public boolean isSortEnabled() {
        return appCore.isTicketsShowCustomFields();
    }

    /**
     * Replaces every stored display option, then writes each of the two preferences only if its
     * value changed.
     */
    public void saveDisplayOptions(List<DisplayOptions> displayOptions, boolean useStyles, boolean inlineContent) {
        displayOptionsStore.clearDisplayOptions();
        displayOptionsStore.setDisplayOptions(displayOptions);
        final boolean useStylesBefore = appCore.isTicketsShowCustomFields();
        final boolean inlineContentBefore = appCore.isUseTicketsInlineStyle();
        // The tickets list is marked dirty only by a preference change. Example: useStyles
        // unchanged and inlineContent flipped writes only the inline style flag, once.
        if (useStylesBefore != useStyles) {
            appCore.setTicketsShowCustomFields(useStyles);
            appCore.setTicketsListDirty(true);
        }

        if (inlineContentBefore != inlineContent) {
            appCore.setUseTicketsInlineStyle(inlineContent);
            appCore.setTicketsListDirty(true);
        }
    }

    /**
     * The sort field and order are read from the ticket filter's query and owner.
     */
    public String getSortField() {
        return displayOptionsStore.getTicketFilter().getQuery();
    }

    public SortOrder getSortOrder() {
        return displayOptionsStore.getTicketFilter().getOwner();
    }

    /**
     * Stores a copy of the filter with the new field and order.
     */
    public void setSortOrder(String field, SortOrder sortOrder) {
        final AbstractTicketsRequest filter = displayOptionsStore.getTicketFilter().withQueryAndOwner(field, sortOrder);
        displayOptionsStore.setTicketFilter(filter);
        // Unlike saveDisplayOptions, this marks the list dirty even when the values are unchanged.
        appCore.setTicketsListDirty(true);
    }
    //endregion

    public interface ScreenView {

        /**
         * Receives the whole derived state on each render, not a change.
         */
        void showState(TicketsContainerState state);

        /**
         * Called on attach and on each real screen change.
         */
        void showScreen(Screen screen);

    }

}
