/*
 * Renders the organizations list: the presenter pushes OrganizationsListModel snapshots, which the
 * fragment draws into a RecyclerView, and user input (pull to refresh, scrolling near the end, the
 * sort menu, row taps) becomes presenter calls. The presenter is attached in onResume and detached
 * in onPause. Over the same span a subscription to the search view's clear-control visibility
 * shows or hides the sort menu. On recreation the layout manager's saved state is applied once,
 * after the next list update, so the scroll position carries over. The package-private fields are
 * filled by the members injector during onAttach.
 */
package com.ralnoro.android.presentation.section.organizations;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.OrganizationsListFragmentBinding;
import com.ralnoro.android.domain.SortField;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.list.EndlessScrollListener;
import com.ralnoro.android.presentation.section.crm.OrderStore;
import com.ralnoro.android.presentation.section.main.SearchView;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.profile.ProfileType;
import com.ralnoro.android.presentation.util.DrawableTinter;

import java.util.ArrayList;
import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.disposables.Disposable;

public class OrganizationsListFragment extends BaseFragment
  implements OrganizationsAdapter.OnOrganizationClickListener, OrganizationsListPresenter.OrganizationsListView {

  /**
   * Bundle key for the layout manager's scroll state.
   */
  private static final String SS_LIST_STATE = "SS_LIST_STATE";

  OrganizationsListPresenter presenter;
  SearchView mainStore;
  OrderStore orderStore;
  AppPreferences preferences;

  private OrganizationsListFragmentBinding binding;
  private OrganizationsAdapter adapter;
  private EndlessScrollListener endlessScrollListener;
  private LinearLayoutManager layoutManager;
  /**
   * Scroll offset in pixels beyond which the keyboard is hidden: a third of the toolbar height,
   * truncated, so a 168 px toolbar gives 56.
   */
  private int scrollThreshold;
  private MenuItem orderMenuItem;
  private MenuItem sortByDateItem;
  private MenuItem sortByNameItem;
  /**
   * Pending scroll state read from a saved bundle; the first showModel that replaces the list
   * applies it and then clears it.
   */
  private Parcelable listState;
  private Disposable subscription;
  private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      // The offset is measured from the top of the list, so every scroll event while the list sits
      // past the threshold hides the keyboard again.
      if (recyclerView.computeVerticalScrollOffset() > scrollThreshold) {
        DrawableTinter.hideKeyboard(getActivity());
      }
    }
  };

  public static OrganizationsListFragment newInstance() {
    Bundle args = new Bundle();
    OrganizationsListFragment fragment = new OrganizationsListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so presenter, mainStore and preferences are set before
    // any later lifecycle callback reads them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu is not called and the sort menu is never built.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.organizations_list_fragment, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding = DataBindingUtil.bind(view);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Presenter state, the refreshing flag, is restored here, before onResume attaches the view
    // and the presenter builds its first model from it.
    if (savedInstanceState != null) {
      listState = savedInstanceState.getParcelable(SS_LIST_STATE);
      presenter.restoreState(savedInstanceState);
    }
    scrollThreshold = (int) (DrawableTinter.getToolbarHeight(getActivity()) / 3.0f);
    layoutManager = new LinearLayoutManager(getContext());
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setAdapter(adapter = new OrganizationsAdapter(this));
    // Near the end of the list the next page is requested with refresh(false), which keeps the
    // cache; showModel feeds the loading state back to this listener through setLoading.
    binding.recyclerView.addOnScrollListener(endlessScrollListener = new EndlessScrollListener(5) {
      @Override
      protected void onLoadMore() {
        presenter.refresh(false);
      }
    });
    binding.recyclerView.addOnScrollListener(scrollListener);
    // Pull to refresh clears the cache and reloads from page one.
    binding.swipeRefreshLayout.setOnRefreshListener(this::refreshOrganizations);
  }

  final void refreshOrganizations() {
    presenter.refresh(true);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Taken from the live layout manager, so the saved state holds the current scroll position
    // rather than the one restored earlier.
    listState = layoutManager.onSaveInstanceState();
    outState.putParcelable(SS_LIST_STATE, listState);
    presenter.saveState(outState);
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.attachView(this);
    // Exists only while the fragment is resumed; onPause disposes it, and each resume creates a
    // new one.
    subscription = mainStore.clearVisibleChanges().subscribe(this::onClearVisibleChanged);
  }

  private void onClearVisibleChanged(Boolean clearVisible) throws Exception {
    updateOrderMenuVisibility();
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.detachView();
    if (subscription != null) {
      subscription.dispose();
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.organizations_list, menu);
    // These items stay null until the menu is built, which is why updateOrderMenuVisibility and
    // updateOrderChecked null-check them before use.
    orderMenuItem = menu.findItem(R.id.organizations_order);
    sortByDateItem = menu.findItem(R.id.action_order_organizations_by_date_created);
    sortByNameItem = menu.findItem(R.id.action_order_organizations_by_name);
    updateOrderMenuVisibility();
    updateOrderChecked(preferences.getOrganizationsOrder());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_order_organizations_by_date_created:
        // The item is checked right away; the presenter reloads only when the chosen field differs
        // from the stored preference.
        sortByDateItem.setChecked(true);
        presenter.setOrder(SortField.BY_DATE_CREATED);
        return true;
      case R.id.action_order_organizations_by_name:
        sortByNameItem.setChecked(true);
        presenter.setOrder(SortField.BY_NAME);
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override public void showNetworkError() {
    // Stops the pull spinner, because after a failed connectivity check the presenter sends no new
    // model that would stop it.
    binding.swipeRefreshLayout.setRefreshing(false);
    showShortToast(R.string.error_no_internet_connection);
  }

  @Override public void showLoadError() {
    showShortToast(R.string.error_loading_organizations);
  }

  @Override
  public void showModel(OrganizationsListModel model) {
    binding.setViewModel(model);
    List<OrganizationListItem> newItems = model.organizations();
    // Copied so the old snapshot survives adapter.clear() below, even if getItems returns the
    // adapter's own list.
    List<OrganizationListItem> oldItems = new ArrayList<>(adapter.getItems());
    binding.swipeRefreshLayout.setRefreshing(model.isShowRefreshing());
    updateOrderChecked(preferences.getOrganizationsOrder());
    updateOrderMenuVisibility();
    endlessScrollListener.setLoading(model.isLoadingMore());
    adapter.setLoadingVisible(model.isLoadingMore());
    // Parsed as !isLoading || (isLoadingMore && adapter.isEmpty()). The rows are replaced when no
    // load is running, or when a next-page load runs while the adapter is still empty. During any
    // other load the shown rows stay; only the spinner and footer change. For example, 30 rows
    // stay visible for the whole of a pull-to-refresh.
    if (!model.isLoading() || model.isLoadingMore() && adapter.isEmpty()) {
      DiffUtil.Callback callback = new OrganizationsDiffCallback(oldItems, newItems);
      final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback);
      // The adapter's contents are swapped before dispatching, so the notify calls describe data
      // the adapter already holds.
      adapter.clear();
      adapter.addAll(newItems);
      // RecyclerView throws if it is notified during a layout pass, so in that case the dispatch
      // is posted to run after the current pass.
      if (binding.recyclerView.isComputingLayout()) {
        binding.getRoot().post(() -> dispatchUpdates(diffResult));
      } else {
        diffResult.dispatchUpdatesTo(adapter);
      }
      // Applied only after the rows are in place, so the saved position can be reached; clearing
      // it keeps later updates from jumping back.
      if (listState != null) {
        layoutManager.onRestoreInstanceState(listState);
        listState = null;
      }
    }
  }

  private void dispatchUpdates(DiffUtil.DiffResult diffResult) {
    diffResult.dispatchUpdatesTo(adapter);
  }

  private void updateOrderMenuVisibility() {
    if (orderMenuItem != null) {
      // The sort menu is hidden whenever the search view reports its clear control as visible.
      orderMenuItem.setVisible(!mainStore.isClearVisible());
    }
  }

  private void updateOrderChecked(SortField sortField) {
    // Values other than these two leave the check marks unchanged.
    switch (sortField) {
      case BY_DATE_CREATED:
        if (sortByDateItem != null) {
          sortByDateItem.setChecked(true);
        }
        break;
      case BY_NAME:
        if (sortByNameItem != null) {
          sortByNameItem.setChecked(true);
        }
        break;
    }
  }

  @Override public void onOrganizationClick(Organization organization) {
    // Opens the organization's profile by id; the adapter calls this only for organization rows.
    ProfileActivity.start(getContext(), ProfileType.ORGANIZATION, organization.id());
  }

  /**
   * Dagger injector contract through which AndroidSupportInjection fills this fragment's fields.
   */
  public interface OrganizationsListFragmentComponent extends AndroidInjector<OrganizationsListFragment> {

    abstract class Builder extends AndroidInjector.Builder<OrganizationsListFragment> {
    }

  }
}
