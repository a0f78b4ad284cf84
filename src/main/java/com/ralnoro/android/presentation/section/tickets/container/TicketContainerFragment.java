/*
 * Hosts the tickets section. It swaps the child screens (tickets, filters, search) inside
 * ticketsContainer and drives the FAB, the selection bar, the tabs and the options container from
 * each TicketsContainerState. It also runs a mass-actions panel whose single RecyclerView shows
 * either the fixed status list or a paged, searchable people list. Search text flows from the
 * input through searchSubject and the delaySearch debounce to presenter.search, and the people
 * results come back through showState, which diffs them into personAdapter. The sort and
 * display-options dialogs are built on demand, re-shown in onResume, dismissed in onPause, and
 * hide the current child screen while open.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.app.AlertDialog;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.TicketContainerFragmentBinding;
import com.ralnoro.android.databinding.TicketsDisplayOptionsDialogBinding;
import com.ralnoro.android.databinding.TicketsSortByDialogBinding;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.settings.ticket.TicketOrderFieldSettings;
import com.ralnoro.android.domain.entity.ticket.DisplayOptions;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.presentation.SimpleTextWatcher;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.list.BaseListAdapter;
import com.ralnoro.android.presentation.list.EndlessScrollListener;
import com.ralnoro.android.presentation.list.LoadingFooterAdapter;
import com.ralnoro.android.presentation.section.main.SearchEnabledState;
import com.ralnoro.android.presentation.section.main.SearchView;
import com.ralnoro.android.presentation.section.contacts.people.PeopleDiffCallback;
import com.ralnoro.android.presentation.section.contacts.people.PersonItem;
import com.ralnoro.android.presentation.section.search.SearchFragment;
import com.ralnoro.android.presentation.section.tickets.TicketsFragment;
import com.ralnoro.android.presentation.section.tickets.list.filters.TicketFiltersFragment;
import com.ralnoro.android.presentation.transition.SlideVisibilityTransition;
import com.ralnoro.android.presentation.util.DrawableTinter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Serves as both OptionsView and ScreenView for the presenter, which is attached in onResume and
 * detached in onPause.
 */
