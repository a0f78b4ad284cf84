/*
 * Drives a two-section list of open and closed problems shown through a ProblemListView. On attach
 * it first resubscribes to any loader still running; if none is running, it shows the problems
 * already in storage, or starts a first-page refresh when both stored lists are empty. Remote
 * loads all pass through subscribeSource, and their start, completion and error callbacks rebuild
 * the list from TicketPager storage rather than from the loaded pages. Each rebuild runs on the
 * ioScheduler thread and is delivered to the view on the mainScheduler thread. The shared flags
 * fromCache and isRefreshing decide which progress or empty indicator is shown, and isRefreshing
 * is kept across saveState and restoreState.
 */
package com.ralnoro.android.presentation.section.tickets.problems;

import android.os.Bundle;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.ticket.Problem;
import com.ralnoro.android.domain.loaders.ProblemListLoader;
import com.ralnoro.android.domain.loaders.ProblemLoader;
import com.ralnoro.android.domain.loaders.AbstractTicketsRequest;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;
import com.ralnoro.android.presentation.core.AppPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProblemListPresenter extends BasePresenter<ProblemListPresenter.ProblemListView> {
    private final Availability connectivity;
    private final Refresher ioScheduler;
    private final Loader mainScheduler;
    private final TicketPager localProblems;
    private final TicketSettingsStore filterRepository;
    private final AppPreferences screen;

    /**
     * True while a remote load is in flight: onLoadStarted sets it, and completion or error clears
     * it, so the shown items are stored data that may still change.
     */
    private boolean fromCache;
    /**
     * True only for a load started by reloadProblems(true); while set, showItems asks for center
     * progress instead of toolbar progress.
     */
    private boolean isRefreshing;
    private final ProblemListLoader openSource;
    private final ProblemLoader closedSource;

    public ProblemListPresenter(
            AppPreferences screen,
            Availability connectivity,
            Refresher ioScheduler,
            Loader mainScheduler,
            TicketPager localProblems,
            TicketSettingsStore filterRepository,
            ProblemListLoader openSource,
            ProblemLoader closedSource) {
        this.screen = screen;
        this.connectivity = connectivity;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.localProblems = localProblems;
        this.filterRepository = filterRepository;
        this.openSource = openSource;
        this.closedSource = closedSource;
    }

    @Override
    public void attachView(ProblemListView view) {
        super.attachView(view);
        resumeLoadOrShowCached();
    }

    @Override
    public void saveState(Bundle bundle) {
        super.saveState(bundle);
        // The key must match the one read in restoreState.
        bundle.putBoolean("SS_IS_REFRESHING", isRefreshing);
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        isRefreshing = bundle.getBoolean("SS_IS_REFRESHING");
    }


    private void resumeLoadOrShowCached() {
        // Marks the list as pending if either loader is still working, so a reattached view shows
        // a progress indicator.
        fromCache = openSource.isRunning() || closedSource.isRunning();
        // resubscribeActive subscribes to running loads as a side effect, and storage is checked
        // only when no load is running.
        if (!resubscribeActive()) {
            List<Problem> openProblems = localProblems.getProblems(true);
            List<Problem> closedProblems = localProblems.getProblems(false);

            // With nothing stored in either list there is nothing to show, so a refresh from page
            // 1 starts; otherwise the stored items are shown without a network call.
            if (openProblems.isEmpty() && closedProblems.isEmpty()) {
                reloadProblems(true);
            } else {
                isRefreshing = false;
                fetchProblems();
            }
        }
    }

    private void fetchProblems() {
        // loadListItems reads storage on the ioScheduler thread, and showItems runs on the
        // mainScheduler thread because it updates the view.
        addDisposable(io.reactivex.Flowable.fromCallable(this::loadListItems)
                .subscribeOn(ioScheduler.refresh())
                .observeOn(mainScheduler.load())
                .subscribe(this::showItems));
    }

    final List<ItemLayoutProvider> loadListItems() throws Exception {
        AbstractTicketsRequest filter = filterRepository.getTicketFilter();
        return buildItems(filter);
    }

    private void showItems(List<ItemLayoutProvider> items) throws Exception {
        // Example: fromCache true, isRefreshing false and 3 items gives only toolbar progress;
        // fromCache true with 0 items gives center progress; fromCache false with 0 items gives
        // the empty view. isRefreshing true always gives center progress.
        boolean emptyView = !fromCache && items.isEmpty();
        boolean toolbarProgress = !isRefreshing && fromCache && !items.isEmpty();
        boolean centerProgress = isRefreshing || (fromCache && items.isEmpty());

        view.showState(ProblemsListModel
                .create(items, fromCache, centerProgress, emptyView, toolbarProgress));
    }

    /**
     * Produces an "Open" header followed by the open items, then a divider, a "Closed" header and
     * the closed items; an empty section gets no header, and the divider appears whenever closed
     * items exist, even if there are no open items.
     */
    private List<ItemLayoutProvider> buildItems(AbstractTicketsRequest filter) {
        List<Problem> openProblems = localProblems.getProblems(true);
        List<Problem> closedProblems = localProblems.getProblems(false);

        List<ItemLayoutProvider> openProblemItems = toItems(openProblems, filter);
        List<ItemLayoutProvider> closedProblemItems = toItems(closedProblems, filter);
        List<ItemLayoutProvider> items = new ArrayList<>();

        if (!openProblemItems.isEmpty()) {
            items.add(ProblemSectionHeader
                    .create("Open"));
            items.addAll(openProblemItems);
        }
        if (!closedProblemItems.isEmpty()) {
            items.add(ProblemSectionDivider
                    .create());
            items.add(ProblemSectionHeader
                    .create("Closed"));

            items.addAll(closedProblemItems);
        }
        return items;
    }

    /**
     * Only the end of a refresh rebuilds the list from storage; the start of a refresh does
     * nothing here.
     */
    void onRefreshChanged(boolean refreshing) {
        if (!refreshing) {
            fetchProblems();
        }
    }

    /**
     * Keeps the current query and owner but sets the order to this problem's id, which toItems
     * compares against to mark the selected row; other fields of the old filter are not carried
     * over.
     */
    public void selectProblem(Problem problem) {
        AbstractTicketsRequest oldFilter = filterRepository.getTicketFilter();

        AbstractTicketsRequest filter = AbstractTicketsRequest
                .builder()
                .setOrder(problem.id())
                .setQuery(oldFilter.getQuery())
                .setOwner(oldFilter.getOwner())
                .build();
        filterRepository.setTicketFilter(filter);
        screen.setTicketsTitle(problem.title());
        screen.setTicketsListDirty(true);
    }

    /**
     * Reload ticket problems from remote source.
     * A refresh resets pagination and starts again from the first page,
     * otherwise the next page of each list that has more data is requested.
     * @param isRefresh whether to reset pagination before loading
     */
    public void reloadProblems(boolean isRefresh) {
        Pagination openPagination = localProblems.getTicketPagination(true);
        Pagination closedPagination = localProblems.getTicketPagination(false);

        // A null pagination means nothing has been loaded yet, so loading is allowed.
        boolean canLoadOpen = openPagination == null || openPagination.hasMoreData();
        boolean canLoadClosed = closedPagination == null || closedPagination.hasMoreData();

        // A refresh invalidates both loaders and always loads; otherwise the call returns early
        // when neither list has more data.
        if (isRefresh) {
            openSource.invalidate();
            closedSource.invalidate();
        } else if (!canLoadOpen && !canLoadClosed) {
            return;
        }

        // When offline, only the view is told: no flag changes and no load starts.
        if (!connectivity.isAvailable()) {
            view.showOffline();
        } else {
            isRefreshing = isRefresh;

            if (canLoadOpen || isRefresh) {
                // Example: open pagination at page 3 with more data and isRefresh false requests
                // page 4; with isRefresh true it requests page 1.
                int nextPage = 1;
                if (openPagination != null && !isRefresh) {
                    nextPage = openPagination.page() + 1;
                }
                subscribeSource(openSource.loadProblems(nextPage, 50,
                        10L, TimeUnit.SECONDS));
            }

            if (canLoadClosed || isRefresh) {
                int nextPage = 1;
                if (closedPagination != null && !isRefresh) {
                    nextPage = closedPagination.page() + 1;
                }
                subscribeSource(closedSource.loadProblems(nextPage, 50,
                        10L, TimeUnit.SECONDS));
            }
        }
    }

    private void subscribeSource(io.reactivex.Observable<PaginableList<Problem>> source) {
        // For each load, onLoadStarted runs on subscribe, page values are ignored, onError handles
        // failure and resetAndReload handles completion.
        addDisposable(source.doOnSubscribe(this::onLoadStarted)
                .subscribe(ProblemListPresenter::onPageReceived,
                        this::onError,
                        this::resetAndReload));
    }

    /**
     * Setting fromCache before fetchProblems shows the stored items together with a progress
     * indicator while the load runs.
     */
    final void onLoadStarted(io.reactivex.disposables.Disposable __) throws Exception {
        fromCache = true;
        fetchProblems();
    }

    private static void onPageReceived(PaginableList<Problem> page) throws Exception {
        // page data is not used here; the list is rebuilt from local storage when loading completes
    }

    private List<ItemLayoutProvider> toItems(List<Problem> problems, AbstractTicketsRequest filter) {
        List<ItemLayoutProvider> out = new ArrayList<>();
        // This is the value that selectProblem stores from a problem's id.
        int selectedId = filter.getOrder();
        for (Problem problem: problems) {
            out.add(ProblemListItem.create(problem, problem.id() == selectedId));
        }
        return out;
    }

    /**
     * Completion clears both flags, so the next rebuild shows either the final list or the empty
     * view.
     */
    final void resetAndReload() {
        fromCache = false;
        isRefreshing = false;
        fetchProblems();
    }

    /**
     * Beyond logging, the only effects of a failure are view.onLoadFinished and a redisplay of the
     * stored items with both flags cleared.
     */
    private void onError(Throwable e) {
        Logger.debug("Error loading ticket problems. Message: " + e.getMessage());
        e.printStackTrace();

        fromCache = false;
        isRefreshing = false;
        view.onLoadFinished();
        fetchProblems();
    }

    /**
     * Subscribe to running loaders
     * @return whether any loader was running
     */
    private boolean resubscribeActive() {
        boolean result = false;

        // A non-null observable is treated as a load in flight; subscribing again lets this
        // presenter receive its completion or error.
        io.reactivex.Observable<PaginableList<Problem>> problemOpenFlowable = openSource.getRunning();
        if (problemOpenFlowable != null) {
            Logger.info(openSource.getClass().getSimpleName()
                    + " [open] is running. resubscribe to it");
            result = true;
            subscribeSource(problemOpenFlowable);
        }

        io.reactivex.Observable<PaginableList<Problem>> problemClosedFlowable = closedSource.getRunning();
        if (problemClosedFlowable != null) {
            Logger.info(closedSource.getClass().getSimpleName()
                    + " [closed] is running. resubscribe to it");
            result = true;
            subscribeSource(problemClosedFlowable);
        }

        return result;
    }

    /**
     * Implemented by the screen; showState receives the items together with the indicator flags
     * computed in showItems.
     */
    public interface ProblemListView {
        void showState(ProblemsListModel model);
        void onLoadFinished();
        void showOffline();
    }
}
