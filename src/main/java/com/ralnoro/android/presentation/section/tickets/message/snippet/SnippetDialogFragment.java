/*
 * Shows a full-screen dialog for browsing snippet categories, searching snippets and choosing a
 * language, and hands the picked snippet's content to the host activity. SnippetPickerPresenter is
 * attached in onResume and detached in onPause, and pushes SnippetState values into render, which
 * binds them and diff-updates the list. Search text travels from a text watcher through
 * queryRelay, is debounced per query by throttleQuery and reaches the presenter via applyQuery.
 * The small listener classes of this package route clicks, touches and Rx callbacks back to
 * package-private methods here.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.ListPopupBinding;
import com.ralnoro.android.databinding.SnippetsDialogBinding;
import com.ralnoro.android.domain.entity.ticket.SnippetCategory;
import com.ralnoro.android.presentation.SimpleTextWatcher;
import com.ralnoro.android.presentation.list.ItemClickAdapter;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;
import com.ralnoro.android.presentation.util.DrawableTinter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SnippetDialogFragment extends DialogFragment implements
    ItemClickAdapter.OnItemClickListener<ItemLayoutProvider>, SnippetPickerPresenter.SnippetPickerView {

  public static SnippetDialogFragment newInstance() {
    Bundle args = new Bundle();
    SnippetDialogFragment fragment = new SnippetDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Written by SnippetDialogMembersInjector, which is why both fields are package-private rather
   * than private.
   */
  SnippetPickerPresenter presenter;
  int limit;

  private SnippetsDialogBinding binding;
  private ItemClickAdapter<ItemLayoutProvider> adapter;
  /**
   * Carries each search text change; created in onActivityCreated but subscribed only between
   * onResume and onPause, and as a PublishSubject it does not replay text emitted while nobody is
   * subscribed.
   */
  private io.reactivex.subjects.PublishSubject<CharSequence> queryRelay;

  @Override public void onAttach(Context context) {
    // Injection runs before super.onAttach so presenter and limit are set before any later
    // lifecycle callback reaches them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
    // The host context must implement SnippetSelectionListener; otherwise attaching fails at once
    // with a RuntimeException naming the context's class.
    try {
      listener = (SnippetSelectionListener) context;
    } catch (ClassCastException e) {
      throw new RuntimeException(context.getClass().getName()
          + " should implement " + SnippetSelectionListener.class.getSimpleName());
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.snippets_dialog, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding = DataBindingUtil.bind(view);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    RecyclerView list = binding.list;
    list.setLayoutManager(new LinearLayoutManager(getContext()));
    list.setHasFixedSize(true);
    list.getItemAnimator().setChangeDuration(0L);
    // Each item's layout resource id doubles as its view type, so rows with different layouts get
    // different holders; row clicks come back to onItemClick.
    list.setAdapter(adapter = new ItemClickAdapter<ItemLayoutProvider>(this) {
      @Override protected int resolveViewType(int position) {
        return ((ItemLayoutProvider) getItem(position)).getItemLayout();
      }
    });

    queryRelay = io.reactivex.subjects.PublishSubject.create();
    // Fires for typing and for the setText(null) calls in clearQuery and onItemClick alike, so
    // clearing also travels through the query pipeline.
    binding.searchInput.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        queryRelay.onNext(s);
      }
    });

    binding.checkedIcon.setOnClickListener(ClearClickListener.create(this));
    binding.languageFlag.setOnClickListener(LanguageClickListener.create(this));
  }

  void clearQuery(View view) {
    // Emptying the field makes the watcher emit an empty query, which throttleQuery passes without
    // delay and which also hides this icon.
    binding.searchInput.setText(null);
  }

  @Override public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = new Dialog(getActivity(), getTheme()) {
      @Override public void onBackPressed() {
        // The presenter gets the first chance to handle the back press.
        if (!presenter.clearSelectedCategory()) {
          super.onBackPressed();
        }
      }
    };
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override public void onResume() {
    super.onResume();
    presenter.attachView(this);
    // Debounce asks FilterFunction, and so throttleQuery, for a timer per query; a query is
    // emitted when its timer fires with no newer query in between. observeOn brings queries back
    // to the main thread, since the delay operator emits them on another scheduler, before
    // TextConsumer calls applyQuery.
    searchSubscription = queryRelay
        .debounce(FilterFunction.create(this))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(TextConsumer.create(this));
  }

  // An empty query is applied at once, any other one after a short delay.
  ObservableSource throttleQuery(CharSequence query) throws Exception {
    binding.checkedIcon.setVisibility(query.length() == 0 ? View.GONE : View.VISIBLE);
    // Example: typing a and then b 100 ms apart schedules a for 150 ms, but ab arrives first, so
    // only ab reaches the presenter, 150 ms after the second key; deleting back to empty passes at
    // once and drops any waiting query.
    return query.length() == 0
        ? Observable.just(query)
        : Observable.just(query).delay(150L, TimeUnit.MILLISECONDS);
  }

  void applyQuery(CharSequence query) throws Exception {
    presenter.applyFilter(query);
  }

  @Override public void onPause() {
    // The view is detached first; then the search subscription, null before the first onResume, is
    // disposed and an open language popup closed so it does not stay up over the paused screen.
    presenter.detachView();
    super.onPause();
    if (searchSubscription != null && !searchSubscription.isDisposed()) {
      searchSubscription.dispose();
    }
    if (languagePopup != null && languagePopup.isShowing()) {
      languagePopup.dismiss();
    }
  }

  @Override public void onItemClick(ItemLayoutProvider item) {
    // Category rows open that category; any other item is cast to SnippetItem, whose content goes
    // to the host before the dialog closes.
    if (item instanceof SnippetCategoryItem) {
      SnippetCategory category = ((SnippetCategoryItem) item).category;
      binding.searchInput.setText(null);
      presenter.selectCategory(category);
    } else {
      SnippetItem snippetItem = (SnippetItem) item;
      listener.onSnippetSelected(snippetItem.getContent());
      dismiss();
    }
  }

  @Override public void render(SnippetState state) {
    binding.setItem(state);

    List<ItemLayoutProvider> nextItems = state.list();
    // A copy, so the diff's old list stays fixed while adapter.clear and addAll replace the
    // adapter's contents.
    List<ItemLayoutProvider> currentItems = new ArrayList<>(adapter.getItems());
    // While refreshing, the list is only updated when its items changed.
    if (!state.isRefreshing() || !nextItems.equals(currentItems)) {
      RecyclerView list = binding.list;
      // Outside refreshing the diff runs on every render, even for equal lists, where it yields no
      // updates. It is computed before the adapter data is swapped and dispatched after, so the
      // adapter already holds the new items when notified.
      android.support.v7.util.DiffUtil.DiffResult result =
          android.support.v7.util.DiffUtil.calculateDiff(new SnippetDiffCallback(currentItems, nextItems));
      adapter.clear();
      adapter.addAll(nextItems);
      // RecyclerView rejects adapter notifications while it computes a layout, so in that case the
      // update is posted and applied on a later pass.
      if (list.isComputingLayout()) {
        list.post(DiffRunnable.create(this, result));
      } else {
        applyDiff(result);
      }
    }

    // An open popup is refreshed in place with the new loading flag and language list; a closed
    // one reads the latest state when next opened.
    if (languagePopup != null && languagePopup.isShowing()) {
      ListPopupBinding bind = DataBindingUtil.getBinding(languagePopup.getContentView());
      bind.setVisible(state.isLanguagesLoading());

      languageAdapter.clear();
      languageAdapter.addAll(state.languages());
      languageAdapter.notifyDataSetChanged();
    }
  }

  void applyDiff(android.support.v7.util.DiffUtil.DiffResult result) {
    result.dispatchUpdatesTo(adapter);
  }

  private SnippetSelectionListener listener;

  private PopupWindow languagePopup;
  private ItemClickAdapter<LanguageItem> languageAdapter;
  private Disposable searchSubscription;

  public interface SnippetSelectionListener {
    void onSnippetSelected(String content);
  }

  void showLanguagePopup(View anchor) {
    languageAdapter = new ItemClickAdapter<LanguageItem>(LanguageConsumer.create(this)) {
      @Override protected int resolveViewType(int position) {
        return R.layout.snippet_language_list_item;
      }
    };

    boolean isVisible = false;
    // The popup starts from the last rendered state; before any render it opens with an empty list
    // and no loading indicator.
    SnippetState item = binding.getItem();
    if (item != null) {
      isVisible = item.isLanguagesLoading();
      List<LanguageItem> languages = item.languages();
      languageAdapter.addAll(languages);
    }

    Context context = anchor.getContext();
    ListPopupBinding bind = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.list_popup, null, false);
    bind.recyclerView.setHasFixedSize(false);
    bind.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    bind.recyclerView.setAdapter(languageAdapter);
    bind.setVisible(isVisible);

    languagePopup = new PopupWindow(bind.getRoot(),
      ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    languagePopup.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    languagePopup.setAnimationStyle(R.style.DefaultPopupAnimation);
    // Focusable plus outside-touchable lets touches outside the popup reach the interceptor as
    // ACTION_OUTSIDE, which onPopupTouch turns into a dismiss.
    languagePopup.setFocusable(true);
    languagePopup.setOutsideTouchable(true);
    languagePopup.setTouchInterceptor(PopupTouchListener.create(this));

    int padding = bind.frameLayout.getPaddingRight();
    Point init = DrawableTinter.getViewLocation(anchor);
    int screenWidth = DrawableTinter.getScreenWidth(getContext());

    // The value named y is the horizontal offset and x the vertical one, matching their places in
    // showAtLocation. With END gravity the horizontal offset counts from the right edge: a screen
    // width of 1080, an anchor at x 900 that is 100 wide and padding 16 give 64, so the popup's
    // right edge sits at 1016, the padding past the anchor's right edge. The vertical offset is
    // the anchor's y minus its height.
    int x = init.y - anchor.getHeight();
    int y = screenWidth - init.x - anchor.getWidth() - padding;

    languagePopup.showAtLocation(anchor, Gravity.TOP|Gravity.END, y, x);
  }

  void onLanguageSelected(LanguageItem item) {
    presenter.selectLanguage(item.language);
    languagePopup.dismiss();
  }

  final boolean onPopupTouch(View v, MotionEvent event) {
    boolean handled = false;
    // Only outside touches are consumed and close the popup; false for every other event leaves
    // normal handling to the popup window.
    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
      languagePopup.dismiss();
      handled = true;
    }
    return handled;
  }

  private static class SnippetDiffCallback extends android.support.v7.util.DiffUtil.Callback {

    private final List<ItemLayoutProvider> oldItems;
    private final List<ItemLayoutProvider> newItems;

    SnippetDiffCallback(List<ItemLayoutProvider> oldItems, List<ItemLayoutProvider> newItems) {
      this.oldItems = oldItems;
      this.newItems = newItems;
    }

    @Override public int getOldListSize() {
      return oldItems == null ? 0 : oldItems.size();
    }

    @Override public int getNewListSize() {
      return newItems == null ? 0 : newItems.size();
    }

    @Override public boolean areItemsTheSame(int op, int np) {
      ItemLayoutProvider oldItem = oldItems.get(op);
      ItemLayoutProvider newItem = newItems.get(np);
      // Rows match only if both are snippets with ids equal under == or both are categories with
      // ids equal under ==; a snippet never matches a category, and matched rows count as
      // unchanged when equals holds.
      boolean isSameSnippet = oldItem instanceof SnippetItem && newItem instanceof SnippetItem
          && ((SnippetItem) oldItem).snippet.snippet().id() == ((SnippetItem) newItem).snippet.snippet().id();
      boolean isSameCategory = oldItem instanceof SnippetCategoryItem && newItem instanceof SnippetCategoryItem
          && ((SnippetCategoryItem) oldItem).category.id() == ((SnippetCategoryItem) newItem).category.id();
      return isSameSnippet || isSameCategory;
    }

    @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
  }

  public interface FragmentInjector extends
      AndroidInjector<SnippetDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<SnippetDialogFragment> {}
  }
}
