/*
 * Shows a profile's notes in a RecyclerView and forwards user actions to NotesListPresenter, which
 * sends back whole NotesListState snapshots through showState. The view is bound in onViewCreated,
 * and the list, adapter and listeners are wired in onActivityCreated; the presenter is attached in
 * onResume and detached in onPause. Scrolling near the end calls presenter.loadNotes(false) for
 * the next page, and swipe-to-refresh calls loadNotes(true) for page 1. Each snapshot is rendered
 * by replacing the adapter contents and dispatching a DiffUtil result computed against the
 * previous rows.
 */
package com.ralnoro.android.presentation.section.profile.notes;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.transition.AutoTransition;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.NoteListItemBinding;
import com.ralnoro.android.databinding.NotesListFragmentBinding;
import com.ralnoro.android.domain.entity.FullNote;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.list.EndlessScrollListener;
import com.ralnoro.android.presentation.list.LoadingFooterAdapter;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.profile.ProfileType;

import java.util.ArrayList;
import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;

public class NotesListFragment extends BaseFragment implements NotesListPresenter.NotesListView {

	public interface FragmentInjector extends AndroidInjector<NotesListFragment> {
		abstract class FragmentInjectorBuilder extends AndroidInjector.Builder<NotesListFragment> {}
	}

	public static NotesListFragment newInstance() {
		Bundle b = new Bundle();
		NotesListFragment f = new NotesListFragment();
		f.setArguments(b);
		return f;
	}

	/**
	 * Package-private so NotesListFragmentMembersInjector can assign it.
	 */
	NotesListPresenter presenter;

	private NotesListFragmentBinding binding;
	private LoadingFooterAdapter<NoteListItem> adapter;
	private EndlessScrollListener loadMoreListener;

