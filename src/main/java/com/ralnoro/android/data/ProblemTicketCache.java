package com.ralnoro.android.data;

import android.annotation.SuppressLint;

import com.ralnoro.android.data.repository.list.MutableListStore;
import com.ralnoro.android.data.repository.list.PaginatedListStore;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.Problem;
import com.ralnoro.android.domain.store.DataStore;
import com.ralnoro.android.domain.store.ListStore;
import com.ralnoro.android.domain.store.PaginableStore;

import java.util.List;

/**
 * Keeps two paged problem lists, a primary and a secondary one selected by a boolean flag, plus
 * one flat list of loaded tickets shared by both.
 */
public class ProblemTicketCache
        implements TicketPager
{
    /**
     * Primary problems
     */
    private final PaginableStore<Problem> primaryProblems = new PaginatedListStore<>();

    /**
     * Secondary problems
     */
    private final PaginableStore<Problem> secondaryProblems = new PaginatedListStore<>();

    /**
     * Cache of loaded tickets
     */
    private final ListStore<FullTicket> ticketCache = new MutableListStore<>();

    @SuppressLint("UseSparseArrays")
    public ProblemTicketCache() {
    }

    @Override
    public List<Problem> getProblems(final boolean isPrimary) {
        // The flag alone picks the list. No filter is applied, so every cached problem of that
        // list is returned.
        return isPrimary ? primaryProblems.findAll(null) : secondaryProblems.findAll(null);
    }

    @Override
    public void setProblemPage(final PaginableList<Problem> problems, final boolean isPrimary) {
        if (isPrimary) {
            primaryProblems.addPage(problems);
        } else {
            secondaryProblems.addPage(problems);
        }
    }

    @Override
    public Pagination getTicketPagination(final boolean isPrimary) {
        return isPrimary ? primaryProblems.getPagination() : secondaryProblems.getPagination();
    }

    /**
     * Starting a load empties only the list for that flag, so the pages that follow build it up
     * again from the start.
     */
    @Override
    public void setTicketsLoading(final boolean isPrimary) {
        if (isPrimary) {
            primaryProblems.refresh();
        } else {
            secondaryProblems.refresh();
        }
    }

    @Override
    public List<FullTicket> filterTickets(final DataStore.Filter<FullTicket> filter) {
        return ticketCache.findAll(filter);
    }

    @Override
    public void setTickets(final List<FullTicket> tickets, final boolean isNextPage) {
        // The isNextPage flag is handed through unchanged to the store, which decides whether to
        // append or replace.
        ticketCache.setItems(tickets, isNextPage);
    }

    @Override
    public void setTicket(final FullTicket newTicket) {
        // Matching is by ticket id. A cached ticket with the same id is the one targeted by the
        // store's set call.
        ticketCache.replace(newTicket, it -> newTicket.ticket().id() == it.ticket().id());
    }

    @Override
    public boolean containsTicket(final FullTicket newTicket, final int index) {
        return ticketCache.insertAt(newTicket, index);
    }

    @Override
    public FullTicket getTicket(final int ticketId) {
        final FullTicket ticket = ticketCache.find(it -> it.ticket().id() == ticketId);

        // This never returns null. A missing id yields FullTicket.NO_INSTANCE, so callers compare
        // against that instead of null.
        return ticket != null ? ticket : FullTicket.NO_INSTANCE;
    }

    @Override
    public int getTicketCountFor(final int problemId) {
        // The result stays -1 when no cached ticket has this id.
        int ticketCount = -1;

        final FullTicket ticket = ticketCache.find(it -> it.ticket().id() == problemId);
        if (ticket != null) {
            ticketCount = ticketCache.remove(ticket, it -> it.ticket().id() == problemId);
        }

        return ticketCount;
    }

    @Override
    public boolean hasMoreTickets() {
        return ticketCache.hasMore();
    }

    @Override
    public void clearTickets() {
        ticketCache.refresh();
    }

    @Override
    public void refresh() {
        // Clears the primary list, then the secondary list, then the ticket cache. After this call
        // all three are empty.
        setTicketsLoading(true);
        setTicketsLoading(false);
        clearTickets();
    }
}
