/*
 * Drives the ticket list screen: it decides whether to rejoin a page load already running, start a
 * fresh load or show cached tickets, and builds view items from the ticket repository using
 * display options and custom fields. A load goes through custom fields first (loadCustomFields,
 * then fetchPage), and each request is wired to small callback classes that call package-private
 * hooks here. Many hooks end in publishTickets, which reads tickets from the repository rather
 * than from stream values. The refreshing flag, the dirty flag in preferences and the cached
 * display options together decide when the list reloads, and every edit checks connectivity first.
 */
package com.ralnoro.android.presentation.section.tickets;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.DisplayOptions;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.loaders.CustomFieldLoader;
import com.ralnoro.android.domain.loaders.TicketAgentAssigner;
import com.ralnoro.android.domain.loaders.TicketFieldsAction;
import com.ralnoro.android.domain.loaders.TicketListFetcher;
import com.ralnoro.android.domain.loaders.AbstractTicketsRequest;
import com.ralnoro.android.domain.loaders.TicketStatusAction;
import com.ralnoro.android.domain.loaders.TicketsBatchLoader;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.section.main.SearchEnabledState;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TicketListPresenter extends BasePresenter<TicketListPresenter.TicketListView> {
    public interface TicketListView {
        void onTicketListLoaded(TicketListResult result);
        void onTicketUpdated(TicketListItem item);
        void onTicketDeleted(TicketListItem item, int index);
        void setLoading(boolean loading);
        void onTicketUpdateError(TicketListItem listItem);
        void onDeleteError(int count);
        void onUpdateError(int position);
        void showLoadError();
        void showNetworkError();
        void onStatusChanged();
        void onAgentChanged();
        void onNothingToChange();
    }

    private final Availability connectivity;
    private final CustomFieldLoader ticketFetcher;
    private final TicketPager ticketRepository;
    private final TicketSettingsStore displayOptionsRepository;
    private final TicketListFetcher ticketPageLoader;
    private final AppPreferences paginationState;
    private final ResourceProvider settings;
    private final TicketFieldsAction messageRepository;
    private final TicketsBatchLoader batchLoader;
    private final TicketStatusAction statusUpdater;
    private final TicketAgentAssigner agentUpdater;
    private final SearchEnabledState ticketListState;

    /**
     * Custom fields indexed by id; null until loaded from the loader or the store, and
     * loadCustomFields uses null to decide whether to load them before a page.
     */
    private HashMap<String, CustomField> customFields;
    /**
     * True while a first-page load is in progress; set in fetchPage, cleared on completion or
     * error, and kept across saveState and restoreState.
     */
    private boolean refreshing;
    /**
     * Display options the last page request was built with; checkDisplayOptionsChanged compares
     * the store's current options against this list, position by position.
     */
    private List<DisplayOptions> displayOptions;
    /**
     * Subscription to the search-enabled state stream, held on its own so subscribeToTicketUpdates
     * does not subscribe twice and detachView can release it.
     */
    private Disposable subscription;

    public TicketListPresenter(
            AppPreferences paginationState,
            ResourceProvider settings,
            SearchEnabledState ticketListState,
            Availability connectivity,
            TicketPager ticketRepository,
            TicketSettingsStore displayOptionsRepository,
            CustomFieldLoader ticketFetcher,
            TicketListFetcher ticketPageLoader,
            TicketFieldsAction messageRepository,
            TicketsBatchLoader batchLoader,
            TicketStatusAction statusUpdater,
            TicketAgentAssigner agentUpdater) {

        this.ticketListState = ticketListState;
        this.connectivity = connectivity;
        this.ticketFetcher = ticketFetcher;
        this.ticketRepository = ticketRepository;
        this.displayOptionsRepository = displayOptionsRepository;
        this.ticketPageLoader = ticketPageLoader;
        this.paginationState = paginationState;
        this.settings = settings;
        this.messageRepository = messageRepository;
        this.batchLoader = batchLoader;
        this.statusUpdater = statusUpdater;
        this.agentUpdater = agentUpdater;
    }

    @Override
    public void attachView(TicketListView view) {
        super.attachView(view);
        // Each attach goes through loadTickets, which rejoins a running load, starts a refresh or
        // publishes the cache.
        loadTickets();
    }

    @Override
    public void detachView() {
        super.detachView();
        removeDisposable(subscription);
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        state.putBoolean("SS_IS_REFRESHING", refreshing);
    }

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);
        refreshing = state.getBoolean("SS_IS_REFRESHING");
    }

    /**
     * With force set nothing happens; otherwise the display options are compared first, because a
     * change there sets the dirty flag that the next check reads, and a dirty list starts a
     * first-page reload.
     */
    public void refreshIfIdle(boolean force) {
        if (!force) {
            checkDisplayOptionsChanged();

            if (paginationState.isTicketsListDirty()) {
                loadCustomFields(true);
            }
        }
    }

    /**
     * Options are checked before the cache decision so a changed option set marks the cached list
     * dirty and forces a refresh. A running page load takes priority over the cache; otherwise an
     * empty cache or the dirty flag starts a first-page load, and a usable cache is published at
     * once. The state subscription is set up in every branch.
     */
    private void loadTickets() {
        checkDisplayOptionsChanged();

        //first check: if page already running, let's listen to its status
        if (!resubscribeIfRunning()) {
            //second check: disk cache is not empty
            List<FullTicket> diskTickets = ticketRepository.filterTickets(null);
            if (diskTickets.isEmpty() || paginationState.isTicketsListDirty()) {
                //no cached tickets or list is dirty, start refreshing
                loadCustomFields(true);
            } else {
                // No load is started in this branch, so the list is published as not refreshing,
                // whatever value restoreState set.
                refreshing = false;
                //tickets found, just publish them and prepare to listen updates
                if (customFields == null) {
                    // Uses the store's copy of the custom fields, so cached tickets can be
                    // summarized without a request.
                    customFields = TicketViewHelper.mapFieldsById(displayOptionsRepository.getCustomFields());
                }
                publishTickets();
            }
        }
        //third - listen to list state updates
        subscribeToTicketUpdates();
    }

    /**
     * Marks the list dirty when the store's display options differ from those of the last request,
     * comparing by id and enabled flag. The first call only records the options, and an empty
     * option set never marks it dirty; displayOptions is not replaced here but in fetchPage.
     * Example: old [A on, B on] and new [A on, B off] differ at the second element; old [A] and
     * new [A, B] match pairwise but new has one left, so the size check marks it dirty.
     */
    private void checkDisplayOptionsChanged() {
        Map<String, DisplayOptions> displayOptionsMap = displayOptionsRepository.getDisplayOptionsMap();
        // Order follows the map's values(), so the same options in a different iteration order
        // count as changed.
        List<DisplayOptions> newOptions = new ArrayList<>(displayOptionsMap.values());
        if (displayOptions == null) {
            displayOptions = newOptions;
        } else if (!newOptions.isEmpty()) {
            ListIterator<DisplayOptions> newOptIterator = newOptions.listIterator();
            ListIterator<DisplayOptions> oldOptIterator = displayOptions.listIterator();
            boolean isChanged = false;

            while (newOptIterator.hasNext() && oldOptIterator.hasNext()) {
                DisplayOptions opt1 = newOptIterator.next();
                DisplayOptions opt2 = oldOptIterator.next();
                if (!isSameOption(opt1, opt2)) {
                    isChanged = true;
                    break;
                }
            }

            if (isChanged) {
                paginationState.setTicketsListDirty(true);
                // The list is already dirty, so the size check would add nothing.
                return;
            }

            boolean sizeChanged = newOptIterator.hasNext() || oldOptIterator.hasNext();
            if (sizeChanged) {
                paginationState.setTicketsListDirty(true);
            }
        }
    }

    /**
     * A null on either side counts as different and so marks the list dirty.
     */
    private boolean isSameOption(DisplayOptions opt1, DisplayOptions opt2) {
        return  opt1 != null && opt2 != null &&
                opt1.id().equals(opt2.id()) &&
                opt1.enabled() == opt2.enabled();
    }

    /**
     * Only subscribes when there is no live subscription, so repeated loadTickets calls do not
     * stack listeners.
     */
    private void subscribeToTicketUpdates() {
        if (subscription == null || subscription.isDisposed()) {
            subscription = ticketListState.enabledObservable()
                    .subscribe(NotifyRefreshingConsumer.create(this));
        }
    }

    void notifyRefreshing(Boolean refreshing) throws Exception {
        view.setLoading(refreshing);
    }

    /**
     * Rebuilds every item from the full repository contents each time and derives the view flags:
     * isEmpty only when the loader is idle and there are no items, isMoreTicketsLoading only when
     * the loader runs, refreshing is off and items exist. Example: loader running, refreshing
     * false, 3 items gives isEmpty false and isMoreTicketsLoading true; loader idle with 0 items
     * gives isEmpty true.
     */
    private void publishTickets() {
        boolean isRunning = ticketPageLoader.isRunning();
        List<FullTicket> tickets = ticketRepository.filterTickets(null);
        boolean inlineStyle = paginationState.isUseTicketsInlineStyle();
        boolean showCustomFields = paginationState.isTicketsShowCustomFields();

        List<TicketListItem> listItems = buildTicketItems(tickets, buildDisplayOptions(), inlineStyle, showCustomFields);
        boolean isEmpty = !isRunning && listItems.isEmpty();
        boolean isMoreTicketsLoading = !refreshing && isRunning && !listItems.isEmpty();
        view.onTicketListLoaded(TicketListResult.create(listItems, isRunning, refreshing, isEmpty, isMoreTicketsLoading));
    }

    @SuppressLint("UseSparseArrays")
    private List<TicketListItem> buildTicketItems(List<FullTicket> tickets, Map<String, DisplayOptions> options, boolean inlineStyle, boolean showCustomFields) {
        List<TicketListItem> items = new ArrayList<>();
        if (tickets != null) {
            // Showing ids is one setting for the whole list, read from the ticket-id option; a
            // missing option hides them.
            DisplayOptions displayId = options.get(DisplayOptions.Default.TICKET_ID.value);
            boolean showId = displayId != null && displayId.enabled();

            for (FullTicket ticket : tickets) {
                CharSequence summary = TicketViewHelper.buildSummary(
                        ticket,
                        settings,
                        options,
                        customFields,
                        inlineStyle,
                        showCustomFields);
                items.add(new TicketListItem(ticket, summary, showId));
            }
        }
        return items;
    }

    /**
     * The changed ticket is written to the repository and the item and shown before the request is
     * sent; the error callback restores oldTicket if the request fails. oldTicket must be read
     * before listItem.ticket is replaced, because it is the only copy of the previous state.
     * Offline, nothing changes and only the network error is shown.
     */
    public void updateTicketStatus(final TicketListItem listItem, Ticket.Status action, int urgency) {
        if (!connectivity.isAvailable()) {
            view.showNetworkError();
        } else {
            final FullTicket oldTicket = listItem.ticket;
            FullTicket fullTicket = oldTicket.withTicket(oldTicket.ticket().withStatusAndUrgency(action.value, urgency));
            final int ticketId = oldTicket.ticket().id();

            Map<String, Object> updatedFields = new HashMap<>();
            updatedFields.put("status", action.value);
            updatedFields.put("urgency", urgency);

            ticketRepository.setTicket(fullTicket);
            listItem.ticket = fullTicket;
            view.onTicketUpdated(listItem);

            Disposable disposable = messageRepository
                    .updateFields(ticketId, updatedFields, 10L, TimeUnit.SECONDS)
                    .subscribe(NoOpAction.getInstance(), StatusUpdateErrorConsumer.create(this, oldTicket, listItem));

            addDisposable(disposable);
        }
    }

    static void ignoreCompletion() throws Exception {
        // no-op
    }

    /**
     * Undoes updateTicketStatus in the same two places it changed, the repository and the list
     * item.
     */
    void onStatusUpdateError(FullTicket oldTicket, TicketListItem listItem, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        //rollback published ticket
        ticketRepository.setTicket(oldTicket);
        listItem.ticket = oldTicket;
        view.onTicketUpdateError(listItem);
    }

    /**
     * Ticket ids are taken in the order of the map's values; the map with its index keys and its
     * size go to the error callback. Success needs no work, so the completion action is a no-op.
     */
    public void updateTickets(final Map<Integer, TicketListItem> listItems) {
        if (!connectivity.isAvailable()) {
            view.showNetworkError();
        } else {
            final int size = listItems.size();
            Integer[] ticketIds = new Integer[listItems.size()];

            List<TicketListItem> items = new ArrayList<>(listItems.values());
            for (int i = 0; i < size; i++) {
                TicketListItem item = items.get(i);
                ticketIds[i] = item.ticket.ticket().id();
            }

            Disposable loadDisposable = batchLoader
                    .loadTickets(10L, TimeUnit.SECONDS, ticketIds)
                    .subscribe(IgnoreBulkAction.getInstance(), TicketsErrorConsumer2.create(this, listItems, size));

            addDisposable(loadDisposable);
        }
    }

    static void ignoreBulkCompletion() throws Exception {
        // no-op
    }

    void onBulkUpdateError(Map<Integer, TicketListItem> listItems, int size, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        for(Map.Entry<Integer, TicketListItem> entry: listItems.entrySet()) {
            int index = entry.getKey();
            TicketListItem item = entry.getValue();
            // On failure every item is put back in the view at its key index, then a single count
            // is reported.
            view.onTicketDeleted(item, index);
        }
        view.onDeleteError(size);
    }

    /**
     * Only tickets whose status differs from the target are sent; if none differ the view is told
     * there is nothing to change and no request is made. ticketsCount is the size of the whole
     * selection, not of the filtered ids. Example: 5 selected, 2 already at the target status, so
     * 3 ids are sent while the error callback gets 5.
     */
    public void changeStatus(final List<TicketListItem> listItems, Ticket.Status status) {
        if (!connectivity.isAvailable()) {
            view.showNetworkError();
        } else {
            final int ticketsCount = listItems.size();
            List<Integer> ticketIds = new ArrayList<>();
            for (int i = 0; i < ticketsCount; i++) {
                TicketListItem item = listItems.get(i);
                Ticket ticket = item.ticket.ticket();
                // status.value is the receiver of equals, so a ticket with a null status is always
                // sent.
                if (!status.value.equals(ticket.status())) {
                    ticketIds.add(item.ticket.ticket().id());
                }
            }
            if (ticketIds.isEmpty()) {
                view.onNothingToChange();
            } else {
                Disposable updateDisposable = statusUpdater.updateStatus(ticketIds, status, 10L, TimeUnit.SECONDS)
                        .doOnSubscribe(TicketsLoadConsumer.create(this))
                        .subscribe(TicketsRefreshAction.create(this),
                                TicketsIndexedErrorConsumer.create(this, ticketsCount));

                addDisposable(updateDisposable);
            }
        }
    }

    final void onStatusChangeEnd() throws Exception {
        view.onStatusChanged();
    }

    final void onStatusSubscribe(Disposable disposable) throws Exception {
        publishTickets();
    }

    /**
     * Republishes from the repository before the view reports the error for ticketsCount tickets.
     */
    final void onLoadPageError(int ticketsCount, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        publishTickets();
        view.onUpdateError(ticketsCount);
    }

    /**
     * Same filtering as changeStatus: tickets with no agent or a different agent id are sent, and
     * ticketsCount stays the full selection size. Example: agent 7 and tickets with agents 7, none
     * and 3 send the last two ids while the error callback gets 3.
     */
    public void assignAgent(final List<TicketListItem> listItems, Person agent) {
        if (!connectivity.isAvailable()) {
            view.showNetworkError();
        } else {
            final int ticketsCount = listItems.size();
            List<Integer> ticketIds = new ArrayList<>();
            for (int i = 0; i < ticketsCount; i++) {
                TicketListItem item = listItems.get(i);
                Integer assignedAgentId = item.ticket.ticket().agent();
                // The null test comes first and short-circuits, so unassigned tickets are sent
                // without comparing ids.
                if (assignedAgentId == null || agent.id() != assignedAgentId) {
                    ticketIds.add(item.ticket.ticket().id());
                }
            }
            if (ticketIds.isEmpty()) {
                view.onNothingToChange();
            } else {
                Disposable updateDisposable = agentUpdater.assignTickets(ticketIds, agent, 10L, TimeUnit.SECONDS)
                        .doOnSubscribe(TicketsSuccessConsumer.create(this))
                        .subscribe(FinishLoadingAction.create(this),
                                AgentAssignErrorConsumer.create(this, ticketsCount));

                addDisposable(updateDisposable);
            }
        }
    }

    final void onAgentSubscribe(Disposable disposable) throws Exception {
        publishTickets();
    }

    final void onAgentAssignEnd() throws Exception {
        view.onAgentChanged();
    }

    void onAgentError(int ticketsCount, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        publishTickets();
        view.onUpdateError(ticketsCount);
    }

    /**
     * Fields are fetched only while customFields is null: the disk copy if one exists, the first
     * 200, with a 15-second timeout. Both the success and the error callback continue to
     * fetchPage, so a page is requested either way; after an error the field stays null and the
     * next call tries again. isFromRefresh becomes fetchPage's isFirstPage.
     */
    public void loadCustomFields(boolean isFromRefresh) {
        if (customFields == null) {
            Disposable d = ticketFetcher
                    .load(DataSource.FROM_DISK_IF_EXISTS, 0, 200, 15L, TimeUnit.SECONDS)
                    .subscribe(CustomFieldsLoadedConsumer.create(this, isFromRefresh),
                            CustomFieldsErrorConsumer.create(this, isFromRefresh));

            addDisposable(d);
        } else {
            fetchPage(isFromRefresh);
        }
    }

    void onCustomFieldsLoaded(boolean isFromRefresh, List<CustomField> customFields) throws Exception {
        // The qualified name is needed because the parameter shadows the field.
        TicketListPresenter.this.customFields = TicketViewHelper.mapFieldsById(customFields);
        fetchPage(isFromRefresh);
    }

    void onCustomFieldsError(boolean isFromRefresh, Throwable throwable) throws Exception {
        Logger.debug("Error loading custom fields");
        throwable.printStackTrace();
        fetchPage(isFromRefresh);
    }

    /**
     * A first-page request cancels any running page load, even when offline, and starts at offset
     * 0 with refreshing set; a later page starts after the tickets already cached and is skipped
     * when the repository reports no more. Pages are 50 tickets with a 10-second timeout. Example:
     * 120 cached tickets and isFirstPage false give offset 120.
     */
    private void fetchPage(boolean isFirstPage) {
        boolean isCancelledFirst = false;

        if (isFirstPage) {
            //fetch first page - should cancel others
            ticketPageLoader.cancel();
            isCancelledFirst = true;
        } else if (!ticketRepository.hasMoreTickets()) {
            //no more pages to fetch
            return;
        }

        if (!connectivity.isAvailable()) {
            view.showNetworkError();
        } else {
            AbstractTicketsRequest params = displayOptionsRepository.getTicketFilter();

            Map<String, DisplayOptions> displayOptionsMap = buildDisplayOptions();
            // Records the options this request uses, so checkDisplayOptionsChanged later detects
            // changes against them.
            displayOptions = new ArrayList<>(displayOptionsMap.values());
            // Local list of field ids to request; it shadows the customFields map field.
            List<String> customFields = collectFieldIds(displayOptionsMap);

            // Set before subscribing, because the subscribe hook publishes the list and the view
            // should already see the refresh state.
            refreshing = isCancelledFirst;
            int offset = isFirstPage ? 0 : ticketRepository.filterTickets(null).size();

            Disposable disposable = ticketPageLoader
                    .load(params, customFields, offset, 50, 10L, TimeUnit.SECONDS)
                    .doOnSubscribe(PageSubscribeConsumer.create(this))
                    .doOnComplete(RefreshEndAction.create(this))
                    .subscribe(PaginableListConsumer.getInstance(), TicketsErrorConsumer.create(this));

            addDisposable(disposable);
        }
    }

    void onPageSubscribe(Disposable disposable) throws Exception {
        publishTickets();
    }

    static void onPageLoaded(PaginableList<FullTicket> ignore) throws Exception {
        // no-op
    }

    /**
     * When the store has no options, three defaults are put into the map object it returned:
     * ticket id and labels shown, last message hidden.
     */
    private Map<String, DisplayOptions> buildDisplayOptions() {
        Map<String, DisplayOptions> displayOptionsMap = displayOptionsRepository.getDisplayOptionsMap();
        if (displayOptionsMap.isEmpty()) {
            displayOptionsMap.put(
                    DisplayOptions.Default.TICKET_ID.value,
                    DisplayOptions.create(DisplayOptions.Default.TICKET_ID.value, true, 0));

            displayOptionsMap.put(
                    DisplayOptions.Default.LAST_MESSAGE.value,
                    DisplayOptions.create(DisplayOptions.Default.LAST_MESSAGE.value, false, 0));

            displayOptionsMap.put(
                    DisplayOptions.Default.LABELS.value,
                    DisplayOptions.create(DisplayOptions.Default.LABELS.value, true, 0));
        }
        return displayOptionsMap;
    }

    /**
     * Requested fields always start with person and department, followed by the id of every
     * enabled option except the ticket id, in map iteration order. Example: ticket id on, labels
     * on, last message off gives person, department, labels.
     */
    private List<String> collectFieldIds(Map<String, DisplayOptions> displayOptionsMap) {
        List<String> fields = new ArrayList<>();
        fields.add(DisplayOptions.Default.PERSON.value);
        fields.add(DisplayOptions.Default.DEPARTMENT.value);
        for (Map.Entry<String, DisplayOptions> displayEntry : displayOptionsMap.entrySet()) {
            String key = displayEntry.getKey();
            if (!key.equals(DisplayOptions.Default.TICKET_ID.value)) {
                DisplayOptions opt = displayEntry.getValue();
                if (opt.enabled()) {
                    fields.add(opt.id());
                }
            }
        }
        return fields;
    }

    /**
     * The dirty flag is cleared only on completion, so a failed load leaves the list dirty and the
     * next refreshIfIdle or loadTickets reloads it.
     */
    final void onRefreshEnd() {
        refreshing = false;
        paginationState.setTicketsListDirty(false);
        publishTickets();
    }

    void onTicketsError(Throwable throwable) {
        Logger.debug("Error loading ticket tickets. Message: " + throwable.getMessage());
        throwable.printStackTrace();
        view.showLoadError();
        // Cleared before republishing so the view drops the refresh state along with the error.
        refreshing = false;
        publishTickets();
    }

    /**
     * A non-null observable from getRunning means a page load is already in progress; joining it
     * avoids starting a second one, and its hooks publish and finish it as a fresh load would.
     * Returns whether it joined.
     */
    private boolean resubscribeIfRunning() {
        boolean isRunning = false;
        Observable<PaginableList<FullTicket>> runningObservable = ticketPageLoader.getRunning();
        if (runningObservable != null) {
            Logger.info(ticketPageLoader.getClass().getSimpleName() + " is running. resubscribe to it");
            Disposable d = runningObservable
                    .doOnSubscribe(StatusSubscribeConsumer.create(this))
                    .doOnComplete(ResubscribeEndAction.create(this))
                    .subscribe(PageLoadedConsumer.getInstance(), ResubscribeErrorConsumer.create(this));
            addDisposable(d);
            isRunning = true;
        }
        return isRunning;
    }

    void onFetchSubscribe(Disposable disposable) throws Exception {
        publishTickets();
    }

    static void onPageComplete(PaginableList<FullTicket> ignore) throws Exception {
        // no-op
    }
}
