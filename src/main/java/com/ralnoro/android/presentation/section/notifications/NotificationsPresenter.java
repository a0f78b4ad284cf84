/*
 * Drives one tab of the alerts list, NEW or DISMISSED as fixed at construction, by folding the
 * pager's cached alerts, the page-loading state and the dismiss-all operation into a
 * NotificationsViewModel that publishState pushes to the view. Attaching the view does one of
 * three things: it rejoins a dismiss-all that is already running, shows the cache, or loads the
 * first page. Detaching stores the exit time that decides whether the cache is reused next time.
 * Loads fetch 50-item pages and discard what they emit; publishState rereads alertsSource after
 * each subscribe, completion or error. Dismiss-all takes two steps: startDismissAll hides the
 * items, then cancelDismissAll restores them or dismissAllWithDelay runs the operation.
 */
package com.ralnoro.android.presentation.section.notifications;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.repository.AgentAlertPager;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.store.ListStore;
import com.ralnoro.android.domain.store.StoreUpdate;
import com.ralnoro.android.domain.usecase.alert.AlertStatus;
import com.ralnoro.android.domain.usecase.alert.AlertSyncUseCase;
import com.ralnoro.android.domain.usecase.alert.AlertsByIdsUseCase;
import com.ralnoro.android.domain.usecase.alert.AlertsPageUseCase;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.core.AppPreferences;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import static com.ralnoro.android.domain.usecase.alert.AlertStatus.DISMISSED;
import static com.ralnoro.android.domain.usecase.alert.AlertStatus.NEW;

public class NotificationsPresenter extends BasePresenter<NotificationsPresenter.NotificationsView> {
    /**
     * Holds the time the section was last left; detachView writes it and startLoad reads it to
     * decide whether the cache is still fresh.
     */
    private final AppPreferences         settings;
    private final Availability           connectivity;
    private final Loader                 scheduler;
    @NonNull
    private final AlertsPageUseCase      repository;
    @NonNull
    private final AlertsByIdsUseCase     dismisser;
    @NonNull
    private final AlertSyncUseCase       dismissAllOperation;
    @NonNull
    private final AgentAlertPager        alertsSource;
    /**
     * The list this presenter shows. Only NEW takes part in dismiss-all, and only DISMISSED
     * watches the other list for changes.
     */
    @NonNull
    private final AlertStatus            tab;
    /**
     * Set only for the DISMISSED tab, to its subscription to store updates of the NEW list.
     */
    @Nullable
    private       Disposable             subscription;
    /**
     * True only while a reset (first-page) load runs; next-page loads leave it false, so the view
     * shows the footer progress instead.
     */
    private       boolean                loading;
    /**
     * True from startDismissAll until cancelDismissAll or dismissAllWithDelay; while it is set,
     * the published list is empty.
     */
    private       boolean                dismissingAll;

    @Inject
    public NotificationsPresenter(@NonNull AppPreferences settings,
                                  @NonNull Availability connectivity,
                                  Loader scheduler,
                                  @NonNull AlertsPageUseCase repository,
                                  @NonNull AlertsByIdsUseCase dismisser,
                                  @NonNull AlertSyncUseCase dismissAllOperation,
                                  @NonNull AgentAlertPager alertsSource,
                                  @NonNull AlertStatus tab) {
        this.settings = settings;
        this.scheduler = scheduler;
        this.repository = repository;
        this.connectivity = connectivity;
        this.dismisser = dismisser;
        this.dismissAllOperation = dismissAllOperation;
        this.alertsSource = alertsSource;
        this.tab = tab;
    }

    /**
     * Recomputes the whole view state from alertsSource, the paging flag and the dismiss-all flags
     * on every call, so each callback only has to call it after changing state.
     */
    final void publishState() {
        List<AgentAlert> alerts = alertsSource.filterAlerts(tab, null);
        boolean paging = repository.isRunning(tab);
        boolean operationInProgress = dismissAllOperation.isRunning();

        // Example: on the NEW tab with no paging running and zero alerts, this gives the empty
        // state; a running dismiss-all on NEW forces it even when alerts are cached.
        boolean shouldShowEmptyState =
                (!paging && alerts.isEmpty()) ||
                        (loading && alerts.isEmpty()) ||
                        (tab == NEW && operationInProgress);

        // Footer progress shows only while a further page loads over a non-empty list, e.g. 50
        // alerts shown with page two in flight.
        boolean shouldShowProgress = !loading && paging && !alerts.isEmpty();
        // The dismiss-all button needs the NEW tab, at least one alert, and neither a pending nor
        // a running dismiss-all.
        boolean shouldShowButton = tab == NEW && !dismissingAll && !alerts.isEmpty() && !operationInProgress;

        // The flags above are computed from the real list before the list is blanked here.
        if (dismissingAll || operationInProgress) {
            alerts = Collections.emptyList();
        }

        NotificationsViewModel viewModel = NotificationsViewModel.create(
                alerts,
                paging,
                loading,
                shouldShowEmptyState,
                shouldShowProgress,
                shouldShowButton
        );

        view.showAlerts(viewModel);
    }

