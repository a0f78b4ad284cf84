/*
 * Drives the organizations list. It starts a paged fetch through the use case, or reuses one
 * already running, reads the rows back from the paging cache, and pushes a new
 * OrganizationsListModel to the view on subscribe, completion and error. The refreshing flag is
 * set by cache-clearing fetches and reset when a fetch ends. It survives recreation through
 * saveState and restoreState, and it decides whether the model shows the pull spinner or the
 * footer. Attaching a view resubscribes to a running fetch, shows cached rows, or starts a full
 * refresh when the cache is empty.
 */
package com.ralnoro.android.presentation.section.organizations;

import android.os.Bundle;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.SortField;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.repository.OrganizationPager;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.fetch.usecases.LoadOrganizationsUseCase;
import com.ralnoro.android.domain.store.DataStore;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.core.AppPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public class OrganizationsListPresenter extends BasePresenter<OrganizationsListPresenter.OrganizationsListView> {

  private static final String SS_IS_REFRESHING = "SS_IS_REFRESHING";

  private final AppPreferences preferences;
  private final Availability connectivity;
  private final LoadOrganizationsUseCase organizationsStore;
  private final OrganizationPager organizationsCache;
  /**
   * True while a cache-clearing fetch is in flight; false for next-page loads.
   */
  private boolean refreshing;

  public OrganizationsListPresenter(AppPreferences preferences,
                                    Availability connectivity,
                                    LoadOrganizationsUseCase organizationsStore,
                                    OrganizationPager organizationsCache) {
    this.preferences = preferences;
    this.connectivity = connectivity;
    this.organizationsStore = organizationsStore;
    this.organizationsCache = organizationsCache;
  }

  @Override
  public void attachView(OrganizationsListView view) {
    super.attachView(view);
    resumeLoadOrShowCached();
  }

  @Override
  public void saveState(Bundle outState) {
    super.saveState(outState);
    outState.putBoolean(SS_IS_REFRESHING, refreshing);
  }

  @Override
  public void restoreState(Bundle savedInstanceState) {
    super.restoreState(savedInstanceState);
    refreshing = savedInstanceState.getBoolean(SS_IS_REFRESHING);
  }

  private void resumeLoadOrShowCached() {
    // A fetch that is still running, for example across a rotation, is reused rather than started
    // again.
    boolean resubscribed = resubscribeIfRunning();
    if (!resubscribed) {
      List<Organization> organizations = organizationsCache.filterOrganizations((DataStore.Filter) null);
      // With an empty cache, page one is fetched from scratch; otherwise the cached rows are shown
      // and any restored refreshing flag is dropped.
      if (organizations.isEmpty()) {
        refresh(true);
      } else {
        refreshing = false;
        showOrganizations();
      }
    }
  }

  private void showOrganizations() {
    boolean isRunning = organizationsStore.isRunning();
    List<Organization> organizations = organizationsCache.filterOrganizations((DataStore.Filter) null);
    List<OrganizationListItem> models = toListItems(organizations);
    // Same as models.isEmpty() && (refreshing || !isRunning): an empty list shows no results when
    // idle or during a full refresh, but not while a next page loads.
    boolean showNoResults = (refreshing && models.isEmpty()) || (!isRunning && models.isEmpty());
    // The footer shows only for a next-page load with rows already present: not refreshing,
    // running and 50 rows gives true, while any refresh gives false.
    boolean isLoadingMore = !refreshing && isRunning && !models.isEmpty();
    OrganizationsListModel model = OrganizationsListModel.create(models, isRunning,
        refreshing, showNoResults, isLoadingMore);
    view.showModel(model);
  }

  private List<OrganizationListItem> toListItems(List<Organization> organizations) {
    List<OrganizationListItem> models;
    if (organizations != null && !organizations.isEmpty()) {
      models = new ArrayList<>();
      for (Organization organization : organizations) {
        OrganizationListItem item = new OrganizationListItem(organization);
        models.add(item);
      }
    } else {
      models = new ArrayList<>();
    }
    return models;
  }

  public void setOrder(SortField order) {
    // Only a different field starts a reload, and the new field goes straight to
    // fetchOrganizations.
    if (order != preferences.getOrganizationsOrder()) {
      reloadWithOrder(order);
    }
  }

  public void refresh(boolean clearCache) {
    SortField order = preferences.getOrganizationsOrder();
    SortOrder sortOrder = preferences.getOrganizationsOrderDirection();
    fetchOrganizations(clearCache, order, sortOrder);
  }

  private void reloadWithOrder(SortField order) {
    SortOrder sortOrder = preferences.getOrganizationsOrderDirection();
    fetchOrganizations(true, order, sortOrder);
  }

  private void fetchOrganizations(boolean clearCache, SortField order, SortOrder sortOrder) {
    //Check if already loaded and no refresh requested, do nothing
    if (clearCache) {
      organizationsStore.clearCache();
    } else {
      Pagination pagination = organizationsCache.getOrganizationPagination();
      // A null pagination means nothing has loaded yet, so the next-page request goes ahead.
      if (pagination != null && !pagination.hasMoreData()) {
        Logger.info("No more organizations.");
        return;
      }
    }
    // When offline, no state changes and no load starts; the view only shows an error.
    if (!connectivity.isAvailable()) {
      view.showNetworkError();
    } else {
      refreshing = clearCache;
      Pagination pp = organizationsCache.getOrganizationPagination();
      // A next-page load asks for the page after the cached one, so page 3 follows page 2; a
      // refresh, or no pagination yet, starts at page 1.
      int toLoad = pp != null && !refreshing ? pp.page() + 1 : 1;
      // The result handler does nothing; the UI is rebuilt from the cache in doOnSubscribe and
      // doOnComplete, not from the emitted pages.
      addDisposable(organizationsStore.loadOrganizations(order, sortOrder, toLoad, 50, 10, TimeUnit.SECONDS)
          .doOnSubscribe(this::onFetchSubscribed)
          .doOnComplete(this::resetAndShow)
          .subscribe(OrganizationsListPresenter::onFetchResult, this::onFetchError));
    }

  }

  private void onFetchSubscribed(Disposable disposable) throws Exception {
    showCurrentState();
  }

  private void onRefreshSubscribed(Disposable disposable) throws Exception {
    showCurrentState();
  }

  private static void onFetchResult(PaginableList paginable) throws Exception {
  }

  private static void onRefreshResult(PaginableList paginable) throws Exception {
  }

  private boolean resubscribeIfRunning() {
    boolean resubscribed = false;
    // A non-null observable from getCached() is taken as a fetch still in progress.
    io.reactivex.Observable<PaginableList<Organization>> paginable = organizationsStore.getCached();
    if (paginable != null) {
      Logger.info(organizationsStore.getClass().getSimpleName() + " is running. resubscribe to it");
      resubscribed = true;
      addDisposable(paginable
          .doOnSubscribe(this::onRefreshSubscribed)
          .doOnComplete(this::resetAndShow)
          .subscribe(OrganizationsListPresenter::onRefreshResult, this::onFetchError));
    }
    return resubscribed;

  }

  private void showCurrentState() {
    showOrganizations();
  }

  /**
   * After the toast, an error ends the fetch the same way completion does, so the spinner and
   * footer are cleared.
   */
  private void onFetchError(Throwable e) {
    Logger.debug("Error loading organizations. Message: " + e.getMessage());
    e.printStackTrace();
    view.showLoadError();
    refreshing = false;
    showOrganizations();
  }

  /**
   * Runs when both new and resumed fetches complete.
   */
  final void resetAndShow() {
    refreshing = false;
    showOrganizations();
  }

  /**
   * The fragment implements this; showModel always receives the whole screen state, never a
   * partial update.
   */
  public interface OrganizationsListView {
    void showModel(OrganizationsListModel model);

    void showNetworkError();

    void showLoadError();
  }

}
