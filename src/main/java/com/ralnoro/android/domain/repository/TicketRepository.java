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
import com.ralnoro.android.domain.usecase.loaders.AbstractTicketsRequest;

import java.util.List;
import java.util.Map;

import io.a.b_2;
import io.a.m;

/**
 * Server operations on tickets and the lists and settings that tickets use.
 */
public interface TicketRepository {
    b_2 deleteTicket(int id);
    b_2 assignTicketLabels(int id, List<Integer> labels);
    b_2 editTicketProperties(int id, Map<String,Object> data);
    /**
     * Ticket fields, custom fields and extra fields go in three separate maps.
     */
    b_2 updateTicket(int id, Map<String,Object> ticketData, Map<String,Object> customFieldsData,
                     Map<String,Object> extraFieldsData);
    m<PaginableList<Product>> getProducts(int page, int itemsOnPage);
    m<PaginableList<Department>> getDepartments(int page, int itemsOnPage);
    m<PaginableList<SnippetCategory>> getSnippetCategories(int page, int itemsOnPage);
    /**
     * byAgent selects which problem list is fetched.
     */
    m<PaginableList<Problem>> getProblems(boolean byAgent, int page, int itemsOnPage);
    m<List<TicketCategory>> getCategories();
    m<List<CustomField>> getCustomFields(int ticketId, int fieldSchemeId);
    m<PaginableList<FilterSet>> getFilterSets(int page, int itemsOnPage);
    m<PaginableList<Macros>> getMacros(int page, int itemsOnPage);
    m<List<Star>> getStars();
    /**
     * Counts are for one department, limited by the filters passed in.
     */
    m<List<Count>> getTicketCounts(int departmentId, Map<Integer, String> filtersUsed);

    m<PaginableList<FullSnippet>> getSnippets(int departmentId, int page, int itemsOnPage);
    m<PaginableList<Workflow>> getWorkflows(int page, int itemsOnPage);
    m<List<Label>> getLabels();

    /**
     * The request object defines the filter; fields selects extra ticket data.
     */
    m<PaginableList<FullTicket>> getTickets(AbstractTicketsRequest request, List<String> fields, int page, int itemsOnPage);
    m<FullTicket> getTicket(int id, List<String> fields);

    /**
     * Ticket data, attachments, custom fields and extra fields go in separate maps.
     */
    m<Ticket> createTicket(Map<String,Object> ticketData, Map<String,Object> attachmentData,
                                                Map<String,Object> customFieldsData, Map<String,Object> extraFieldsData);

    m<PaginableList<FullMessage>> getMessages(int ticketId, int page, int itemsOnPage, List<String> fields);
    /**
     * Carries both a format string and a format enum; createAnswer and attachments go with the
     * message.
     */
    m<Message> createMessage(int ticketId, String messageText, String messageFormat, Integer messageId,
                                                 Message.Format format, boolean createAnswer, List<Attachment> attachments);
    b_2 closeTicket(int id);
    /**
     * Returns the ticket title as an asynchronous string result.
     */
    m<String> getTicketTitle();
    b_2 archiveTicket(int ticketId);
}
