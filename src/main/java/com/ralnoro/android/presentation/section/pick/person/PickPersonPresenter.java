/*
 * Drives a person-picker screen. It pages through the full person list from LoadPersonList and
 * runs text searches through SearchTickets, keeping both results and pushing one combined
 * PickPersonState to the view after each step. Loads and searches are RxJava chains whose
 * callbacks pass through small adapter classes in this package into the package-private methods
 * here. Those methods update the shared fields and call publishState. A null query makes the view
 * show the loaded list; any other query shows searchResults.
 */
package com.ralnoro.android.presentation.section.pick.person;

import com.ralnoro.android.data.json.PagedResponse;
import com.ralnoro.android.data.json.SearchLinkedData;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.EntityType;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.PersonSortField;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.SearchResults;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.interactor.load.LoadPersonList;
import com.ralnoro.android.domain.search.SearchTickets;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.section.contacts.people.PersonItem;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PickPersonPresenter
        extends BasePresenter<PickPersonPresenter.PickPersonView> {

    /**
     * Number of people requested per page in loadPage.
     */
    private static final int PAGE_SIZE = 50;

    private final Availability session;
    private final SearchTickets searchRepository;
    private final LoadPersonList listRepository;
    private final boolean agentsOnly;
    private final boolean excludeAgents;

    /**
     * Last non-empty search text. It is null while no search is active, which makes publishState
     * show people instead of searchResults.
     */
    private CharSequence query;
    /**
     * Subscription of the most recent search, kept so clearSearch can cancel it.
     */
    private Disposable searchDisposable;
    /**
     * Every person loaded so far, across all pages. onPageLoaded only ever appends to it.
     */
    private List<Person> people;
    private List<Person> searchResults;
    /**
     * True from a search's subscription until its result or error arrives.
     */
    private boolean searching;
    /**
     * Paging position taken from the last loaded page. It stays null until the first page arrives,
     * which makes loadPage request page 1.
     */
    private Pagination pagination;

    public PickPersonPresenter(
            Availability session,
            LoadPersonList listRepository,
            SearchTickets searchRepository,
            boolean agentsOnly,
            boolean excludeAgents
    ) {
        this.session = session;
        this.searchRepository = searchRepository;
        this.listRepository = listRepository;
        this.agentsOnly = agentsOnly;
        this.excludeAgents = excludeAgents;
        people = new ArrayList<>();
        searchResults = new ArrayList<>();
    }

    /**
     * Publishes immediately so a newly attached view gets the current state. It then starts a load
     * only when nothing has been loaded yet, so reattaching keeps what was already fetched.
     */
    @Override
    public void attachView(PickPersonView view) {
        super.attachView(view);
        publishState();
        if (people.isEmpty()) {
            loadPage(true);
        }
    }

    // Rebuilds the view state from the current list, search and loading flags.
    final void publishState() {
        // Example: a running load with 3 people and no query gives contentVisible true, hasData
        // true, emptyVisible false. No load, no search and no people gives false, false, true. No
        // load, no search and 3 people gives all three false.
        boolean contentVisible = listRepository.isRunning() || searching;
        // The query, not the searching flag, picks the list. A finished search therefore keeps
        // showing its results until clearSearch resets the query.
        List<PersonItem> items = toItems(query == null ? people : searchResults);
        boolean hasData = contentVisible && !items.isEmpty();
        boolean emptyVisible = !contentVisible && !searching && items.isEmpty();
        PickPersonState data = PickPersonState.create(
                items,
                contentVisible,
                hasData,
                emptyVisible,
                searching
        );
        view.showState(data);
    }

    private List<PersonItem> toItems(List<Person> people) {
        List<PersonItem> items = new ArrayList<>();
        for (Person person : people) {
            items.add(new PersonItem(person));
        }
        return items;
    }

    /**
     * fromStart only clears the repository cache. The page number still comes from the stored
     * pagination, so it is 1 only before any page has loaded. Without fromStart, the call returns
     * early once the last pagination reports no more data.
     */
    public void loadPage(boolean fromStart) {
        Pagination pagination = this.pagination;
        if (fromStart) {
            listRepository.clearCache();
        } else if (pagination != null && !pagination.hasMoreData()) {
            return;
        }
        // The cache has already been cleared at this point, even when this check stops the load
        // and tells the view there is no account.
        if (!session.isAvailable()) {
            view.showNoAccount();
            return;
        }
        final PersonSortField sort = PersonSortField.BY_NAME;
        final SortOrder order = SortOrder.ASCENDING;
        // Example: a last loaded page of 2 gives page 3, requested with 50 entries.
        final int page = pagination == null ? 1 : pagination.page() + 1;
        LoadPersonList.LoadPersonListParams.Builder builder = LoadPersonList.LoadPersonListParams.builder()
                .setSource(sort)
                .setFilter(order)
                .setPage(page)
                .setPageSize(PAGE_SIZE);
        // When both flags are set, the excludeAgents step runs last, so forceRefresh ends up
        // false.
        if (agentsOnly) {
            builder = builder.setForceRefresh(true);
        }
        if (excludeAgents) {
            builder = builder.setForceRefresh(false);
        }
        final LoadPersonList.LoadPersonListParams params = builder.build();
        // Callback order: doOnSubscribe publishes state, doOnNext stores each page, and
        // doOnComplete publishes again. The subscriber's own onNext does nothing, and its error
        // handler logs the failure and republishes.
        Disposable disposable = listRepository.load(
                params,
                false,
                10,
                TimeUnit.SECONDS
        )
                .doOnSubscribe(LoadSubscribeConsumer.create(this))
                .doOnNext(PageLoadedConsumer.create(this))
                .doOnComplete(LoadCompleteAction.create(this))
                .subscribe(
                        IgnorePageConsumer.getInstance(),
                        LoadErrorConsumer.create(this)
                );
        addDisposable(disposable);
    }

    final void onLoadSubscribed(Disposable disposable) throws Exception {
        publishState();
    }

    /**
     * Appends rather than replaces, so consecutive pages build one list. Pagination is overwritten
     * with the newest page's values.
     */
    void onPageLoaded(PaginableList<Person> page) throws Exception {
        people.addAll(page.list());
        pagination = page.pagination();
    }

    /**
     * Receives each page as the final onNext. It has nothing left to do, because onPageLoaded has
     * already stored the page.
     */
    static void onLoadComplete(PaginableList<Person> page) throws Exception {
    }

    /**
     * people and pagination keep whatever earlier pages stored, so a later loadPage resumes after
     * the last successful page.
     */
    void onLoadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        Logger.debug("Error loading people for mass actions");
        publishState();
    }

    /**
     * After this runs, publishState falls back to the loaded list. Any running search is cancelled
     * through removeDisposable, and a log line is written when that reports a removal.
     */
    private void clearSearch() {
        searching = false;
        query = null;
        if (searchResults != null) {
            searchResults.clear();
        }
        if (removeDisposable(searchDisposable)) {
            Logger.info("Search request cancelled");
        }
    }

    /**
     * An empty text leaves search mode at once. A changed text first clears the old search, while
     * repeating the same text skips that step, so its results stay visible until new ones arrive.
     * A null query throws NullPointerException at query.length().
     */
    public void search(CharSequence query) {
        if (query.length() == 0) {
            clearSearch();
            publishState();
        } else {
            if (!query.equals(this.query)) {
                clearSearch();
            }
            this.query = query;
            // The builder receives the text together with 1 and 200, and results are limited to
            // EntityType.PERSON.
            SearchTickets.SearchParams params = new SearchTickets.SearchParams.SearchParamsBuilder(
                    query.toString(),
                    1,
                    200
            ).addItem(EntityType.PERSON).build();
            // doOnSubscribe sets searching, map takes the person list, flatMapIterable emits each
            // person, filter applies matchesFilter, and toList gathers the survivors for
            // onSearchResult. An exception in any step reaches onSearchResult as the error.
            searchDisposable = searchRepository.search(params, 10, TimeUnit.SECONDS)
                    .doOnSubscribe(SearchSubscribeConsumer.create(this))
                    .map(ExtractPersonsFunction.getInstance())
                    .flatMapIterable(AsIterableFunction.getInstance())
                    .filter(FilterPersonPredicate.create(this))
                    .toList()
                    .subscribe(SearchResultBiConsumer.create(this));
            addDisposable(searchDisposable);
        }
    }

    void onSearchSubscribed(Disposable disposable) throws Exception {
        searching = true;
        publishState();
    }

    static List extractPersons(PagedResponse<SearchResults, SearchLinkedData> searchResults) throws Exception {
        // Only the first entry of groupedResults is read; any later groups are ignored.
        return searchResults.getData().groupedResults().get(0).resultsList();
    }

    /**
     * Returns the same list as an Iterable so flatMapIterable can emit its elements one by one.
     */
    static Iterable asIterable(List list) throws Exception {
        return list;
    }

    /**
     * agentsOnly takes precedence over excludeAgents. With both set, only agents pass; with
     * neither set, everyone passes.
     */
    boolean matchesFilter(Person person) throws Exception {
        boolean agent;
        if (agentsOnly) {
            agent = person.isAgent();
        } else {
            if (excludeAgents) {
                agent = !person.isAgent();
            } else {
                agent = true;
            }
        }
        return agent;

    }

    /**
     * RxJava supplies either a list or an error. On error, the previous searchResults stay in
     * place; on success, the filtered list replaces them. In both cases searching ends and the
     * view is refreshed.
     */
    final void onSearchResult(List<Person> result, Throwable problem) throws Exception {
        searching = false;
        if (problem != null) {
            Logger.debug("Error searching people. Message: " + problem.getMessage());
            problem.printStackTrace();
        } else {
            this.searchResults = result;
        }
        publishState();
    }

    /**
     * showState receives every rebuilt state, and showNoAccount is called when loadPage finds the
     * session unavailable.
     */
    public interface PickPersonView {
        void showState(PickPersonState state);

        void showNoAccount();
    }
}
