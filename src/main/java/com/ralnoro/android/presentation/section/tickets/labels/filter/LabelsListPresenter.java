/*
 * Loads ticket labels through LabelLoader and combines them with the saved ticket filter into
 * LabelsListState snapshots for the attached view. A load, either started by loadLabels or found
 * still running on attach, updates the cached labels and the loading and refreshing flags. Each
 * start, finish or error republishes a snapshot built off the main thread. Picking a label
 * rewrites the stored filter to that single tag and marks the tickets list dirty.
 */
package com.ralnoro.android.presentation.section.tickets.labels.filter;

import android.os.Bundle;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.loaders.LabelLoader;
import com.ralnoro.android.domain.loaders.AbstractTicketsRequest;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.core.AppPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public class LabelsListPresenter extends BasePresenter<LabelsListPresenter.LabelsListView> {
  private final AppPreferences messenger;
  private final Availability network;
  private final TicketSettingsStore filterRepository;
  private final LabelLoader labelsUseCase;
  private final Refresher ioScheduler;
  private final Loader mainScheduler;

  /**
   * The last labels received from a load; null until the first result arrives, which attach uses
   * to decide whether to start a load.
   */
  private List<Label> labels;
  private boolean loading;
  private boolean refreshing;

  public interface LabelsListView {
    void showLabels(LabelsListState model);
    void showNoInternetError();
    void showLoadError();
  }

  public LabelsListPresenter(AppPreferences messenger,
                             Availability network,
                             Refresher ioScheduler,
                             Loader mainScheduler,
                             TicketSettingsStore filterRepository,
                             LabelLoader labelsUseCase) {
    this.messenger = messenger;
    this.network = network;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.filterRepository = filterRepository;
    this.labelsUseCase = labelsUseCase;
  }

  @Override public void attachView(LabelsListView view) {
    super.attachView(view);
    resumeLoadOrShowCached();
  }

  /**
   * Writes the refreshing flag into the outgoing bundle.
   */
  @Override public void saveState(Bundle outState) {
    super.saveState(outState);
    outState.putBoolean("SS_IS_REFRESHING", refreshing);
  }

  /**
   * Reads back the refreshing flag written by saveState.
   */
  @Override public void restoreState(Bundle savedInstanceState) {
    super.restoreState(savedInstanceState);
    refreshing = savedInstanceState.getBoolean("SS_IS_REFRESHING");
  }

  private void resumeLoadOrShowCached() {
    // Picks up a load that may have outlived an earlier view, so the first snapshot after attach
    // shows the right loading state.
    loading = labelsUseCase.isRunning();

    if (!resumeRunningLoad()) {
      if (labels == null) {
        loadLabels(false);
      } else {
        // With cached labels and no load running, a refreshing flag left over, for example from
        // restoreState, is cleared before publishing.
        refreshing = false;
        subscribeLabels();
      }
    }
  }

  void onVisibilityChanged(boolean hidden) {
    if (!hidden) {
      // The filter may have changed while hidden, and buildLabelItems reads it again, so the
      // selection flags are recomputed.
      subscribeLabels();
    }
  }

  private void subscribeLabels() {
    // Items are built on the scheduler from ioScheduler.refresh() and delivered on the one from
    // mainScheduler.load(), where publishState calls the view.
    addDisposable(io.reactivex.Flowable.fromCallable(this::buildLabelItems)
        .subscribeOn(ioScheduler.refresh())
        .observeOn(mainScheduler.load())
        .subscribe(this::publishState));
  }

  final List buildLabelItems() throws Exception {
    return toLabelItems(labels, filterRepository.getTicketFilter());
  }

  private void publishState(List list) throws Exception {
    // Example: loading true, refreshing false and an empty list give showEmpty false and
    // showRefreshing true, so the first load shows the spinner instead of no results.
    final boolean showEmpty = !loading && list.isEmpty();
    final boolean showRefreshing = refreshing || loading && list.isEmpty();

    view.showLabels(LabelsListState.create(list, loading, showRefreshing, showEmpty));
  }

  private List<LabelItem> toLabelItems(List<Label> labels, AbstractTicketsRequest params) {
    List<LabelItem> result = new ArrayList<>();

    if (labels != null && !labels.isEmpty()) {
      List<String> filterLabels = params.getTags();

      for (Label label : labels) {
        // An item is selected when its name is among the filter's tags; a null tag list selects
        // nothing.
        boolean selected = ((filterLabels != null) && filterLabels.contains(label.name()));
        result.add(new LabelItem(label, selected));
      }
    }

    return result;
  }

  public void selectLabel(String labelName) {
    AbstractTicketsRequest params = filterRepository.getTicketFilter();
    String query = params.getQuery();
    SortOrder order = params.getOwner();

    // The new filter keeps the query and owner but replaces all tags with just this label.
    AbstractTicketsRequest newParams = AbstractTicketsRequest.builder()
        .setTags(Collections.singletonList(labelName))
        .setQuery(query)
        .setOwner(order)
        .build();

    filterRepository.setTicketFilter(newParams);
    messenger.setTicketsTitle(labelName);
    messenger.setTicketsListDirty(true);
  }

  public void loadLabels(boolean isRefresh) {
    if (!network.isAvailable()) {
      view.showNoInternetError();
    } else {
      if (isRefresh) {
        // A refresh cancels any running load before the cloud request starts.
        labelsUseCase.cancel();
      }
      refreshing = isRefresh;

      // A refresh always goes to the cloud; the first load reads from disk when data exists there.
      final DataSource dataSource = isRefresh ? DataSource.FROM_CLOUD : DataSource.FROM_DISK_IF_EXISTS;
      addDisposable(labelsUseCase
          .load(dataSource, 10L, TimeUnit.SECONDS)
          .doOnSubscribe(this::onLoadStarted)
          .subscribe(this::onLabelsLoaded, this::onLoadError, this::onTerminated));
    }
  }

  final void onLoadStarted(Disposable disposable) throws Exception {
    loading = true;
    // Publishing at start shows the loading state with whatever labels are cached.
    subscribeLabels();
  }

  void onLabelsLoaded(List list) throws Exception {
    // The result is only stored here; onTerminated republishes once the load completes.
    this.labels = list;
  }

  final void onTerminated() {
    loading = false;
    refreshing = false;
    subscribeLabels();
  }

  void onLoadError(Throwable th) {
    Logger.debug("Error loading ticket labels. Message: " + th.getMessage());
    th.printStackTrace();

    loading = false;
    refreshing = false;

    view.showLoadError();

    // Republishes the cached labels, if any, now with the loading flags cleared.
    subscribeLabels();
  }

  private boolean resumeRunningLoad() {
    boolean isLoading;

    io.reactivex.Observable<List<Label>> running = labelsUseCase.getRunning();
    if (running != null) {
      // Load is running, re-subscribe to it
      Logger.info(labelsUseCase.getClass().getSimpleName() + " is running. resubscribe to it");

      addDisposable(running
          .doOnSubscribe(this::onResubscribed)
          .subscribe(this::onLabelsCached, this::onLoadError, this::onTerminated));

      isLoading = true;
    } else {
      isLoading = false;
    }

    return isLoading;
  }

  private void onResubscribed(Disposable subscription) throws Exception {
    subscribeLabels();
  }

  private void onLabelsCached(List list) throws Exception {
    labels = list;
  }
}
