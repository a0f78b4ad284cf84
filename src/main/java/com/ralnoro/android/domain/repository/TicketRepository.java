/*
 * Ticket operations and ticket reference data as RxJava streams. Delete, label assignment,
 * property edits, updates, close and archive return Completables. Products, departments, snippet
 * categories, snippets, problems, filter sets, macros and workflows are paged by page and
 * itemsOnPage and come back as PaginableList. Categories, custom fields, stars, counts and labels
 * come as plain lists. Tickets and messages are paged too and take a fields list.
 */
package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.entity.Attachment;
import com.ralnoro.android.domain.entity.Count;
import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.ticket.FilterSet;
import com.ralnoro.android.domain.entity.ticket.FullMessage;
import com.ralnoro.android.domain.entity.ticket.FullSnippet;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.Macros;
import com.ralnoro.android.domain.entity.ticket.Message;
import com.ralnoro.android.domain.entity.ticket.Problem;
import com.ralnoro.android.domain.entity.ticket.SnippetCategory;
import com.ralnoro.android.domain.entity.ticket.Star;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.domain.loaders.AbstractTicketsRequest;

import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface TicketRepository {
    Completable deleteTicket(int id);
    Completable assignTicketLabels(int id, List<Integer> labels);
    Completable editTicketProperties(int id, Map<String,Object> data);
    /**
     * Takes ticket, custom-field and extra-field values as three separate maps.
     */
    Completable updateTicket(int id, Map<String,Object> ticketData, Map<String,Object> customFieldsData,
                     Map<String,Object> extraFieldsData);
    Observable<PaginableList<Product>> getProducts(int page, int itemsOnPage);
    Observable<PaginableList<Department>> getDepartments(int page, int itemsOnPage);
    Observable<PaginableList<SnippetCategory>> getSnippetCategories(int page, int itemsOnPage);
    Observable<PaginableList<Problem>> getProblems(boolean byAgent, int page, int itemsOnPage);
    Observable<List<TicketCategory>> getCategories();
    Observable<List<CustomField>> getCustomFields(int ticketId, int fieldSchemeId);
    Observable<PaginableList<FilterSet>> getFilterSets(int page, int itemsOnPage);
    Observable<PaginableList<Macros>> getMacros(int page, int itemsOnPage);
    Observable<List<Star>> getStars();
    /**
     * Counts are requested for one department id together with a filtersUsed map of integer keys
     * to strings.
     */
    Observable<List<Count>> getTicketCounts(int departmentId, Map<Integer, String> filtersUsed);

    Observable<PaginableList<FullSnippet>> getSnippets(int departmentId, int page, int itemsOnPage);
    Observable<PaginableList<Workflow>> getWorkflows(int page, int itemsOnPage);
    Observable<List<Label>> getLabels();

    /**
     * An AbstractTicketsRequest selects the tickets, while fields, page and itemsOnPage shape each
     * page.
     */
    Observable<PaginableList<FullTicket>> getTickets(AbstractTicketsRequest request, List<String> fields, int page, int itemsOnPage);
    Observable<FullTicket> getTicket(int id, List<String> fields);

    /**
     * Takes ticket, attachment, custom-field and extra-field data as four maps and emits the
     * created Ticket, not a FullTicket.
     */
    Observable<Ticket> createTicket(Map<String,Object> ticketData, Map<String,Object> attachmentData,
                                                Map<String,Object> customFieldsData, Map<String,Object> extraFieldsData);

    Observable<PaginableList<FullMessage>> getMessages(int ticketId, int page, int itemsOnPage, List<String> fields);
    /**
     * messageId is a boxed Integer and so can be null. It comes with a messageFormat string, a
     * Message.Format value, a createAnswer flag and an Attachment list.
     */
    Observable<Message> createMessage(int ticketId, String messageText, String messageFormat, Integer messageId,
                                                 Message.Format format, boolean createAnswer, List<Attachment> attachments);
    Completable closeTicket(int id);
    /**
     * Takes no arguments, unlike the other reads here.
     */
    Observable<String> getTicketTitle();
    Completable archiveTicket(int ticketId);
}
