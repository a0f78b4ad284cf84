/*
 * Loads a profile's tickets page by page and publishes the resulting screen state to the attached
 * view. loadTickets builds the request and subscribes. onLoadStarted, onPageLoaded (reached
 * through PageLoadConsumer) and onLoadFailed then update the shared fields tickets, pagination,
 * isLoading and isRefreshing. Each of them ends in publishState, which derives the flags for a new
 * TicketsListModel.
 */
package com.ralnoro.android.presentation.section.profile.tickets;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.PersonSortField;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.loaders.AbstractTicketsRequest;
import com.ralnoro.android.domain.loaders.TicketListLoader;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.section.profile.ProfileType;
import com.ralnoro.android.presentation.section.tickets.TicketListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public class ProfileTicketsPresenter extends BasePresenter<ProfileTicketsPresenter.ProfileTicketsView> {
    private final Availability session;
    private final TicketListLoader repository;
    private final ProfileType profileType;
    private final int profileId;

    private Pagination pagination; // may be null
    private List<FullTicket> tickets; // may be null
    private boolean isRefreshing;
    private boolean isLoading;

    public ProfileTicketsPresenter(Availability session,
                                   TicketListLoader repository,
                                   ProfileType profileType,
                                   int profileId) {
        this.session = session;
        this.repository = repository;
        this.profileType = profileType;
        this.profileId = profileId;
    }

    @Override
    public void attachView(ProfileTicketsView view) {
        super.attachView(view);
        // A null list means nothing has loaded yet, so the first attach starts a refresh, and
        // later attaches reuse the tickets already held.
        if (tickets == null) {
            loadTickets(true);
        }
    }

    private void publishState() {
        final List<TicketListItem> items = toItems(tickets);
        // Example: with 20 tickets held and a next page loading (isLoading true, isRefreshing
        // false), isShowNoResults is false and isLoadingMore is true. The same load during a
        // refresh gives isLoadingMore false.
        final boolean isShowNoResults = !isLoading && items.isEmpty();
        final boolean isLoadingMore = !isRefreshing && isLoading && !items.isEmpty();
        view.showModel(TicketsListModel.create(items, isLoading, isRefreshing, isShowNoResults, isLoadingMore));
    }

    public void loadTickets(boolean clearPrevious) {
        // Only a next-page request is dropped when the last pagination reports no more data; a
        // refresh always goes ahead.
        if (!clearPrevious && pagination != null && !pagination.hasMoreData()) {
            return;
        }
        if (!session.isAvailable()) {
            view.showError();
            return;
        }
        AbstractTicketsRequest.Builder builder = AbstractTicketsRequest
                .builder()
                .setQuery(PersonSortField.BY_DATE_CREATED.value)
                .setOwner(SortOrder.DESCENDING);
        builder = profileType == ProfileType.USER ? builder.setStart(profileId) : builder.setCount(profileId);
        final AbstractTicketsRequest request = builder.build();
        isRefreshing = clearPrevious;
        // The page value is the number of tickets already held, or 0 on a refresh or before the
        // first load. For example, with 50 tickets held the next request passes 50.
        final int page = clearPrevious || tickets == null ? 0 : tickets.size();
        final Disposable disposable = repository.load(request, page, 50, 10L, TimeUnit.SECONDS)
                .doOnSubscribe(this::onLoadStarted)
                .subscribe(PageLoadConsumer.create(this, page), this::onLoadFailed);
        addDisposable(disposable);
    }

    final void onLoadStarted(Disposable disposable) throws Exception {
        isLoading = true;
        publishState();
    }

    final void onPageLoaded(int page, PaginableList<FullTicket> paginableList) throws Exception {
        // Page 0 starts a fresh list and any other page appends. A non-zero page is only requested
        // once tickets is non-null, so addAll below always has a list.
        if (page == 0) {
            tickets = new ArrayList<>();
        }
        pagination = paginableList.pagination();
        tickets.addAll(paginableList.list());
        isRefreshing = false;
        isLoading = false;
        publishState();
    }

    private void onLoadFailed(Throwable throwable) throws Exception {
        // Held tickets are kept on failure, so the view still shows what loaded before.
        isRefreshing = false;
        isLoading = false;
        publishState();
        view.showError();
    }

    private List<TicketListItem> toItems(List<FullTicket> list) {
        // Before the first load there are no tickets, so this yields an empty list, which shows as
        // no results once loading stops.
        if (list == null) {
            return new ArrayList<>();
        }
        List<TicketListItem> items = new ArrayList<>();
        for (FullTicket ft : list) {
            items.add(new TicketListItem(ft, "", true));
        }
        return items;
    }

    public interface ProfileTicketsView {
        void showModel(TicketsListModel model);

        void showError();
    }
}