public class TicketContainerFragment
    extends com.ralnoro.android.presentation.base.ScreenFragment
    implements HasSupportFragmentInjector, OptionsView, TicketDisplayOptionsPresenter.ScreenView {
  /**
   * Returned by supportFragmentInjector; Dagger's AndroidSupportInjection looks for a parent
   * implementing HasSupportFragmentInjector when child fragments inject themselves.
   */
  @Inject DispatchingAndroidInjector<Fragment> childInjector;

  @Inject TicketDisplayOptionsPresenter presenter;
  @Inject AppPreferences viewModel;
  /**
   * Its clear-visible flag is turned on by the search menu action, and together with
   * sortController it hides all four menu actions in onPrepareOptionsMenu.
   */
  @Inject SearchView drawerController;
  @Inject SearchEnabledState sortController;

  /**
   * Set through setStatusListener and setPersonSelectListener; the list adapters read these on
   * every tap and skip the callback while they are null.
   */
  StatusSelectListener statusListener;
  PersonSelectListener personListener;

  private BaseListAdapter<Ticket.Status> statusAdapter;
  private LoadingFooterAdapter<PersonItem> personAdapter;
  private io.reactivex.subjects.PublishSubject<CharSequence> searchSubject;
  private Disposable searchSubscription;
  /**
   * Boxed so that null means no animation has run yet; the first showState call then always
   * animates, whatever the value.
   */
  private Boolean fabVisible;
  private Boolean bottomBarVisible;
  /**
   * The system touch slop in pixels, read in setupViews; the people list hides the keyboard once
   * its scroll offset passes it.
   */
  private int touchSlop;

  private TicketContainerFragmentBinding binding;
  /**
   * Kept after the dialog closes because applyDisplayOptions reads the final item order and
   * selections from it.
   */
  private TicketsOptionsAdapter displayOptionsAdapter;
  private TransitionSet searchTransition;
  private TransitionSet tabsTransition;
  /**
   * A non-null dialog is one that should be open: onPause dismisses it without clearing the field,
   * and onResume shows it again.
   */
  private AlertDialog sortDialog;
  private AlertDialog displayOptionsDialog;

  /**
   * More people are requested only while the search input is empty, so paging never runs on top of
   * a search result.
   */
  private final EndlessScrollListener scrollListener = new EndlessScrollListener(5) {
    @Override protected void onLoadMore() {
      if (TextUtils.isEmpty(binding.massActions.assignSearchInput.getText().toString())) {
        presenter.loadPeople(false);
      }
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      // The offset is measured from the top of the list, so the keyboard closes only after a real
      // scroll, not on a jitter smaller than the touch slop.
      if (recyclerView.computeVerticalScrollOffset() > touchSlop) {
        DrawableTinter.hideKeyboard(getActivity());
      }
    }
  };

  public static TicketContainerFragment newInstance() {
    Bundle args = new Bundle();
    TicketContainerFragment fragment = new TicketContainerFragment();
    fragment.setArguments(args);
    return fragment;
  }

  //region Component
  @Override public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
    return childInjector;
  }
  //endregion

  //region Subcomponent
  @dagger.Subcomponent
  public interface TicketContainerSubcomponent extends AndroidInjector<TicketContainerFragment> {
    @dagger.Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<TicketContainerFragment> {
    }
  }
  //endregion

  TabLayout getTabLayout() {
    return binding.tabLayout;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called for this fragment.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.ticket_container_fragment, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding and injection both happen here, before onActivityCreated, which uses the binding and
    // the presenter.
    binding = DataBindingUtil.bind(view);
    AndroidSupportInjection.inject(this);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Presenter state is restored before setupViews; the view itself is attached only later, in
    // onResume.
    setupTransitions();
    if (savedInstanceState != null) {
      presenter.restoreState(savedInstanceState);
    }
    setupViews();
  }

  private void setupViews() {
    // One RecyclerView is shared by both lists; its adapter tells which list is currently showing.
    final RecyclerView recyclerView = binding.massActions.massActionsList;
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    statusAdapter = new StatusListAdapter(this);
    personAdapter = new PersonListAdapter(this);
    touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    // The status list is fixed: every Ticket.Status value in declaration order, added once.
    statusAdapter.addAll(Arrays.asList(Ticket.Status.values()));

    // Animates bounds changes plus the list and search input appearing or vanishing when
    // updateSearchLayout toggles them.
    searchTransition = new TransitionSet();
    android.support.transition.ChangeBounds fade = new android.support.transition.ChangeBounds();
    android.support.transition.Fade set = new android.support.transition.Fade(2);
    set.addTarget(R.id.massActionsList);
    set.addTarget(R.id.assignSearchInput);
    searchTransition.setInterpolator(new FastOutSlowInInterpolator());
    searchTransition.setOrdering(0);
    searchTransition.addTransition(fade);
    searchTransition.addTransition(set);
    searchTransition.setDuration(150L);

    View.OnClickListener statusClick = v -> showStatusList(recyclerView, v);
    binding.massActions.changeStatusTitle.setOnClickListener(statusClick);

    // 250 dp in pixels; the people list gets this fixed height, while the status list wraps its
    // content.
    int smallHeight = DrawableTinter.dpToPx(getContext(), 250);
    View.OnClickListener personClick = v -> showPersonList(recyclerView, smallHeight, v);
    binding.massActions.assignTitle.setOnClickListener(personClick);

    // Every text change is pushed raw, and debouncing happens in the subscription made in
    // onResume. Between onPause and onResume nothing is subscribed, so text emitted then reaches
    // no one.
    searchSubject = io.reactivex.subjects.PublishSubject.create();
    TextWatcher textWatcher = new SimpleTextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        searchSubject.onNext(s);
      }
    };
    binding.massActions.assignSearchInput.addTextChangedListener(textWatcher);
    binding.massActions.clearSearch.setOnClickListener(this::clearSearchText);
  }

  /**
   * Toggles the panel. show is false only when the list is already visible with the status
   * adapter, so a second tap on the status title collapses it.
   */
  void showStatusList(RecyclerView recyclerView, View primaryButton) {
    RecyclerView.Adapter adapter = recyclerView.getAdapter();
    boolean show = recyclerView.getVisibility() != View.VISIBLE || recyclerView.getAdapter() != statusAdapter;
    if (adapter != statusAdapter) {
      recyclerView.setAdapter(statusAdapter);
    }
    // Clearing the input fires the text watcher, so an empty query reaches presenter.search at
    // once, since delaySearch passes empty text straight through.
    binding.massActions.assignSearchInput.setText(null);
    // Status rows must not trigger people paging, so the endless-scroll listener is detached here.
    recyclerView.removeOnScrollListener(scrollListener);
    // The status list never shows the search input.
    updateSearchLayout(show, false, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  void showPersonList(RecyclerView recyclerView, int smallHeight, View primaryButton) {
    RecyclerView.Adapter adapter = recyclerView.getAdapter();
    // Same toggle rule as the status list. Example: list hidden → show true → the list gets
    // smallHeight and list and input both appear; tap again while people show → both are gone.
    boolean show = recyclerView.getVisibility() != View.VISIBLE || adapter != personAdapter;
    if (adapter != personAdapter) {
      recyclerView.setAdapter(personAdapter);
    }
    recyclerView.addOnScrollListener(scrollListener);
    updateSearchLayout(show, show, smallHeight);
  }

  void clearSearchText(View view) {
    binding.massActions.assignSearchInput.setText(null);
  }

  /**
   * show1 drives the list and show2 the search input. height is applied only when showing, so a
   * hidden list keeps its last height. The delayed transition must begin before the changes so it
   * can record the start values.
   */
  void updateSearchLayout(boolean show1, boolean show2, int height) {
    RecyclerView list = binding.massActions.massActionsList;
    EditText input = binding.massActions.assignSearchInput;
    TransitionManager.beginDelayedTransition(binding.massActions.container, searchTransition);
    if (show1) {
      // Assumes the list sits in a ConstraintLayout; any other parent makes this cast throw.
      ConstraintLayout.LayoutParams massLayoutParams = (ConstraintLayout.LayoutParams) list.getLayoutParams();
      massLayoutParams.height = height;
      list.setLayoutParams(massLayoutParams);
    }
    input.setVisibility(show2 ? View.VISIBLE : View.GONE);
    list.setVisibility(show1 ? View.VISIBLE : View.GONE);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    presenter.saveState(outState);
  }

  /**
   * Builds the transition that showState runs over the root layout when the options container,
   * tabs and select-all change visibility.
   */
  private void setupTransitions() {
    tabsTransition = new TransitionSet();
    android.support.transition.ChangeBounds fade = new android.support.transition.ChangeBounds();
    fade.addTarget(R.id.optionsContainer);
    fade.addTarget(R.id.ticketsContainer);
    fade.addTarget(R.id.toolbarShadow);
    android.support.transition.Fade set = new android.support.transition.Fade(2);
    set.addTarget(R.id.tabLayout);
    set.addTarget(R.id.selectAll);

    // The options container both changes bounds and slides down in visibility changes, since it is
    // a target of both.
    SlideVisibilityTransition slide = new SlideVisibilityTransition(SlideVisibilityTransition.SlideDirection.DOWN);
    slide.addTarget(R.id.optionsContainer);

    tabsTransition.setInterpolator(new FastOutSlowInInterpolator());
    tabsTransition.addTransition(fade);
    tabsTransition.addTransition(slide);
    tabsTransition.addTransition(set);
    tabsTransition.setOrdering(0);
    tabsTransition.setDuration(150L);
  }

  /**
   * Handles two local states in priority order and reports true for either. An open mass-actions
   * list is collapsed first; failing that, the filters screen is swapped back to tickets.
   * Otherwise ScreenFragment decides.
   */
  @Override public boolean shouldShowMessages() {
    boolean show;
    if (binding.massActions.massActionsList.getVisibility() == View.VISIBLE) {
      updateSearchLayout(false, false, ViewGroup.LayoutParams.WRAP_CONTENT);
      show = true;
    } else if (presenter.getScreen() == TicketDisplayOptionsPresenter.Screen.FILTERS) {
      presenter.setScreen(TicketDisplayOptionsPresenter.Screen.TICKETS);
      show = true;
    } else {
      show = super.shouldShowMessages();
    }

    return show;
  }

  @Override public void onResume() {
    super.onResume();
    // Rebuilt on each resume and disposed on pause. debounce with a per-item selector drops a
    // value when a newer one arrives before its timer ends: typing "ab" quickly gives one search
    // for "ab" 400 ms after the last key. The delayed value is emitted off the main thread, hence
    // observeOn before searchQuery.
    searchSubscription = searchSubject
        .debounce(TicketContainerFragment::delaySearch)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::searchQuery);

    presenter.attachView(this);

    // Dialogs dismissed in onPause but still referenced are shown again here.
    if (sortDialog != null) {
      sortDialog.show();
    }
    if (displayOptionsDialog != null) {
      displayOptionsDialog.show();
    }
  }

  // An empty query goes through at once, any other text only after 400 ms without further input.
  static ObservableSource<CharSequence> delaySearch(CharSequence text) throws Exception {
    return text.length() == 0 ? Observable.just(text) : Observable.just(text).delay(400, TimeUnit.MILLISECONDS);
  }

  void searchQuery(CharSequence query) throws Exception {
    presenter.search(query);
  }

  @Override public void onPause() {
    // The view is detached and the search stream stopped before the pause, so no query or state
    // reaches paused views.
    presenter.detachView();
    if (searchSubscription != null && !searchSubscription.isDisposed()) {
      searchSubscription.dispose();
    }
    super.onPause();

    // dismiss does not clear these fields (only the cancel listeners do), which is what lets
    // onResume reopen them. Dismissing the display-options dialog also runs applyDisplayOptions.
    if (sortDialog != null && sortDialog.isShowing()) {
      sortDialog.dismiss();
    }
    if (displayOptionsDialog != null && displayOptionsDialog.isShowing()) {
      displayOptionsDialog.dismiss();
    }
  }

  /**
   * Only the child matching the presenter's current screen is told; other hidden children are not.
   */
  @Override public void onHiddenChanged(boolean isHidden) {
    super.onHiddenChanged(isHidden);
    Fragment fragment = getCurrentScreen();
    if (fragment != null) {
      fragment.onHiddenChanged(isHidden);
    }
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.tickets_filters, menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled;
    switch (item.getItemId()) {
      case R.id.action_search_tickets:
        drawerController.setClearVisible(true);
        handled = true;
        break;
      case R.id.action_open_filters:
        // Toggle: FILTERS goes to TICKETS, and any other screen, SEARCH included, goes to FILTERS.
        TicketDisplayOptionsPresenter.Screen screen = presenter.getScreen();
        screen = screen == TicketDisplayOptionsPresenter.Screen.FILTERS
            ? TicketDisplayOptionsPresenter.Screen.TICKETS
            : TicketDisplayOptionsPresenter.Screen.FILTERS;
        presenter.setScreen(screen);
        handled = true;
        break;
      case R.id.action_sort_by:
        showSortDialog();
        handled = true;
        break;
      case R.id.action_display_options:
        showDisplayOptionsDialog();
        handled = true;
        break;
      default:
        handled = super.onOptionsItemSelected(item);
    }

    return handled;
  }

  @Override public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // All four actions share one flag: they are hidden while drawerController shows its clear
    // button or sortController is enabled. showState refreshes the menu through
    // supportInvalidateOptionsMenu.
    boolean enabled = !drawerController.isClearVisible() && !sortController.isEnabled();
    menu.findItem(R.id.action_search_tickets).setVisible(enabled);
    menu.findItem(R.id.action_open_filters).setVisible(enabled);
    menu.findItem(R.id.action_sort_by).setVisible(enabled);
    menu.findItem(R.id.action_display_options).setVisible(enabled);
  }

  /**
   * A fresh dialog is built on each call from the presenter's current order settings. The current
   * child screen is told it is hidden while the dialog is open.
   */
  private void showSortDialog() {
    Context context = getContext();
    List<TicketOrderFieldSettings> settings = presenter.getTicketOrderSettings();
    TicketsSortByDialogBinding layout = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.tickets_sort_by_dialog, null, false);
    TicketsAdapter adapter = new TicketsAdapter(buildSortOptions(settings), this::onSortOptionSelected);
    layout.sortByList.setLayoutManager(new LinearLayoutManager(context));
    layout.sortByList.setAdapter(adapter);
    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogWithStatusBar);
    builder.setView(layout.getRoot());
    sortDialog = builder.create();
    // Only cancel clears sortDialog; a dismiss from onPause keeps it so onResume can reopen it.
    sortDialog.setOnCancelListener(this::onSortDismissed);
    sortDialog.show();
    Fragment screen = getCurrentScreen();
    if (screen != null) {
      screen.onHiddenChanged(true);
    }
  }

  /**
   * Tapping the already-selected row does nothing, and the dialog stays open. Any other row passes
   * item.settings.type() and item.field to presenter.setSortOrder, closes and forgets the dialog,
   * and unhides the child screen.
   */
  void onSortOptionSelected(TicketOrderItem item) {
    if (!item.getSelected()) {
      presenter.setSortOrder(item.settings.type(), item.field);
      sortDialog.dismiss();
      sortDialog = null;
      Fragment screen = getCurrentScreen();
      if (screen != null) {
        screen.onHiddenChanged(false);
      }
    }
  }

  void onSortDismissed(DialogInterface dialog) {
    sortDialog = null;
  }

  /**
   * Returns null for null settings. Otherwise it returns a title item plus two rows per setting,
   * ascending then descending. A row is marked selected only when its setting type equals the
   * presenter's sort field and its order equals the current sort. Example: settings A and B,
   * current field B descending → [title, A asc, A desc, B asc, B desc(selected)], five items.
   */
  private List<ItemLayoutProvider> buildSortOptions(List<TicketOrderFieldSettings> settings) {
    List<ItemLayoutProvider> list;
    if (settings == null) {
      list = null;
    } else {
      String currentField = presenter.getSortField();
      SortOrder currentSort = presenter.getSortOrder();
      list = new ArrayList<>();
      list.add(SortByTitleItem.create());
      for (TicketOrderFieldSettings setting : settings) {
        boolean selected = setting.type().equals(currentField);
        list.add(new TicketOrderItem(setting, SortOrder.ASCENDING, selected && currentSort == SortOrder.ASCENDING));
        list.add(new TicketOrderItem(setting, SortOrder.DESCENDING, selected && currentSort == SortOrder.DESCENDING));
      }
    }

    return list;
  }

  /**
   * Combines the display option items and custom field items in one adapter. Rows can be reordered
   * by dragging through an ItemTouchHelper driven by TicketOrderTouchCallback, which is given the
   * two backgrounds.
   */
  private void showDisplayOptionsDialog() {
    Context context = getContext();
    List<ItemLayoutProvider> optionItems = presenter.buildDisplayItems(getContext());
    List<ItemLayoutProvider> fieldItems = presenter.buildCustomFieldItems();
    boolean isEnabled = presenter.isSortEnabled();
    displayOptionsAdapter = new TicketsOptionsAdapter(optionItems, fieldItems, isEnabled);
    TicketsDisplayOptionsDialogBinding layout = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.tickets_display_options_dialog, null, false);
    layout.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    layout.recyclerView.setAdapter(displayOptionsAdapter);

    Drawable initialDrawable = context.getResources().getDrawable(R.drawable.default_bg);
    ColorDrawable draggingDrawable = new ColorDrawable(context.getResources().getColor(R.color.grey_200));
    layout.recyclerView.getItemAnimator().setMoveDuration(150L);
    ItemTouchHelper.Callback callback = new TicketOrderTouchCallback(displayOptionsAdapter, initialDrawable,
        draggingDrawable);
    ItemTouchHelper helper = new ItemTouchHelper(callback);
    helper.attachToRecyclerView(layout.recyclerView);

    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogWithStatusBar);
    builder.setView(layout.getRoot());
    displayOptionsDialog = builder.create();
    // Cancel clears the field. Android runs the dismiss listener on every close, cancel included,
    // so applyDisplayOptions saves the options however the dialog is closed.
    displayOptionsDialog.setOnCancelListener(this::onDisplayOptionsDismissed);
    displayOptionsDialog.setOnDismissListener(this::applyDisplayOptions);
    displayOptionsDialog.show();
    Fragment screen = getCurrentScreen();
    if (screen != null) {
      screen.onHiddenChanged(true);
    }
  }

  void onDisplayOptionsDismissed(DialogInterface dialog) {
    displayOptionsDialog = null;
  }

  /**
   * Walks the adapter's items in their current order, so dragged order becomes saved order. The
   * index counts only option items: [settings item, option A, other item, option B] saves A at 0
   * and B at 1. enabled and shown come from the last DisplayOptionsSettingsItem found, and stay
   * false if there is none.
   */
  void applyDisplayOptions(DialogInterface dialog) {
    List<DisplayOptions> displayOptions = new ArrayList<>();
    boolean enabled = false;
    boolean shown = false;
    int index = 0;
    for (ItemLayoutProvider item : displayOptionsAdapter.getAllItems()) {
      if (item instanceof DisplayOptionItem) {
        DisplayOptionItem optionItem = (DisplayOptionItem) item;
        displayOptions.add(DisplayOptions.create(optionItem.key, optionItem.getSelected(), index++));
      }

      if (item instanceof DisplayOptionsSettingsItem) {
        DisplayOptionsSettingsItem settingsItem = (DisplayOptionsSettingsItem) item;
        enabled = settingsItem.enabled.get();
        shown = settingsItem.visible.get();
      }
    }

    presenter.saveDisplayOptions(displayOptions, enabled, shown);
    Fragment screen = getCurrentScreen();
    if (screen != null) {
      screen.onHiddenChanged(false);
    }
  }

  //region OptionsView
  @Override public void showState(TicketsContainerState state) {
    getActivity().supportInvalidateOptionsMenu();
    animateFab(state.fabVisible());
    animateBottomBar(state.selectionBarVisible());
    TransitionManager.beginDelayedTransition(binding.rootLayout, tabsTransition);

    binding.optionsContainer.setVisibility(state.optionsContainerVisible() ? View.VISIBLE : View.GONE);
    binding.selectAll.setVisibility(state.selectionBarVisible() ? View.VISIBLE : View.GONE);
    if (!state.selectionBarVisible()) {
      binding.selectAll.setChecked(false);
    }
    binding.tabLayout.setVisibility(state.tabsVisible() ? View.VISIBLE : View.GONE);
    updateResultViews(state);
  }

  private void updateResultViews(TicketsContainerState state) {
    binding.massActions.clearSearch.setVisibility(state.showClearSearch() ? View.VISIBLE : View.GONE);

    RecyclerView.Adapter adapter = binding.massActions.massActionsList.getAdapter();
    // The no-results text appears only while the people adapter is on screen, even if the state
    // reports no results.
    binding.massActions.peopleNoResults.setVisibility(adapter == personAdapter && state.showNoPeopleResults() ?
        View.VISIBLE : View.GONE);
    // The spinner shows only for a first load (loading but not loading more); load-more relies on
    // the adapter's loading footer.
    binding.massActions.peopleProgressBar.setVisibility(!state.peopleIsLoading() || state.peopleIsLoadingMore() ?
        View.GONE : View.VISIBLE);

    List<PersonItem> personItems = state.people();
    // A copy, because the adapter is cleared below while DiffUtil still needs the old rows.
    List<PersonItem> oldStateItems = new ArrayList<>(personAdapter.getItems());
    scrollListener.setLoading(state.peopleIsLoading());

    personAdapter.setLoadingVisible(state.peopleIsLoadingMore());
    // Rows are replaced once loading ends, or when a load-more starts on an empty adapter. During
    // a plain first load the old rows stay: loading=true with loadingMore=false skips the update.
    if (!state.peopleIsLoading() || (state.peopleIsLoadingMore() && personAdapter.isEmpty())) {
      DiffUtil.DiffResult result = DiffUtil.calculateDiff(new PeopleDiffCallback(oldStateItems, personItems));
      personAdapter.clear();
      personAdapter.addAll(personItems);
      // Notifying a RecyclerView during a layout pass throws, so the update is then posted to run
      // after the current pass.
      if (binding.massActions.massActionsList.isComputingLayout()) {
        binding.getRoot().post(() -> dispatchDiff(result));
      } else {
        dispatchDiff(result);
      }
    }
  }

  void dispatchDiff(DiffUtil.DiffResult result) {
    result.dispatchUpdatesTo(personAdapter);
  }

  /**
   * Animates only on a change or the first call. Showing puts the bar 24 dp lower and transparent,
   * then brings it up and in over 200 ms. Hiding runs the reverse and sets GONE at the end.
   * cancel() first stops an opposite animation in flight. ViewPropertyAnimator keeps its listener
   * across animations, so the show path clears it, or a stale hide listener would set the bar
   * GONE.
   */
  private void animateBottomBar(final boolean shown) {
    if (bottomBarVisible == null || shown != bottomBarVisible) {
      bottomBarVisible = shown;
      final View bottom = binding.massActions.getRoot();
      bottom.animate().cancel();
      final int smallEndY = DrawableTinter.dpToPx(getContext(), 24);
      if (shown) {
        bottom.setVisibility(View.VISIBLE);
        bottom.setTranslationY(smallEndY);
        bottom.setAlpha(0f);
      }
      final ViewPropertyAnimator animation = bottom.animate()
          .alpha(shown ? 1f : 0f)
          .translationY(shown ? 0f : smallEndY)
          .setDuration(200);
      if (!shown) {
        animation.setListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animator) {
            bottom.setVisibility(View.GONE);
            animation.setListener(null);
          }
        });
      } else {
        animation.setListener(null);
      }
      animation.start();
    }
  }

  /**
   * Same pattern as animateBottomBar, using scale 0 to 1 in place of slide and fade.
   */
  private void animateFab(final boolean shown) {
    if (fabVisible == null || shown != fabVisible) {
      fabVisible = shown;
      final View fab = binding.fab;
      fab.animate().cancel();
      if (shown) {
        fab.setVisibility(View.VISIBLE);
        fab.setScaleX(0f);
        fab.setScaleY(0f);
      }
      final ViewPropertyAnimator animation = fab.animate().scaleX(shown ? 1f : 0f).scaleY(shown ? 1f : 0f)
          .setDuration(200);
      if (!shown) {
        animation.setListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animator) {
            fab.setVisibility(View.GONE);
            animation.setListener(null);
          }
        });
      } else {
        animation.setListener(null);
      }
      animation.start();
    }
  }
  //endregion

  //region ScreenView
  @Override public void showScreen(TicketDisplayOptionsPresenter.Screen screen) {
    // oldScreen is the fragment tagged for the presenter's current screen. When the requested
    // fragment exists and is that same one, nothing happens. Otherwise the current fragment is
    // hidden, and the requested one is shown if found or added under its tag, with fades. Screens
    // are hidden, never removed, so each keeps its state and is found again by tag.
    FragmentManager fragmentManager = getChildFragmentManager();
    Fragment oldScreen = getCurrentScreen();
    String screenTag = getScreenTag(screen);
    Fragment newScreen = fragmentManager.findFragmentByTag(screenTag);

    if (newScreen == null || newScreen != oldScreen) {
      FragmentTransaction transaction = fragmentManager.beginTransaction()
          .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
      if (oldScreen != null) {
        transaction = transaction.hide(oldScreen);
      }

      transaction = newScreen != null
          ? transaction.show(newScreen)
          : transaction.add(R.id.ticketsContainer, createScreen(screen), screenTag);
      transaction.commit();
    }
  }

  @Override public void setScreenListener(TicketDisplayOptionsPresenter.Screen screen) {
    presenter.setScreen(screen);
  }

  @Override public void setPrimaryClickListener(View.OnClickListener listener) {
    binding.fab.setOnClickListener(listener);
  }

  @Override public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
    binding.selectAll.setOnCheckedChangeListener(listener);
  }

  @Override public void setPersonSelectListener(PersonSelectListener listener) {
    this.personListener = listener;
  }

  @Override public void setStatusListener(StatusSelectListener listener) {
    this.statusListener = listener;
  }

  @Override public void setSecondaryClickListener(View.OnClickListener listener) {
    binding.massActions.deleteTitle.setOnClickListener(listener);
  }

  /**
   * Throws for any Screen value without a case here.
   */
  private Fragment createScreen(TicketDisplayOptionsPresenter.Screen screen) {
    Fragment fragment;
    switch (screen) {
      case TICKETS:
        fragment = TicketsFragment.newInstance();
        break;
      case FILTERS:
        fragment = TicketFiltersFragment.newInstance();
        break;
      case SEARCH:
        fragment = SearchFragment.newInstance();
        break;
      default:
        throw new IllegalArgumentException("Unknown screen");
    }

    return fragment;
  }

  /**
   * The fragment class name serves as the tag, one per screen type, so findFragmentByTag finds the
   * single instance of each.
   */
  private String getScreenTag(TicketDisplayOptionsPresenter.Screen screen) {
    String string;
    switch (screen) {
      case TICKETS:
        string = TicketsFragment.class.getName();
        break;
      case FILTERS:
        string = TicketFiltersFragment.class.getName();
        break;
      case SEARCH:
        string = SearchFragment.class.getName();
        break;
      default:
        throw new IllegalArgumentException("Unknown screen");
    }

    return string;
  }

  /**
   * Returns null until the presenter's current screen has been added through showScreen.
   */
  private Fragment getCurrentScreen() {
    TicketDisplayOptionsPresenter.Screen visibleScreen = presenter.getScreen();
    String currentTag = getScreenTag(visibleScreen);
    Fragment fragment = getChildFragmentManager().findFragmentByTag(currentTag);
    return fragment;
  }
  //endregion

  public interface StatusSelectListener {
    void onStatusSelected(Ticket.Status status);
  }

  /**
   * Called by PersonListAdapter with the tapped item's person.
   */
  public interface PersonSelectListener {
    void onPersonSelected(Person person);
  }
}