    @Override
    public void attachView(@NonNull NotificationsView view) {
        super.attachView(view);
        // Runs after super.attachView, because startLoad may publish to the view at once.
        startLoad();
    }

    @Override
    public void detachView() {
        super.detachView();
        removeDisposable(subscription);
        // Recorded on every detach; startLoad reuses the cache only if the next attach comes less
        // than five minutes later.
        settings.setAlertsSectionExitTime(System.currentTimeMillis());
    }

    private void startLoad() {
        // A NEW tab that rejoins a running dismiss-all skips the cache check and the load
        // entirely.
        if (!resubscribeIfRunning()) {
            List<AgentAlert> alerts = alertsSource.filterAlerts(tab, null);
            long exitTime = settings.getAlertsSectionExitTime();
            long lastSyncTime = System.currentTimeMillis() - exitTime;
            long deadlineMs = TimeUnit.MINUTES.toMillis(5);
            // Example: left 3 minutes ago with 4 cached alerts, 180000 is below 300000, so the
            // cache is shown as is. Left 6 minutes ago, or with an empty list, a reset load runs
            // instead.
            boolean cacheExpired = lastSyncTime >= deadlineMs;
            boolean needsRefresh = alerts.isEmpty() || cacheExpired;

            if (!needsRefresh) {
                loading = false;
                publishState();
            } else {
                load(true);
            }
        }

        // Runs whether or not a load started above; the DISMISSED tab reloads from the first page
        // whenever the NEW list loses items or is cleared.
        if (tab == DISMISSED) {
            subscription = alertsSource.observeAlerts(NEW)
                    .observeOn(scheduler.load())
                    .subscribe(this::onStoreEvent);
        }
    }

    /**
     * Update types other than the two below fall through the switch and are ignored.
     */
    private void onStoreEvent(StoreUpdate update) throws Exception {
        ListStore.ListUpdateType operation = (ListStore.ListUpdateType) update.operation();
        switch (operation) {
            case STORE_CLEARED:
            case ITEMS_REMOVED:
                load(true);
                break;
        }
    }

    private boolean resubscribeIfRunning() {
        // the "dismissed" tab doesn't follow a running dismiss all operation
        if (tab == DISMISSED) {
            return false;
        }

        // getRunning yields null when no dismiss-all is in progress.
        Completable currentDismisser = dismissAllOperation.getRunning();

        if (currentDismisser != null) {
            Logger.info(AlertSyncUseCase.class.getSimpleName() + " is running. resubscribe to it");
            // Publishes at subscribe time and again on completion, so a re-attached view shows the
            // blank NEW list until the operation ends.
            addDisposable(currentDismisser.doOnSubscribe(this::onRefreshSubscribed).subscribe(this::publishState, this::onDismissAllError));
            return true;
        }

        return false;
    }

    final void onRefreshSubscribed(Disposable disposable) throws Exception {
        publishState();
    }

    /**
     * Handles a failure of a rejoined operation the same way onDismissAllFailed handles one
     * started here.
     */
    private void onDismissAllError(Throwable e) throws Exception {
        Logger.debug("Error dismissing all notifications. Message: " + e.getMessage());
        view.showContent();
        publishState();
    }

    /**
     * Only marks dismiss-all as pending; nothing is sent until dismissAllWithDelay, and
     * cancelDismissAll undoes the mark.
     */
    public void startDismissAll() {
        // When offline, the view is told through showDismissingAll and no state changes.
        if (!connectivity.isAvailable()) {
            this.view.showDismissingAll();
            return;
        }

        // Clearing the tab's pages here means a later load(true) starts again from offset 0.
        if (this.loading || repository.isRunning(tab)) {
            // a dismiss all operation stops loading any remaining pages
            Logger.trace("Dismiss all requested while loading in progress. Cancel load request and proceed with dismissAll operation...");
            repository.clear(tab);
            this.loading = false;
        }

        // hide items while dismiss all is pending
        this.view.showEmptyState();
        this.dismissingAll = true;
        publishState();
    }

    public void cancelDismissAll() {
        this.dismissingAll = false;
        publishState();
    }