	@Override
	public void onAttach(Context context) {
		// Injection runs before super.onAttach, so presenter is set before later callbacks such as
		// onResume use it.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.notes_list_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding = DataBindingUtil.bind(view);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		binding.notesList.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.notesList.setHasFixedSize(true);

		DividerItemDecoration divider = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
		divider.setDrawable(getResources().getDrawable(R.drawable.notes_list_divider));
		binding.notesList.addItemDecoration(divider);

		final Transition transition = new AutoTransition();
		transition.setDuration(150L);

		adapter = new LoadingFooterAdapter<NoteListItem>() {
			@Override
			protected int resolveViewType(int position) {
				return R.layout.note_list_item;
			}

			@Override
			public BindingViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
				BindingViewHolder h = super.onCreateViewHolder(parent, viewType);
				// Only note rows get click listeners; any other view type the base adapter creates
				// is returned as is.
				if (viewType == R.layout.note_list_item) {
					NoteListItemBinding b = (NoteListItemBinding) h.binding;
					// Listeners are set once per holder, so each handler reads the holder's
					// adapter position at click time to find the item currently bound.
					b.getRoot().setOnClickListener(v -> toggleExpanded(h, parent, transition, v));
					b.avatarImage.setOnClickListener(v -> openProfile(h, v));
				}
				return h;
			}

			final void toggleExpanded(BindingViewHolder holder,
					ViewGroup parent, Transition transition, View v) {
				int adapterPosition = holder.getAdapterPosition();
				// -1 is RecyclerView.NO_POSITION, reported while the holder has no position in the
				// adapter.
				if (adapterPosition != -1) {
					NoteListItem item = getItem(adapterPosition);
					item.setLoading(!item.isLoading());
					// The transition must begin before notifyDataSetChanged so the rebound row's
					// size change animates over the 150 ms set above.
					TransitionManager.beginDelayedTransition(parent, transition);
					notifyDataSetChanged();
				}
			}

			private void openProfile(BindingViewHolder holder, View v) {
				if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
					return;
				}
				int position = holder.getAdapterPosition();
				NoteListItem item = getItem(position);
				// The avatar opens a USER profile, using the id of the note's agent.
				int personId = item.note.agent().id();
				ProfileActivity.start(v.getContext(), ProfileType.USER, personId);
			}
		};

		binding.notesList.setAdapter(adapter);
		// A zero change duration keeps the item animator's own change animation off rebound rows,
		// leaving the visible change to the transition.
		binding.notesList.getItemAnimator().setChangeDuration(0L);
		// showState keeps this listener's loading flag in step with the state's isLoadingMore.
		binding.notesList.addOnScrollListener(loadMoreListener = new EndlessScrollListener(5) {
			@Override
			protected void onLoadMore() {
				presenter.loadNotes(false);
			}
		});
		binding.swipeRefresh.setOnRefreshListener(this::reload);
	}

	final void reload() {
		presenter.loadNotes(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Attaching either starts the first load or republishes the presenter's current state, so
		// a resumed fragment redraws from it.
		presenter.attachView(this);
	}

	@Override
	public void onPause() {
		presenter.detachView();
		super.onPause();
	}

	/**
	 * The presenter prepends the note at index 0, so scrolling to 0 brings it into view.
	 */
	public void addNote(FullNote note) {
		presenter.addNote(note);
		binding.notesList.scrollToPosition(0);
	}

	@Override
	public void showState(NotesListState state) {
		binding.setViewModel(state);
		binding.swipeRefresh.post(() -> updateRefreshing(state));
		loadMoreListener.setLoading(state.isLoadingMore());
		adapter.setLoadingVisible(state.isLoadingMore());

		// Rows are rebuilt when no load is running, or when a next-page load runs while the
		// adapter is still empty. Example: 50 notes shown and page 2 starts, so isLoading is true
		// and the adapter is not empty; rows stay and only the footer appears. During a first load
		// the list is empty, so isLoadingMore is false and nothing is rebuilt.
		if (!state.isLoading() || (state.isLoadingMore() && adapter.isEmpty())) {
			List<NoteListItem> newList = state.list();
			// Snapshot taken before clear() so the diff compares against the rows that were on
			// screen.
			List<NoteListItem> oldList = new ArrayList<>(adapter.getItems());
			DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NotesDiffCallback(oldList, newList));
			adapter.clear();
			adapter.addAll(newList);
			// RecyclerView rejects adapter notifications while it computes a layout, so the
			// dispatch is posted to run afterwards.
			if (binding.notesList.isComputingLayout()) {
				binding.getRoot().post(() -> dispatchDiff(diffResult));
			} else {
				dispatchDiff(diffResult);
			}
		}
	}

	private void updateRefreshing(NotesListState state) {
		binding.swipeRefresh.setRefreshing(state.showRefreshing());
	}

	private void dispatchDiff(DiffUtil.DiffResult diffResult) {
		diffResult.dispatchUpdatesTo(adapter);
	}

	@Override
	public void showError() {
		binding.swipeRefresh.setRefreshing(false);
		showShortSnackbar(binding.getRoot(), R.string.error_no_internet_connection);
	}

	/**
	 * Rows match when their notes share an id; contents match when the NoteListItem values are
	 * equal, which includes the toggled flag.
	 */
	private static class NotesDiffCallback extends DiffUtil.Callback {

		private final List<NoteListItem> oldItems;
		private final List<NoteListItem> newItems;

		private NotesDiffCallback(List<NoteListItem> oldItems, List<NoteListItem> newItems) {
			this.oldItems = oldItems;
			this.newItems = newItems;
		}

		@Override
		public int getOldListSize() {
			return oldItems == null ? 0 : oldItems.size();
		}

		@Override
		public int getNewListSize() {
			return newItems == null ? 0 : newItems.size();
		}

		@Override
		public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
			NoteListItem item1 = oldItems.get(oldItemPosition);
			NoteListItem item2 = newItems.get(newItemPosition);
			return item1 != null && item2 != null && item1.note.note().id() == item2.note.note().id();
		}

		@Override
		public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
			NoteListItem item1 = oldItems.get(oldItemPosition);
			NoteListItem item2 = newItems.get(newItemPosition);
			return item1 != null && item2 != null && item1.equals(item2);
		}
	}
}
