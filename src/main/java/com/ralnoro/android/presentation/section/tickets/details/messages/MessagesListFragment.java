/*
 * Fragment showing a ticket's messages as a paged, pull-to-refresh list, acting as the view for
 * MessagesPresenter. Setup is spread across lifecycle callbacks: the presenter is injected on
 * attach, the binding is made in onViewCreated, and the list, adapter and refresh listener are
 * wired in onActivityCreated once a ticket id is known. The presenter is attached in onResume and
 * detached in onPause. Each MessagesListModel received drives the swipe spinner, the loading
 * footer and a diff-based update of the adapter's rows.
 */
package com.ralnoro.android.presentation.section.tickets.details.messages;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.MessagesListFragmentBinding;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.presentation.list.EndlessScrollListener;
import com.ralnoro.android.presentation.list.SpacingItemDecoration;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.util.DrawableTinter;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.profile.ProfileType;

import java.util.ArrayList;
import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;

public class MessagesListFragment extends BaseFragment implements
        MessagesAdapter.AvatarClickCallback,
        MessagesAdapter.MessageLongClickCallback,
        MessagesPresenter.MessagesView {

    /**
     * Package-private so the members injector can assign it during onAttach.
     */
    MessagesPresenter presenter;
    private MessagesListFragmentBinding binding;
    private final EndlessScrollListener endlessScrollListener =
            new EndlessScrollListener(5) {
                @Override
                protected void onLoadMore() {
                    presenter.loadMessages(ticketId, false);
                }
            };
    private int ticketId;
    private MessagesAdapter adapter;
    /**
     * Set by markRefreshPending; it makes onResume reload from page 1 even when rows are already
     * shown.
     */
    private boolean refreshPending;

    public static MessagesListFragment newInstance(int ticketId) {
        Bundle args = new Bundle();
        args.putInt("ARG_TICKET_ID", ticketId);

        MessagesListFragment fragment = new MessagesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so presenter is set before any later callback uses
        // it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.messages_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (MessagesListFragmentBinding) android.databinding.DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        if (args == null) {
            Logger.debug("args are null");
            return;
        }
        // A missing id reads as -1 and, like any negative id, stops setup before the list is
        // wired.
        ticketId = args.getInt("ARG_TICKET_ID", -1);
        if (ticketId < 0) {
            Logger.debug("ticked id was not provided");
            return;
        }
        binding.messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.messageList.setHasFixedSize(true);
        // Zero change duration stops changed rows from cross-fading when the diff dispatches
        // change events.
        binding.messageList.getItemAnimator().setChangeDuration(0);

        // The full offset goes in the first and third arguments and half in the second and fourth;
        // an offset of 16px yields 16, 8, 16, 8.
        int offset = getResources().getDimensionPixelSize(R.dimen.list_message_offset);
        binding.messageList.addItemDecoration(new SpacingItemDecoration(
                offset, offset / 2,
                offset, offset / 2
        ));

        adapter = new MessagesAdapter(this,this);
        binding.messageList.setAdapter(adapter);
        binding.messageList.addOnScrollListener(endlessScrollListener);

        binding.swipeRefresh.setOnRefreshListener(()->refresh());
    }



    final void refresh(){
        presenter.loadMessages(ticketId, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
        presenter.loadTicket(ticketId);
        // Messages load from page 1 on the first resume, when the adapter is empty, or after
        // markRefreshPending. Otherwise the shown rows are kept and only the ticket is reloaded.
        if (adapter.isEmpty() || refreshPending) {
            presenter.loadMessages(ticketId, true);
        }
    }

    @Override
    public void onPause() {
        presenter.detachView();
        super.onPause();
    }

    @Override
    public void onMessageLongClicked(FullMessageListItem item) {
        // The same string the adapter renders as HTML is what goes to the clipboard.
        String content = item.getFullMessage().message().message();
        DrawableTinter.copyToClipboard(getContext(), content);

        cancelToast();
        showShortToast(R.string.copied_to_clipboard_message);
    }

    @Override
    public void onAvatarClicked(FullMessageListItem item, ImageView avatarView) {
        Person person = item.getFullMessage().person();

        ProfileActivity.start(getActivity(), ProfileType.USER, person.id());
    }

    @Override
    public void showMessages(MessagesListModel model) {
        binding.setViewModel(model);
        updateList(model);
    }

    public void markRefreshPending(){
        refreshPending = true;
    }

    private void updateList(MessagesListModel model) {
        List<FullMessageListItem> messages = model.getMessages();

        // The old items are copied because clear below would otherwise empty the list the
        // diff is reading.
        final List<FullMessageListItem> oldList = new ArrayList<>(adapter.getItems());

        // Posted rather than set directly, so the spinner state is applied on a later main-thread
        // pass.
        binding.swipeRefresh.post(() -> updateRefreshing(model));

        endlessScrollListener.setLoading(model.isLoadingMore());
        adapter.setLoadingVisible(model.isLoadingMore());

        // Rows are replaced once loading has finished, or during a load-more while the adapter is
        // still empty. With isLoading true and isLoadingMore false the old rows stay; with
        // isLoading false the new rows always apply, even when empty.
        if (!model.isLoading() || (model.isLoadingMore() && adapter.isEmpty())) {
            // The diff compares the copied old rows with the new ones before clear and addAll, and
            // is dispatched after the adapter already holds the new rows.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MessagesDiffCallback(oldList, messages));

            adapter.clear();
            adapter.addAll(messages);

            // Updates can't be dispatched while the list is computing its layout
            if (binding.messageList.isComputingLayout()) {
                binding.getRoot().post(() -> dispatchDiff(diffResult));
            } else {
                diffResult.dispatchUpdatesTo(adapter);
            }
        }
    }

    private void updateRefreshing(MessagesListModel model) {
        binding.swipeRefresh.setRefreshing(model.isShowRefreshing());
    }

    private void dispatchDiff(DiffUtil.DiffResult diffResult) {
        diffResult.dispatchUpdatesTo(adapter);
    }

    @Override
    public void showError() {
        cancelToast();
        showLongToast(R.string.error_no_internet_connection);
        binding.swipeRefresh.setRefreshing(false);
    }

    public void resetScroll() {
        binding.messageList.stopScroll();
    }

    /**
     * Rows match by message id. Content changes come from item equality, which also catches a
     * flipped alignment.
     */
    private static final class MessagesDiffCallback extends DiffUtil.Callback {

        private final List<FullMessageListItem> oldItems;
        private final List<FullMessageListItem> newItems;

        MessagesDiffCallback(List<FullMessageListItem> oldItems, List<FullMessageListItem> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            // A null list counts as empty.
            return oldItems == null ? 0 : oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems == null ? 0 : newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            FullMessageListItem oldItem = oldItems.get(oldItemPosition);
            FullMessageListItem newItem = newItems.get(newItemPosition);
            // Null items never match, so the diff treats them as removed and inserted.
            return (oldItem != null && newItem != null) &&
                    (oldItem.getFullMessage().message().id() == newItem.getFullMessage().message().id());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            FullMessageListItem oldItem = oldItems.get(oldItemPosition);
            FullMessageListItem newItem = newItems.get(newItemPosition);
            return (oldItem != null && newItem != null) && (oldItem.equals(newItem));
        }
    }

    public interface FragmentInjector extends AndroidInjector<MessagesListFragment> {

        abstract class FragmentInjectorBase extends AndroidInjector.Builder<MessagesListFragment> {
        }
    }

}
