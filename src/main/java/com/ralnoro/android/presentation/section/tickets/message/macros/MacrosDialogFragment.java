/*
 * Shows a full-screen dialog that lists macros and lets the user open nested groups, search,
 * expand rows and pick a macro for the hosting activity. An injected MacrosPresenter sends
 * MacrosViewModel snapshots to showItems, which diffs them into the RecyclerView adapter. Row
 * clicks and back presses drive the presenter's title stack through pushTitle and popTitle. Search
 * text goes from a text watcher into a PublishSubject, which is debounced and forwarded to the
 * presenter only between onResume and onPause, the same span in which the presenter is attached. A
 * picked macro goes to the activity, which must implement MacrosSelectionListener.
 */
package com.ralnoro.android.presentation.section.tickets.message.macros;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.MacrosDialogBinding;
import com.ralnoro.android.databinding.MacrosListItemBinding;
import com.ralnoro.android.domain.entity.ticket.Macros;
import com.ralnoro.android.presentation.SimpleTextWatcher;
import com.ralnoro.android.presentation.list.BaseListAdapter;
import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.util.DrawableTinter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MacrosDialogFragment extends DialogFragment implements MacrosPresenter.MacrosView {

  /**
   * Group title from the fragment arguments; the injection graph reads it through getTitle() when
   * it builds the presenter.
   */
  private String title;

  /**
   * Package-private so that MacrosDialogMembersInjector can assign it during
   * AndroidSupportInjection.inject.
   */
  MacrosPresenter presenter;

  /**
   * The attaching context, cast in onAttach; it receives the picked macro before the dialog
   * dismisses itself.
   */
  MacrosSelectionListener listener;

  private MacrosDialogBinding binding;
  private BaseListAdapter<MacrosListItem> adapter;
  /**
   * Carries every raw search text change. It is created in onActivityCreated and subscribed only
   * while resumed, so edits made while paused reach no subscriber and are dropped.
   */
  private io.reactivex.subjects.PublishSubject<CharSequence> searchSubject;
  private Disposable searchDisposable;

  /**
   * The title travels in the arguments bundle so that it survives fragment recreation;
   * onCreateView reads it back under the same key.
   */
  public static MacrosDialogFragment newInstance(String title) {
    Bundle args = new Bundle();
    args.putString("ARG_MACROS_TITLE", title);
    MacrosDialogFragment fragment = new MacrosDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Fails fast with a RuntimeException naming the host class when the context does not implement
   * MacrosSelectionListener.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    try {
      listener = (MacrosSelectionListener) context;
    } catch (ClassCastException e) {
      throw new RuntimeException(
          context.getClass().getName() +
              " should implement " + MacrosSelectionListener.class.getSimpleName()
      );
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The title must be read before inject, because the injected presenter is built from
    // MacrosModule.provideTitle, which calls getTitle(); in the reverse order the presenter would
    // get null.
    Bundle args = getArguments();
    if (args != null) {
      title = args.getString("ARG_MACROS_TITLE");
    }
    AndroidSupportInjection.inject(this);
    return inflater.inflate(R.layout.macros_dialog, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The binding is kept for onActivityCreated, showItems and the click handlers, which all
    // expect it to be set.
    binding = DataBindingUtil.bind(view);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    RecyclerView recyclerView = binding.list;
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // Each row holds a nested attachments list. Click listeners and the nested adapter are set up
    // once per holder in onCreateViewHolder, and only the nested data is refilled on bind.
    adapter = new BaseListAdapter<MacrosListItem>() {
      @Override protected int resolveViewType(int viewType) {
        return R.layout.macros_list_item;
      }

      @Override public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
        MacrosListItemBinding binding = (MacrosListItemBinding) holder.binding;
        binding.container.setOnClickListener(view -> onOpenClicked(holder, view));
        binding.primaryButton.setOnClickListener(view -> onCollapseClicked(holder, view));
        binding.secondaryButton.setOnClickListener(view -> onSelectClicked(holder, view));
        binding.attachments.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        binding.attachments.setAdapter(new BaseListAdapter<String>() {
          @Override protected int resolveViewType(int viewType) {
            return R.layout.macros_action_list_item;
          }
        });
        return holder;
      }

      private void onOpenClicked(BindingViewHolder holder, View v) {
        // The position is looked up at click time. NO_POSITION means the row is being removed or
        // the adapter is mid-update, so the click is ignored.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
          return;
        }
        MacrosListItem item = getItem(position);
        // Navigable rows are groups, so their label is pushed to the presenter as the next title.
        // Other rows expand in place; expanded is not part of equals, so only the explicit
        // notifyItemChanged redraws them.
        if (item.navigable) {
          presenter.pushTitle(item.label);
          DrawableTinter.tint(getActivity());
        } else if (!item.isExpanded()) {
          item.expand();
          notifyItemChanged(position);
        }
      }

      private void onCollapseClicked(BindingViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
          return;
        }
        getItem(position).collapse();
        notifyItemChanged(position);
      }

      private void onSelectClicked(BindingViewHolder holder, View v) {
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
          return;
        }
        MacrosListItem item = getItem(holder.getAdapterPosition());
        // Disabled items ignore the select button; otherwise the macro goes to the host and the
        // dialog closes.
        if (!item.isDisabled()) {
          listener.onMacroSelected(item.macros);
          dismiss();
        }
      }

      @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MacrosListItemBinding binding = (MacrosListItemBinding) ((BindingViewHolder) holder).binding;
        //noinspection unchecked
        BaseListAdapter<String> attachmentAdapter =
            (BaseListAdapter<String>) binding.attachments.getAdapter();
        MacrosListItem item = getItem(position);

        // Attachment rows are replaced wholesale on every bind, so a recycled holder never keeps
        // the previous item's summary.
        attachmentAdapter.clear();
        attachmentAdapter.addAll(item.macros.summary());
        attachmentAdapter.notifyDataSetChanged();
      }
    };

    Context context = getContext();
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
    dividerItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.macros_list_divider));
    recyclerView.addItemDecoration(dividerItemDecoration);

    recyclerView.setAdapter(adapter);

    binding.navIcon.setOnClickListener(this::onBackClicked);

    searchSubject = io.reactivex.subjects.PublishSubject.create();
    binding.searchInput.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        searchSubject.onNext(s);
      }
    });

    binding.actionButton.setOnClickListener(this::onClearSearchClicked);
  }

  private void onBackClicked(View v) {
    MacrosViewModel model = binding.getViewModel();
    // The nav icon pops a level only while the search bar is hidden; while search is showing it
    // does nothing.
    if (model != null && !model.isSearchBarVisible()) {
      presenter.popTitle();
    }
  }

  private void onClearSearchClicked(View v) {
    // Clearing the text fires the text watcher with an empty query, which the debounce lets
    // through at once.
    binding.searchInput.setText(null);
  }

  public String getTitle() {
    return title;
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      // Stretches the dialog window to the full screen. This is done in onStart, after
      // onCreateDialog has built the dialog.
      int width = ViewGroup.LayoutParams.MATCH_PARENT;
      int height = ViewGroup.LayoutParams.MATCH_PARENT;
      dialog.getWindow().setLayout(width, height);
    }
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = new Dialog(getActivity(), getTheme()) {
      @Override public void onBackPressed() {
        // Hardware back first steps out of a nested group, and it falls through to Dialog's
        // default back handling only when popTitle returns false.
        if (!presenter.popTitle()) {
          super.onBackPressed();
        }
      }
    };
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Attaching here pairs with detachView in onPause.
    presenter.attachView(this);

    // Debounce with a timer per query: empty text passes at once, and other text waits 150 ms,
    // with a newer keystroke inside that window dropping the older one. For example, typing "re"
    // quickly sends only "re". The selector also shows the clear button whenever the text is
    // non-empty.
    searchDisposable = searchSubject
        .debounce(query -> {
          binding.actionButton.setVisibility(query.length() == 0 ? View.GONE : View.VISIBLE);
          return query.length() == 0
              ? Observable.just(query)
              : Observable.just(query).delay(150, TimeUnit.MILLISECONDS);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onSearchQuery);
  }

  private void onSearchQuery(CharSequence s) throws Exception {
    presenter.setSearchQuery(s);
  }

  @Override
  public void onPause() {
    // Presenter detach and stream disposal undo onResume; both are set up again on the next
    // resume.
    presenter.detachView();
    super.onPause();
    if (searchDisposable != null && !searchDisposable.isDisposed()) {
      searchDisposable.dispose();
    }
  }

  @Override
  public void showItems(MacrosViewModel model) {
    binding.setViewModel(model);

    // While loading, an identical list means there is nothing to redraw, so only the view model
    // binding is refreshed.
    List<MacrosListItem> items = model.getList();
    // Copied so that the diff still sees the old rows after clear() and addAll() replace the
    // adapter's contents.
    List<MacrosListItem> existingItems = new ArrayList<>(adapter.getItems());
    if (model.isLoading() && items.equals(existingItems)) {
      return;
    }

    RecyclerView recyclerView = binding.list;
    final DiffUtil.DiffResult diffResult =
        DiffUtil.calculateDiff(new MacrosDiffCallback(existingItems, items));
    adapter.clear();
    adapter.addAll(items);
    // RecyclerView rejects adapter change notifications during a layout pass, so the dispatch is
    // posted to run after the current pass.
    if (!recyclerView.isComputingLayout()) {
      dispatchDiff(diffResult);
    } else {
      recyclerView.post(() -> dispatchDiff(diffResult));
    }
  }

  private void dispatchDiff(DiffUtil.DiffResult diffResult) {
    diffResult.dispatchUpdatesTo(adapter);
  }

  public interface MacrosDialogSubcomponent extends AndroidInjector<MacrosDialogFragment> {
    abstract class MacrosDialogSubcomponentBuilder
        extends AndroidInjector.Builder<MacrosDialogFragment> {
    }
  }

  public interface MacrosSelectionListener {
    void onMacroSelected(Macros macros);
  }

  /**
   * Rows match by label, and their contents are the same when MacrosListItem.equals holds. That
   * check ignores expanded, so expanding and collapsing never appear as changes in a diff. A null
   * list counts as empty.
   */
  private static class MacrosDiffCallback extends DiffUtil.Callback {

    private final List<MacrosListItem> oldItems;
    private final List<MacrosListItem> newItems;

    MacrosDiffCallback(
        List<MacrosListItem> oldItems,
        List<MacrosListItem> newItems
    ) {
      this.oldItems = oldItems;
      this.newItems = newItems;
    }

    @Override public int getOldListSize() {
      return oldItems == null ? 0 : oldItems.size();
    }

    @Override public int getNewListSize() {
      return newItems == null ? 0 : newItems.size();
    }

    @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      MacrosListItem existingItem = oldItems.get(oldItemPosition);
      MacrosListItem item = newItems.get(newItemPosition);
      return existingItem != null && item != null && existingItem.label.equals(item.label);
    }

    @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      MacrosListItem existingItem = oldItems.get(oldItemPosition);
      MacrosListItem item = newItems.get(newItemPosition);
      return existingItem != null && item != null && existingItem.equals(item);
    }
  }
}
