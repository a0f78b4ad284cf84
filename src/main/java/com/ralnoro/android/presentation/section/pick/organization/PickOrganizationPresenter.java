/*
 * Holds the picker's state and pushes it to the view as a PickOrganizationModel after every
 * change. Two sources feed it. Paged loading of all organizations sorted by name accumulates pages
 * in organizations, and a single search request replaces searchResults with its hits. A non-null
 * query selects the search list for display, while an empty query resets the search and falls back
 * to the accumulated pages. attachView must precede loadPage and search, since both report through
 * the view.
 */
package com.ralnoro.android.presentation.section.pick.organization;

import com.ralnoro.android.data.json.PagedResponse;
import com.ralnoro.android.data.json.SearchLinkedData;
import com.ralnoro.android.domain.EntityType;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.SortField;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.SearchResults;
import com.ralnoro.android.domain.fetch.usecases.LoadOrganizationsUseCase;
import com.ralnoro.android.domain.search.SearchTickets;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.section.organizations.OrganizationListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public class PickOrganizationPresenter extends BasePresenter<PickOrganizationPresenter.PickOrganizationView> {
    /**
     * Milliseconds a non-empty query waits in the activity's debounce before it is searched.
     */
    public static final long SEARCH_COOLDOWN_ALLOWANCE = 400;
    private final com.ralnoro.android.domain.Availability repository;
    private final LoadOrganizationsUseCase organizationService;
    private final SearchTickets searchService;
    /**
     * Page info from the last loaded page; it is null until the first page arrives, so the first
     * request asks for page 1.
     */
    private Pagination pagination;

    private List<Organization> organizations;
    private Disposable searchSubscription;
    private List<Organization> searchResults;
    /**
     * Null means no search is active and the paged list is shown.
     */
    private CharSequence query;
    private boolean searchInProgress;

    public PickOrganizationPresenter(com.ralnoro.android.domain.Availability repository, LoadOrganizationsUseCase organizationService, SearchTickets searchService) {
        this.repository = repository;
        this.searchService = searchService;
        this.organizationService = organizationService;
        this.organizations = new ArrayList<>();
        this.searchResults = new ArrayList<>();
    }

    @Override
    public void attachView(PickOrganizationView view) {
        super.attachView(view);
        publishState();
        // Only an attach with nothing loaded starts a refresh; otherwise attaching just
        // republishes what is held.
        if (organizations.isEmpty()) {
            loadPage(true);
        }
    }

    private void publishState() {
        // Busy while the loader reports running or a search is pending. Example: with 50
        // organizations shown and the next page in flight, loading and loadingMore are true and
        // showNoResults is false; a finished search with no hits and nothing running sets only
        // showNoResults.
        boolean actorStarted = organizationService.isRunning() || searchInProgress;

        List<Organization> actualList = this.query == null ? organizations : searchResults;
        // New items are built on every publish, so the adapter's addAll is what sets their
        // selected flags again.
        List<OrganizationListItem> items = mapToItems(actualList);
        boolean isLoadingMore = actorStarted && !items.isEmpty();
        boolean showNoResults = !actorStarted && !searchInProgress && items.isEmpty();

        view.render(PickOrganizationModel.create(
                items,
                actorStarted,
                isLoadingMore,
                showNoResults,
                searchInProgress
        ));
    }

    private List<OrganizationListItem> mapToItems(List<Organization> actualList) {
        List<OrganizationListItem> listItems = new ArrayList<>();
        for (Organization organization : actualList) {
            listItems.add(new OrganizationListItem(organization));
        }
        return listItems;
    }

    public void loadPage(boolean refresh) {
        // Without availability the view gets a network error, no request is made and the held
        // state stays as it was.
        if (!repository.isAvailable()) {
            view.showNetworkError();
            return;
        }

        Pagination pagination = this.pagination;
        // A refresh clears the loader's cache, while a plain load stops once the last page
        // reported no more data.
        if (refresh) {
            organizationService.clearCache();
        } else if (pagination != null) {
            if (!pagination.hasMoreData()) {
                return;
            }
        }

        // Requests the next page of 50 rows sorted by name ascending, with a 10-second time
        // argument; for example, after page 3 is stored the request is for page 4. State is
        // published on subscribe, each page is appended in doOnNext, and state is published again
        // on completion.
        addDisposable(
                organizationService.loadOrganizations(
                        SortField.BY_NAME,
                        SortOrder.ASCENDING,
                        pagination == null ? 1 : pagination.page() + 1,
                        50,
                        10, TimeUnit.SECONDS)
                        .doOnSubscribe(this::onSearchSubscribed)
                        .doOnNext(this::appendPage)
                        .doOnComplete(this::refresh)
                        .subscribe(
                                PickOrganizationPresenter::ignoreList,
                                this::onLoadError)
        );
    }

    final void onSearchSubscribed(Disposable d) throws Exception {
        publishState();
    }

    private void appendPage(PaginableList<Organization> list) throws Exception {
        organizations.addAll(list.list());
        pagination = list.pagination();
    }

    final void refresh() throws Exception {
        publishState();
    }

    private static void ignoreList(PaginableList<Organization> list) throws Exception {
        // it was added in listeners
    }

    /**
     * Publishing again after a failure lets the view reflect the state with whatever pages were
     * already appended.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        Logger.debug("Error loading organizations for mass actions");
        publishState();
    }

    private void resetSearch() {
        searchInProgress = false;
        query = null;
        if (searchResults != null) {
            searchResults.clear();
        }
        // Cancels any running search through the base class's disposable tracking, and logs only
        // when that call returns true.
        if (removeDisposable(searchSubscription)) {
            Logger.info("Search request cancelled");
        }
    }

    public void search(CharSequence query) {
        if (query.length() == 0) {
            resetSearch();
            publishState();
        } else {
            // A changed query drops the old results and request first. Repeating the current query
            // keeps the shown results while the new request runs.
            if (!query.equals(this.query)) {
                resetSearch();
            }
            this.query = query;

            // Builds the request from the query text, restricted to the organization entity type.
            SearchTickets.SearchParams params = new SearchTickets.SearchParams.SearchParamsBuilder(query.toString(), 1, 200)
                    .addItem(EntityType.ORGANIZATION)
                    .build();
            // map, flatMapIterable and toList turn the response into one List emitted as a Single.
            // The two-argument subscribe then hands either that list or the error to
            // onSearchResult.
            addDisposable(
                    searchSubscription = searchService.search(params, 10, TimeUnit.SECONDS)
                            .doOnSubscribe(this::onSearchStarted)
                            .map(PickOrganizationPresenter::extractResults)
                            .flatMapIterable(PickOrganizationPresenter::toIterable)
                            .toList()
                            .subscribe(this::onSearchResult)
            );
        }
    }

    private void onSearchStarted(Disposable d) throws Exception {
        searchInProgress = true;
        publishState();
    }

    private static List<Organization> extractResults(PagedResponse<SearchResults, SearchLinkedData> response) throws Exception {
        // Only the first result group is read; if there is none, get(0) throws, and the error
        // reaches onSearchResult as e.
        return response
                .getData()
                .groupedResults()
                .get(0)
                .resultsList();
    }

    private static Iterable<Organization> toIterable(List<Organization> organizations) throws Exception {
        return organizations;
    }

    final void onSearchResult(List<Organization> results, Throwable e) throws Exception {
        // The flag is cleared on both outcomes so the view stops showing a pending search. On
        // error the previous searchResults stay, which after a query change is the list
        // resetSearch emptied.
        searchInProgress = false;
        if (e != null) {
            Logger.debug("Error searching organizations. Message: " + e.getMessage());
            e.printStackTrace();
        } else {
            searchResults = results;
        }

        publishState();
    }

    public interface PickOrganizationView {
        void render(PickOrganizationModel pickOrganizationModel);

        void showNetworkError();
    }
}
