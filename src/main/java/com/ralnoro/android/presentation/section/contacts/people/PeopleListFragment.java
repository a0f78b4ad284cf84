/*
 * Renders the people list from models that PersonListPresenter pushes while the fragment is
 * resumed; onResume attaches the view and onPause detaches it. Nearing the end of the list asks
 * the presenter for more rows, and pull-to-refresh asks for a full reload. Each model reaching
 * showState swaps the rows through a DiffUtil pass. Sort choices go to the presenter, the order
 * menu's visibility follows the search store, and the scroll position is saved with the instance
 * state and reapplied once rows are back.
 */
package com.ralnoro.android.presentation.section.contacts.people;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.PeopleListFragmentBinding;
import com.ralnoro.android.domain.PersonSortField;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.list.EndlessScrollListener;
import com.ralnoro.android.presentation.section.crm.OrderStore;
import com.ralnoro.android.presentation.section.main.SearchView;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.profile.ProfileType;

import java.util.ArrayList;
import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.disposables.Disposable;

/**
 * The People tab of the CRM screen: the paged, sortable people list, rendered from the models
 * PersonListPresenter pushes. A row opens the person's profile.
 */
public class PeopleListFragment extends BaseFragment
    implements PeopleAdapter.OnPersonClickListener, PersonListPresenter.PersonListView {

  private static final String SS_LIST_STATE = "SS_LIST_STATE";

  PersonListPresenter presenter;
  SearchView mainStore;
  OrderStore orderStore;
  AppPreferences preferences;

  private PeopleListFragmentBinding binding;
  private PeopleAdapter adapter;
  private EndlessScrollListener endlessScrollListener;
  private LinearLayoutManager layoutManager;
  private MenuItem orderMenuItem;
  private MenuItem sortByDateItem;
  private MenuItem sortByNameItem;
  /**
   * Saved scroll position waiting for rows; it is kept until showState can apply it to a filled
   * list.
   */
  private Parcelable listState;
  private Disposable subscription;

  public static PeopleListFragment newInstance() {
    Bundle args = new Bundle();
    PeopleListFragment fragment = new PeopleListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so all four injected fields are set before any later
    // callback reads them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.people_list_fragment, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding = DataBindingUtil.bind(view);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (savedInstanceState != null) {
      listState = savedInstanceState.getParcelable(SS_LIST_STATE);
      presenter.restoreState(savedInstanceState);
    }
    layoutManager = new LinearLayoutManager(getContext());
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setAdapter(adapter = new PeopleAdapter(this));
    // Asks for the next page, without clearing the cache, when within 5 rows of the end.
    binding.recyclerView.addOnScrollListener(endlessScrollListener = new EndlessScrollListener(5) {
      @Override
      protected void onLoadMore() {
        presenter.refresh(false);
      }
    });
    // Pull-to-refresh passes true to the presenter, where paging passes false.
    binding.swipeRefreshLayout.setOnRefreshListener(this::refreshPeople);
  }

  final void refreshPeople() {
    presenter.refresh(true);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // layoutManager is null if the view was never set up; the previously restored listState is
    // then saved again, so it is not lost.
    if (layoutManager != null) {
      listState = layoutManager.onSaveInstanceState();
    }
    outState.putParcelable(SS_LIST_STATE, listState);
    presenter.saveState(outState);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Pairs with detachView in onPause, so the view is attached only while the fragment is
    // resumed.
    presenter.attachView(this);
    // A fresh subscription on each resume, disposed in onPause, so resuming never stacks a second
    // one.
    subscription = mainStore.clearVisibleChanges().subscribe(this::onClearVisibleChanged);
  }

  /**
   * The emitted value is ignored; updateOrderMenuVisibility reads the current state from the store
   * itself.
   */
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
    inflater.inflate(R.menu.people_list, menu);
    // These items stay null until the menu exists, which is why the update helpers check them for
    // null.
    orderMenuItem = menu.findItem(R.id.people_order);
    sortByDateItem = menu.findItem(R.id.action_order_people_by_date_created);
    sortByNameItem = menu.findItem(R.id.action_order_people_by_name);
    updateOrderMenuVisibility();
    updateOrderChecked(preferences.getPeopleOrder());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_order_people_by_date_created:
        // The check mark is set at once, before the presenter call, and returning true consumes
        // the selection.
        sortByDateItem.setChecked(true);
        presenter.changePortal(PersonSortField.BY_DATE_CREATED);
        return true;
      case R.id.action_order_people_by_name:
        sortByNameItem.setChecked(true);
        presenter.changePortal(PersonSortField.BY_NAME);
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override public void showNoConnection() {
    binding.swipeRefreshLayout.setRefreshing(false);
    showShortToast(R.string.error_no_internet_connection);
  }

  @Override public void showError() {
    showShortToast(R.string.error_loading_people);
  }

  /**
   * Applies a new model: refresh indicator, footer and paging flag first, then the rows.
   */
  @Override
  public void showState(PeopleListViewModel model) {
    binding.setViewModel(model);
    List<PersonItem> newItems = model.getPeople();
    // A copy, because the adapter's list is cleared and refilled below.
    List<PersonItem> oldItems = new ArrayList<>(adapter.getItems());
    binding.swipeRefreshLayout.setRefreshing(model.isRefreshing());
    updateOrderChecked(preferences.getPeopleOrder());
    updateOrderMenuVisibility();
    // The scroll listener and the footer both follow isLoadingMore, so the footer shows exactly
    // while a page is marked loading.
    endlessScrollListener.setLoading(model.isLoadingMore());
    adapter.setLoadingVisible(model.isLoadingMore());
    // Rows are replaced once loading has finished, or when paging starts on an empty adapter.
    if (!model.isLoading() || model.isLoadingMore() && adapter.isEmpty()) {
      // Cases of the condition above: loading false always swaps the rows; loading true with
      // loadingMore true swaps only while the adapter is empty; loading true with loadingMore
      // false keeps the current rows. The diff compares the copied old rows with the new ones.
      final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PeopleDiffCallback(oldItems, newItems));
      // The backing list is replaced first, so when the diff's notifications arrive, their
      // positions already point at the new rows.
      adapter.clear();
      adapter.addAll(newItems);
      // RecyclerView throws if it is notified while it computes a layout, so the dispatch is
      // posted to run after the current pass.
      if (binding.recyclerView.isComputingLayout()) {
        binding.getRoot().post(() -> diffResult.dispatchUpdatesTo(adapter));
      } else {
        diffResult.dispatchUpdatesTo(adapter);
      }
      // Applied only after rows exist, since the layout manager cannot scroll to missing rows;
      // clearing it keeps later models from jumping back to the saved position.
      if (listState != null) {
        layoutManager.onRestoreInstanceState(listState);
        listState = null;
      }
    }
  }

  /**
   * The order menu is hidden while the search clear action shows.
   */
  private void updateOrderMenuVisibility() {
    if (orderMenuItem != null) {
      orderMenuItem.setVisible(!mainStore.isClearVisible());
    }
  }

  /**
   * Any other value, or a menu item that is still null, leaves the checks as they are.
   */
  private void updateOrderChecked(PersonSortField sortField) {
    if (sortField == PersonSortField.BY_DATE_CREATED && sortByDateItem != null) {
      sortByDateItem.setChecked(true);
    } else if (sortField == PersonSortField.BY_NAME && sortByNameItem != null) {
      sortByNameItem.setChecked(true);
    }
  }

  @Override public void onPersonClick(Person person) {
    // Opens the profile as a USER profile keyed by the person's id.
    ProfileActivity.start(getContext(), ProfileType.USER, person.id());
  }

  public interface Subcomponent extends AndroidInjector<PeopleListFragment> {

    abstract class Builder extends AndroidInjector.Builder<PeopleListFragment> {
    }

  }
}
