/*
 * Shows an organization's members in a RecyclerView with pull-to-refresh, endless scrolling and
 * swipe-to-dismiss removal, and acts as MembersPresenter's View. The presenter is injected in
 * onAttach, attached in onResume and detached in onPause. Scroll, refresh and swipe events become
 * presenter calls. Each MembersState the presenter pushes is applied by diffing it against the
 * adapter's current items.
 */
package com.ralnoro.android.presentation.section.profile.members;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.OrganizationMembersListFragmentBinding;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.list.EndlessScrollListener;
import com.ralnoro.android.presentation.util.DrawableTinter;
import com.ralnoro.android.presentation.section.contacts.people.PeopleDiffCallback;
import com.ralnoro.android.presentation.section.contacts.people.PersonItem;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.profile.ProfileType;
import com.ralnoro.android.presentation.swipetodismiss.BackgroundItemDecoration;
import com.ralnoro.android.presentation.swipetodismiss.ItemSwipeListener;
import com.ralnoro.android.presentation.swipetodismiss.SwipeToDismissCallback;
import com.ralnoro.android.presentation.swipetodismiss.SwipeToDismissFriendlySwipeRefreshLayout;
import com.ralnoro.android.presentation.swipetodismiss.SwipeableAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrganizationMembersFragment extends BaseFragment
    implements OrganizationMembersAdapter.OnMemberClickListener
        , MembersPresenter.View
        , ItemSwipeListener<PersonItem> {


    /**
     * Bound in onViewCreated and used by every later callback that touches the views.
     */
    private OrganizationMembersListFragmentBinding binding;

    private OrganizationMembersAdapter adapter;
    private EndlessScrollListener endlessScrollListener;
    private SwipeToDismissCallback swipeToDismissCallback;

    public interface Component extends dagger.android.AndroidInjector<OrganizationMembersFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<OrganizationMembersFragment> {
        }
    }

    /**
     * Set by OrganizationMembersFragment_MembersInjector during onAttach.
     */
    MembersPresenter presenter;

    public static OrganizationMembersFragment newInstance() {
        Bundle args = new Bundle();
        OrganizationMembersFragment fragment = new OrganizationMembersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs first so presenter is set before any later lifecycle callback uses it.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        return inflater.inflate(R.layout.organization_members_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        binding = android.databinding.DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Set up here because the binding already exists and the context is available.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        // The fragment itself serves as both the click listener and the swipe listener.
        binding.recyclerView.setAdapter(adapter = new OrganizationMembersAdapter(
            4000L, this, this)
        );

        // Each onLoadMore asks for the next page, and the presenter ignores the request once
        // pagination reports no more data.
        binding.recyclerView.addOnScrollListener(endlessScrollListener =
            new EndlessScrollListener(5) {

                @Override
                protected void onLoadMore() {

                    presenter.loadMembers(false);
                }
            }
        );

        // Pull-to-refresh reloads from offset 0.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshMembers());

        // Both swipe helpers require a SwipeableAdapter, so they must run after the adapter is
        // set.
        setupSwipeToDismiss(binding.recyclerView);
        addSwipeBackground(binding.recyclerView);
        // Only left swipes are allowed.
        binding.swipeRefreshLayout.setUndoEnabled(true);
        binding.swipeRefreshLayout.setAllowedSwipeDirection(
                SwipeToDismissFriendlySwipeRefreshLayout.SwipeDirection.LEFT);
    }

    final void refreshMembers() {

        presenter.loadMembers(true);
    }

    /**
     * Throws IllegalArgumentException unless the adapter implements SwipeableAdapter.
     */
    private void checkAdapter(RecyclerView rv) {

        if (!(rv.getAdapter() instanceof SwipeableAdapter)) {
            throw new IllegalArgumentException("RecyclerView's adapter " +
                    "should implement " + SwipeableAdapter.class.getSimpleName());
        }
    }

    private void setupSwipeToDismiss(RecyclerView recyclerView) {

        checkAdapter(recyclerView);

        // The 16dp margins are converted to pixels for the swipe background.
        int margin = DrawableTinter.dpToPx(getContext(), 16);
        swipeToDismissCallback = new SwipeToDismissCallback(
                R.color.swipe_bg_color,
                R.drawable.ic_dismiss_all_notifications,
                margin,
                margin,
                getString(R.string.dismiss_member_text),
                4
        );

        // Attach the swipe callback to the list.
        new android.support.v7.widget.helper.ItemTouchHelper(swipeToDismissCallback)
                .attachToRecyclerView(recyclerView);
    }

    private void addSwipeBackground(RecyclerView recyclerView) {

        checkAdapter(recyclerView);

        recyclerView.addItemDecoration(new BackgroundItemDecoration(
                R.color.swipe_bg_color));
    }

    /**
     * The adapter position is passed along so the presenter can reinsert the row if removal fails.
     */
    @Override
    public void onItemSwiped(final PersonItem item, final int adapterPosition) {
        presenter.removeMember(item, adapterPosition);
    }

    /**
     * Opens the member's user profile; the actual removal goes through onItemSwiped.
     */
    @Override
    public void onMemberClick(final PersonItem item) {
        int id = item.person.id();
        ProfileActivity.start(getContext(), ProfileType.USER, id);
    }

    /**
     * Attaches first so the presenter has this view even when called outside the resumed window.
     * If no list exists yet, attachView also starts a load.
     */
    public void addMember(final Person person) {

        presenter.attachView(this);

        presenter.addMember(person);
    }

    @Override
    public void onResume() {

        super.onResume();

        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        // Detaching stops view calls while paused. Pending adapter removals are then cancelled.
        presenter.detachView();
        super.onPause();

        adapter.cancelPendingRemovals();
    }


    // --- MembersPresenter.View ---

    @Override
    public void showMembers(final MembersState state) {

        binding.setViewModel(state);

        // Posted so the refresh indicator changes on a later pass of the message queue.
        binding.swipeRefreshLayout.post(() -> updateRefreshing(state));

        // While a page loads, the scroll listener is kept from firing again and the adapter shows
        // its loading row.
        endlessScrollListener.setLoading(state.isLoadingMore());
        adapter.setLoadingVisible(state.isLoadingMore());

        // A running load does not redraw the list, with one exception: load-more with an empty
        // adapter falls through. An initial load, or load-more with rows already shown, returns
        // here.
        if (state.isLoading() && !(state.isLoadingMore() && adapter.isEmpty())) {
            return;
        }

        final List<PersonItem> members = state.getMembers();

        // The old items are copied before clear, so the diff still compares against the rows
        // that were on screen.
        ArrayList<PersonItem> oldItems = new ArrayList<>(adapter.getItems());

        // The diff is computed before the adapter is cleared, because it needs the old rows.
        android.support.v7.util.DiffUtil.DiffResult DiffResult = android.support.v7.util.DiffUtil.calculateDiff(
                new PeopleDiffCallback(oldItems, members));

        adapter.clear();
        adapter.addAll(members);

        // During layout the update is posted to a later pass instead of being dispatched
        // immediately.
        if (binding.recyclerView.isComputingLayout()) {

            binding.getRoot().post(() -> dispatchUpdates(DiffResult));
        } else {

            DiffResult.dispatchUpdatesTo(adapter);
        }
    }

    private void updateRefreshing(final MembersState state) {

        binding.swipeRefreshLayout.setRefreshing(state.isShowRefreshing());
    }

    private void dispatchUpdates(final android.support.v7.util.DiffUtil.DiffResult DiffResult) {

        DiffResult.dispatchUpdatesTo(adapter);
    }

    @Override
    public void showLoadError() {

        binding.swipeRefreshLayout.setRefreshing(false);

        final View view = binding.getRoot();
        showLongSnackbar(view, R.string.error_no_internet_connection);
    }

    /**
     * Offline removal: the row goes back at its original position and the no-connection message is
     * shown.
     */
    @Override
    public void onMemberDeleted(final PersonItem item, final int position) {

        adapter.insertItem(position, item);
        showLoadError();
    }

    @Override
    public void showDeleteError(final String message) {

        // Falls back to a fixed string when the presenter could not build a message.
        String text = TextUtils.isEmpty(message)
                ? getString(R.string.error_delete_organization_member)
                : message;
        showLongToast(text);
    }

    @Override
    public void showAddError(final Person person,
                             final String message) {

        // The reason is appended only when the message is not empty.
        String text = getString(R.string.error_add_organization_member, person.name());
        if (!TextUtils.isEmpty(message)) {
            text += ". Reason: " + message;
        }
        showLongToast(text);
    }

    /**
     * The presenter publishes the appended row before calling this, so the last position is the
     * new member unless a load in progress made showMembers skip the update.
     */
    @Override
    public void onMemberAdded(final PersonItem item) {

        // Scroll to the last item.
        binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }
}
