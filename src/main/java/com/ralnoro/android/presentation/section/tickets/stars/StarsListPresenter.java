/*
 * Keeps the loaded stars and two flags, loading and refreshing, and republishes them whenever they
 * change. publishStars builds rows off the main thread, marks the star held in the ticket filter
 * and hands the view a StarsListModel. Loads go through the shared StarLoader, and attachView
 * rejoins one still running instead of starting another. A load publishes when it starts, stores
 * each emitted list in stars, and publishes again when it completes or fails. restoreState must
 * run before attachView for the saved refreshing flag to count.
 */
package com.ralnoro.android.presentation.section.tickets.stars;

import android.os.Bundle;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.entity.ticket.Star;
import com.ralnoro.android.domain.loaders.AbstractTicketsRequest;
import com.ralnoro.android.domain.loaders.StarLoader;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.core.AppPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/**
 * Loads the helpdesk's stars (disk first, then the server) and stores the star the agent picks as
 * the ticket filter.
 */
public class StarsListPresenter extends BasePresenter<StarsListPresenter.StarsListView> {
    private final AppPreferences messenger;
    private final Availability network;
    private final TicketSettingsStore filterRepository;
    private final Refresher ioScheduler;
    private final Loader mainScheduler;
    private final StarLoader starLoader;

    /**
     * Null until a load emits; null means nothing was ever loaded, while an empty list is a real
     * result.
     */
    private List<Star> stars;
    private boolean loading;
    private boolean refreshing;

    public interface StarsListView {
        void showStars(StarsListModel model);
        void showNoInternetError();
        void showLoadError();
    }

    public StarsListPresenter(AppPreferences messenger,
                              Availability network,
                              TicketSettingsStore filterRepository,
                              Refresher ioScheduler,
                              Loader mainScheduler,
                              StarLoader starLoader) {
        this.messenger = messenger;
        this.network = network;
        this.filterRepository = filterRepository;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.starLoader = starLoader;
    }

    /**
     * Reconnects to a load still running, loads when nothing is held, or republishes the stars.
     */
    @Override public void attachView(StarsListView view) {
        super.attachView(view);
        // Read from the loader, because a load may have been started by an earlier attach.
        loading = starLoader.isRunning();

        Disposable running = resumeRunningLoad();
        if (running == null) {
            if (stars == null) {
                loadStars(false);
            } else {
                // No load runs here, so a restored refreshing flag is cleared; otherwise the
                // spinner would stay on.
                refreshing = false;
                publishStars();
            }
        }
    }

    @Override public void saveState(Bundle outState) {
        super.saveState(outState);
        outState.putBoolean("SS_IS_REFRESHING", refreshing);
    }

    @Override public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        refreshing = savedInstanceState.getBoolean("SS_IS_REFRESHING");
    }

    /**
     * Shown again, the tab republishes so its selection follows the filter chosen elsewhere.
     */
    void onVisibilityChanged(boolean hidden) {
        if (!hidden) {
            publishStars();
        }
    }

    public void loadStars(boolean isRefresh) {
        // Offline, nothing is loaded and the flags are left as they were.
        if (!network.isAvailable()) {
            view.showNoInternetError();
        } else {
            if (isRefresh) {
                // A pull cancels whatever load is running so the server load takes its place.
                starLoader.cancel();
            }
            refreshing = isRefresh;

            // A pull goes to the server; other loads use the disk copy when one exists.
            DataSource dataSource = isRefresh ? DataSource.FROM_CLOUD : DataSource.FROM_DISK_IF_EXISTS;
            addDisposable(starLoader
                    .load(dataSource, 10L, TimeUnit.SECONDS)
                    .doOnSubscribe(this::onLoadStarted)
                    .subscribe(this::onStarsLoaded, this::onLoadError, this::onTerminated));
        }
    }

    /**
     * The new ticket filter keeps only the sort of the old one and adds the star.
     */
    public void selectStar(Star star) {
        AbstractTicketsRequest params = filterRepository.getTicketFilter();
        // The star id is stored as the filter's limit, and buildStarItems reads that limit back to
        // mark the selected row; query and owner are copied from the current filter, other fields
        // are not.
        AbstractTicketsRequest newParams = AbstractTicketsRequest.builder()
                .setLimit(star.id())
                .setQuery(params.getQuery())
                .setOwner(params.getOwner())
                .build();

        filterRepository.setTicketFilter(newParams);
        messenger.setTicketsTitle(star.name());
        messenger.setTicketsListDirty(true);
    }

    private Disposable resumeRunningLoad() {
        // Null when the loader has no load in progress.
        io.reactivex.Observable<List<Star>> running = starLoader.getRunning();
        Disposable disposable = null;
        if (running != null) {
            Logger.info(starLoader.getClass().getSimpleName() + " is running. resubscribe to it");
            disposable = addDisposable(running
                    .doOnSubscribe(this::onLoadStarted)
                    .subscribe(this::onStarsLoaded, this::onLoadError, this::onTerminated));
        }
        return disposable;
    }

    private void onLoadStarted(Disposable disposable) {
        loading = true;
        publishStars();
    }

    /**
     * Each emission only replaces the list; it reaches the view when the load completes or fails.
     */
    private void onStarsLoaded(List<Star> list) {
        stars = list;
    }

    private void onTerminated() {
        loading = false;
        refreshing = false;
        publishStars();
    }

    private void onLoadError(Throwable throwable) {
        Logger.debug("Error loading ticket stars. Message: " + throwable.getMessage());
        throwable.printStackTrace();
        loading = false;
        // Clears both flags like onTerminated, and republishes whatever stars were held before the
        // failure.
        refreshing = false;
        view.showLoadError();
        publishStars();
    }

    /**
     * Items are built off the main thread, as the filter is read from the store, and shown on it.
     */
    private void publishStars() {
        addDisposable(io.reactivex.Flowable.fromCallable(this::buildStarItems)
                .subscribeOn(ioScheduler.refresh())
                .observeOn(mainScheduler.load())
                .subscribe(this::showItems));
    }

    final List<StarListItem> buildStarItems() {
        List<StarListItem> result = new ArrayList<>();
        if (stars != null) {
            // For example, with a filter limit of 7 only the star whose id is 7 is marked
            // selected; if no star has that id, none is.
            int selectedStar = filterRepository.getTicketFilter().getLimit();
            for (Star star : stars) {
                result.add(new StarListItem(star, star.id() == selectedStar));
            }
        }
        return result;
    }

    private void showItems(List<StarListItem> items) {
        // The empty text shows only once loading ends; an empty list while loading shows the
        // refresh spinner instead.
        boolean showEmpty = !loading && items.isEmpty();
        // && binds before ||, so this reads refreshing || (loading && empty): loading over 3 held
        // rows with no pull gives false, and the fragment keeps its rows.
        boolean showRefreshing = refreshing || loading && items.isEmpty();
        view.showStars(StarsListModel.create(items, loading, showRefreshing, showEmpty));
    }
}
