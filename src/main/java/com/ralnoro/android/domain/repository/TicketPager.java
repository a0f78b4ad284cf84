/*
 * Refreshable holder of problems and tickets. Problem pages and their Pagination are addressed by
 * an isAgent flag. Tickets are set as a list with a reset flag, looked up by id, counted per
 * department, filtered with a DataStore.Filter and marked as loading.
 */
package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.callback.Refreshable;
import com.ralnoro.android.domain.store.DataStore;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.Problem;

import java.util.List;

public interface TicketPager extends Refreshable {
    void setProblemPage(PaginableList<Problem> problems, boolean isAgent);
    List<Problem> getProblems(boolean isAgent);
    Pagination getTicketPagination(boolean isAgent);

    void setTickets(List<FullTicket> ticketList, boolean reset);
    int getTicketCountFor(int departmentId);
    boolean hasMoreTickets();
    boolean containsTicket(FullTicket fullTicket, int ticketId);

    void setTicket(FullTicket fullTicket);
    FullTicket getTicket(int ticketId);

    List<FullTicket> filterTickets(DataStore.Filter<FullTicket> predicate);

    void setTicketsLoading(boolean areLoading);
    void clearTickets();
}
