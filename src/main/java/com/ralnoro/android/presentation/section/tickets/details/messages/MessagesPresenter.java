/*
 * Presenter that keeps a ticket's accumulated messages and paging state and turns them into
 * MessagesListModel snapshots for the attached view. loadTicket and loadMessages start
 * asynchronous loads whose callbacks update the fields and call publishState. publishState
 * converts messages to aligned rows on the ioScheduler.refresh() scheduler and delivers the model
 * on mainScheduler.load(). The flags and ticket are read in publishModel, so each model reflects
 * the state at delivery time.
 */
package com.ralnoro.android.presentation.section.tickets.details.messages;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.ticket.DisplayOptions;
import com.ralnoro.android.domain.entity.ticket.FullMessage;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.loaders.FullMessageFetcher;
import com.ralnoro.android.domain.loaders.FullTicketLoader;
import com.ralnoro.android.presentation.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MessagesPresenter extends BasePresenter<MessagesPresenter.MessagesView> {

    private final Availability networkChecker;

    private final FullTicketLoader getFullTicket;
    private final Refresher ioScheduler;
    private final Loader mainScheduler;
    private final FullMessageFetcher getMessages;
    private FullTicket ticket;

    /**
     * Null until the first page arrives; each success replaces it with a new list.
     */
    private List<FullMessage> messages;
    /**
     * Null until a page has loaded, which makes the next request ask for page 1.
     */
    private Pagination pagination;
    private boolean isLoading;
    private boolean isRefreshing;
    private boolean hasError;

    public MessagesPresenter(
            Availability networkChecker,
            Refresher ioScheduler,
            Loader mainScheduler,
            FullTicketLoader getFullTicket,
            FullMessageFetcher getMessages) {
        this.networkChecker = networkChecker;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.getFullTicket = getFullTicket;
        this.getMessages = getMessages;
    }

    private void publishState() {
        addDisposable(io.reactivex.Flowable.fromCallable(this::getMessageItems)
                .subscribeOn(ioScheduler.refresh())
                .observeOn(mainScheduler.load())
                .subscribe(this::publishModel));
    }

    final List getMessageItems() throws Exception {
        return toListItems(messages);
    }

    private void publishModel(List items) throws Exception {
        // showNoResults is true when there are no rows and either a refresh is running or no load
        // is running. isLoadingMore is true only for a non-refresh load over existing rows; e.g. a
        // scroll load over 15 rows gives isLoadingMore true and showNoResults false.
        boolean showNoResults = (isRefreshing && items.isEmpty()) || (!isLoading && items.isEmpty());
        boolean isLoadingMore = !isRefreshing && isLoading && !items.isEmpty();
        view.showMessages(MessagesListModel.create(items, isLoading, isLoadingMore, showNoResults, isRefreshing, ticket, hasError));
    }

    private List<FullMessageListItem> toListItems(List<FullMessage> items) {
        List<FullMessageListItem> listItems = new ArrayList<>();
        if (items == null || items.isEmpty()) {
            return listItems;
        }
        // Alignment starts false for the first author and flips on each author change; authors A,
        // A, B, A give false, false, true, false.
        int currentPersonId = items.get(0).message().personId();
        boolean isLeftAligned = false;
        // Alignment flips every time the author of consecutive messages changes
        for (FullMessage item : items) {
            int personId = item.message().personId();
            if (currentPersonId != personId) {
                isLeftAligned = !isLeftAligned;
                currentPersonId = personId;
            }
            listItems.add(FullMessageListItem.create(item, isLeftAligned));
        }
        return listItems;
    }

    public void loadTicket(int ticketId) {
        List<String> displayOptions = getDisplayOptions();
        addDisposable(getFullTicket.load(DataSource.FROM_DISK_IF_EXISTS, ticketId, displayOptions, 10, TimeUnit.SECONDS)
                .subscribe(this::onTicketLoaded, this::onTicketError));
    }

    private void onTicketLoaded(FullTicket ticket) throws Exception {
        this.ticket = ticket;
        publishState();
    }

    /**
     * On error, the model still carries the previously stored ticket, which is null if none has
     * loaded yet.
     */
    void onTicketError(Throwable error) throws Exception {
        publishState();
    }

    public void loadMessages(int ticketId, boolean isRefresh) {
        // Paging stops once the last page reported no more data, but a refresh always goes
        // through.
        if (!isRefresh && pagination != null && !pagination.hasMoreData()) {
            return;
        }

        // Without a network, the view gets an error and no state flag changes.
        if (!networkChecker.isAvailable()) {
            view.showError();
            return;
        }

        isLoading = true;
        isRefreshing = isRefresh;

        // A refresh or the first load asks for page 1; otherwise it asks for the page after the
        // last one received, e.g. page 3 after page 2.
        int nextPage = 1;
        if (pagination != null && !isRefreshing) {
            nextPage = pagination.page() + 1;
        }

        addDisposable(getMessages.loadMessages(ticketId, nextPage, 15, 10, TimeUnit.SECONDS)
                .doOnSubscribe(this::onLoadStarted)
                .subscribe(this::onMessagesLoaded, this::onMessagesError));
    }

    final void onLoadStarted(io.reactivex.disposables.Disposable disposable) throws Exception {
        publishState();
    }

    void onMessagesLoaded(PaginableList<FullMessage> result) throws Exception {
        // A refresh replaces the stored messages; a next page is added after them.
        if (messages == null || isRefreshing) {
            messages = new ArrayList<>();
        }
        List<FullMessage> updated = new ArrayList<>(messages);
        updated.addAll(result.list());
        messages = updated;
        pagination = result.pagination();
        // Every flag is reset together, so the next model shows neither spinner nor footer and any
        // earlier error is cleared.
        isRefreshing = false;
        isLoading = false;
        hasError = false;
        publishState();
    }

    void onMessagesError(Throwable error) throws Exception {
        error.printStackTrace();

        isRefreshing = false;
        isLoading = false;
        // hasError stays true in every later model until a load succeeds.
        hasError = true;

        publishState();
    }

    private List<String> getDisplayOptions() {
        List<String> options = new ArrayList<>();
        options.add(DisplayOptions.Default.LABELS.value);
        options.add(DisplayOptions.Default.PERSON.value);
        options.add(DisplayOptions.Default.DEPARTMENT.value);
        options.add("organization");
        return options;
    }

    /**
     * Implemented by MessagesListFragment. showError covers the no-network case, while load
     * failures arrive as a model with hasError set.
     */
    public interface MessagesView {
        void showMessages(MessagesListModel model);

        void showError();
    }
}