    /**
     * Clears the pending flag before running, so from here the running operation, not
     * dismissingAll, drives publishState.
     */
    public void dismissAllWithDelay() {
        this.dismissingAll = false;

        Completable operation = dismissAllOperation.runSync(10, TimeUnit.SECONDS);
        Consumer<Disposable> onRunning = this::onDismissAllStarted;
        Action onComplete = this::onDismissAllCompleted;
        Consumer<Throwable> onError = this::onDismissAllFailed;
        // Publishes at subscribe, on completion and on failure; the subscription is registered
        // through addDisposable.
        addDisposable(operation.doOnSubscribe(onRunning).subscribe(onComplete, onError));
    }

    final void onDismissAllStarted(Disposable disposable) throws Exception {
        publishState();
    }

    final void onDismissAllCompleted() throws Exception {
        publishState();
    }

    private void onDismissAllFailed(Throwable e) throws Exception {
        Logger.debug("Error dismissing all notifications. Message: " + e.getMessage());
        view.showContent();
        publishState();
    }

    /**
     * Dismisses one alert by id, passing a 10-second argument; publishState runs when the call is
     * subscribed and again on success or error.
     */
    public void dismiss(@NonNull AgentAlert alert) {
        Completable dismiss = dismisser.executeForIds(10, TimeUnit.SECONDS, alert.id());
        addDisposable(dismiss
                .doOnSubscribe(this::onDismissSubscribed)
                .subscribe(this::onItemsCleared, throwable -> onDismissError(throwable)));
    }

    private void onDismissSubscribed(Disposable disposable) throws Exception {
        publishState();
    }

    final void onItemsCleared() throws Exception {
        publishState();
        // Runs after publishing, so the view first shows the shorter list.
        reloadIfEmpty();
    }

    void onDismissError(Throwable e) throws Exception {
        Logger.debug("Error dismissing notification. Message: " + e.getMessage());
        view.showError();
        publishState();
    }

    /**
     * Example: dismissing the last visible alert leaves the list empty; if the pager reports more,
     * load(false) computes offset 0 and fetches the next 50.
     */
    private void reloadIfEmpty() {
        if (alertsSource.filterAlerts(tab, null).isEmpty() && alertsSource.hasMoreAlerts(tab)) {
            load(false);
        }
    }

    /**
     * reset=true clears the tab and fetches from offset 0; reset=false appends the next page after
     * the alerts already held.
     */
    public void load(boolean reset) {
        if (tab == NEW && reset) {
            // A reset on NEW during a pending or running dismiss-all only republishes, so the
            // blanked list is not refilled.
            if (dismissingAll || dismissAllOperation.isRunning()) {
                publishState();
                return;
            }
        }

        // When there is nothing left to append, no request is made and nothing is republished.
        if (!reset && !alertsSource.hasMoreAlerts(tab)) {
            return;
        }

        // Cleared before the connectivity check, so an offline reset still empties this tab.
        if (reset) {
            repository.clear(tab);
        }

        if (!connectivity.isAvailable()) {
            this.view.showDismissingAll();
            return;
        }

        // Only reset loads set the full loading state; see the loading field.
        loading = reset;

        // Example: with 50 alerts held and reset=false the offset is 50, which requests items 50
        // to 99.
        int offset = reset ? 0 : alertsSource.filterAlerts(tab, null).size();
        // This local variable shadows the loading field, which is already set above. Emitted lists
        // are discarded, and onLoadComplete republishes from alertsSource.
        Disposable loading =
                repository.executePage(offset, 50, tab, 10, TimeUnit.SECONDS)
                        .doOnSubscribe(this::onLoadSubscribed)
                        .subscribe(NotificationsPresenter::ignoreList, this::onLoadError, this::onLoadComplete);

        addDisposable(loading);
    }

    void onLoadSubscribed(Disposable disposable) throws Exception {
        publishState();
    }

    private static void ignoreList(List<AgentAlert> alerts) throws Exception {
        // intentionally empty
    }

    /**
     * Clears the loading flag and the view's progress, so a failed load leaves no spinner; the
     * list shown stays as held.
     */
    void onLoadError(Throwable throwable) throws Exception {
        Logger.debug("Error loading notifications. Message: " + throwable.getMessage());
        loading = false;
        view.hideProgress();
        publishState();
    }

    final void onLoadComplete() throws Exception {
        // Cleared before publishing, so the empty-state and progress flags reflect the finished
        // load.
        loading = false;
        publishState();
    }

    /**
     * Screen contract: showAlerts receives the full computed state, and the other calls are
     * one-off signals.
     */
    public interface NotificationsView {
        void showAlerts(@NonNull NotificationsViewModel model);

        void showEmptyState();

        void showContent();

        void showError();

        void showDismissingAll();

        void hideProgress();
    }
}
