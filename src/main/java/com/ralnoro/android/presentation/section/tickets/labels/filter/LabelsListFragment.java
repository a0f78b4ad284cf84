/*
 * Shows the selectable list of ticket labels and relays user actions to LabelsListPresenter, which
 * pushes LabelsListState snapshots back through showLabels. Dependencies are injected in
 * onViewCreated, and the adapter and pull-to-refresh are set up in onActivityCreated. The
 * presenter is attached only between onResume and onPause. Each snapshot is diffed against the
 * adapter's current items, and a saved scroll position is reapplied once the new items are in
 * place.
 */
package com.ralnoro.android.presentation.section.tickets.labels.filter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.LabelsListFragmentBinding;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.section.tickets.container.OptionsView;
import com.ralnoro.android.presentation.section.tickets.container.TicketDisplayOptionsPresenter;

import java.util.ArrayList;
import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;

public class LabelsListFragment extends BaseFragment
    implements LabelsListPresenter.LabelsListView {

  /**
   * Assigned by LabelsListFragment_MembersInjector.
   */
  LabelsListPresenter presenter;
  OptionsView navigator;

  private LabelsListFragmentBinding binding;
  private LabelsAdapter adapter;
  private LinearLayoutManager layoutManager;
  /**
   * Layout manager state waiting to be reapplied after the next list update; null when nothing is
   * pending.
   */
  private Parcelable savedListState;

  public static LabelsListFragment newInstance() {
    Bundle args = new Bundle();
    LabelsListFragment fragment = new LabelsListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.labels_list_fragment, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding = DataBindingUtil.bind(view);
    // Injection has to happen here, before onActivityCreated, because that method already calls
    // presenter.restoreState.
    AndroidSupportInjection.inject(this);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (savedInstanceState != null) {
      savedListState = savedInstanceState.getParcelable("SS_LIST_STATE");
      presenter.restoreState(savedInstanceState);
    }
    layoutManager = new LinearLayoutManager(getContext());
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setHasFixedSize(true);
    // The adapter is built without preselected names, so row selection comes only from the flags
    // in the items the presenter sends.
    binding.recyclerView.setAdapter(adapter = new LabelsAdapter(this::toggleLabel));
    binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);
  }

  private void toggleLabel(LabelItem labelItem) {
    Label label = labelItem.label;
    // The flag is flipped on the item in place and only that row is redrawn, without waiting for
    // the presenter to republish.
    labelItem.setSelected(!labelItem.isSelected());
    adapter.notifyItemChanged(adapter.indexOf(labelItem));

    presenter.selectLabel(label.name());

    // The navigator is given Screen.TICKETS after the filter has been rewritten.
    navigator.setScreenListener(TicketDisplayOptionsPresenter.Screen.TICKETS);
  }

  final void refresh() {
    presenter.loadLabels(true);
  }

  @Override public void onResume() {
    super.onResume();
    presenter.attachView(this);
  }

  @Override public void onPause() {
    super.onPause();
    presenter.detachView();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    savedListState = layoutManager.onSaveInstanceState();
    outState.putParcelable("SS_LIST_STATE", savedListState);
    presenter.saveState(outState);
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (hidden) {
      // The scroll position is captured on hide so that the next showLabels, after the list is
      // shown again, can restore it.
      savedListState = layoutManager.onSaveInstanceState();
    }
    presenter.onVisibilityChanged(hidden);
  }

  @Override public void showLabels(LabelsListState model) {
    binding.setViewModel(model);
    binding.swipeRefreshLayout.setRefreshing(model.isRefreshing());
    // While loading, a list that already has rows keeps them; only the view model and the refresh
    // indicator update.
    if (model.isLoading() && !adapter.isEmpty()) {
      return;
    }
    List<LabelItem> labelItems = model.getLabels();
    // The old items are copied before clear and addAll change the adapter, so the diff compares
    // the real before and after lists.
    List<LabelItem> oldList = new ArrayList<>(adapter.getItems());
    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new LabelsDiffCallback(oldList, labelItems));

    adapter.clear();
    adapter.addAll(labelItems);

    // Updates can't be dispatched while the list is computing its layout
    if (binding.recyclerView.isComputingLayout()) {
      binding.getRoot().post(() -> applyDiffResult(diffResult));
    } else {
      applyDiffResult(diffResult);
    }

    if (savedListState != null) {
      // Restoring after the new items are added lets the saved position refer to existing rows;
      // the field is cleared so it is applied only once.
      layoutManager.onRestoreInstanceState(savedListState);
      savedListState = null;
    }
  }

  private void applyDiffResult(DiffUtil.DiffResult diffResult) {
    diffResult.dispatchUpdatesTo(adapter);
  }

  @Override public void showLoadError() {
    showShortSnackbar(binding.getRoot(), R.string.error_loading_labels);
  }

  @Override public void showNoInternetError() {
    // The refresh indicator is stopped here because no load starts without a connection.
    binding.swipeRefreshLayout.setRefreshing(false);
    showLongSnackbar(binding.getRoot(), R.string.error_no_internet_connection);
  }

  public interface LabelsListFragmentComponent
      extends AndroidInjector<LabelsListFragment> {
    abstract class LabelsListFragmentComponentBuilder
        extends AndroidInjector.Builder<LabelsListFragment> {
    }
  }
}
