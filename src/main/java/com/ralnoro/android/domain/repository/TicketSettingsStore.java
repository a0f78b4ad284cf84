/*
 * Refreshable holder of ticket reference data: departments, products, custom fields, display
 * options, filter sets, stars, macros, snippet categories, labels, ticket categories and
 * workflows, each with set, get and clear calls. Counts and snippets are keyed by department id
 * and field options by field id, each with a per-key clear; counts also have clearAllCounts. It
 * also holds a shared ticket filter and a shared ticket title.
 */
package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.callback.Refreshable;
import com.ralnoro.android.domain.entity.Count;
import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.ticket.DisplayOptions;
import com.ralnoro.android.domain.entity.ticket.FilterSet;
import com.ralnoro.android.domain.entity.ticket.FullSnippet;
import com.ralnoro.android.domain.entity.ticket.Macros;
import com.ralnoro.android.domain.entity.ticket.SnippetCategory;
import com.ralnoro.android.domain.entity.ticket.Star;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.domain.loaders.AbstractTicketsRequest;

import java.util.List;
import java.util.Map;

public interface TicketSettingsStore extends Refreshable {
    // Departments
    void setDepartments(List<Department> departments);
    List<Department> getDepartments();
    void clearDepartments();

    // Products
    void setProducts(List<Product> products);
    List<Product> getProducts();
    void clearProducts();

    // Custom Fields
    void setCustomFields(List<CustomField> customFields);
    List<CustomField> getCustomFields();
    void clearCustomFields();

    // Display options
    void setDisplayOptions(List<DisplayOptions> data);
    /**
     * Takes a list in but returns a map keyed by String, so callers get a lookup rather than the
     * list they gave.
     */
    Map<String, DisplayOptions> getDisplayOptionsMap();
    void clearDisplayOptions();

    // Filter Sets
    void setFilterSets(List<FilterSet> filterSets);
    List<FilterSet> getFilterSets();
    void clearFilterSets();

    // Stars
    void setStars(List<Star> stars);
    List<Star> getStars();
    void clearStars();

    // Counts
    void setCounts(int departmentId, List<Count> counts);
    /**
     * Counts are addressed per department id; clearCounts takes one id, while clearAllCounts takes
     * none.
     */
    List<Count> getCounts(int departmentId);
    void clearCounts(int departmentId);
    void clearAllCounts();

    // Macros
    void setMacros(List<Macros> macros);
    List<Macros> getMacros();
    void clearMacros();

    // Snippet Categories
    void setSnippetCategories(List<SnippetCategory> categories);
    List<SnippetCategory> getSnippetCategories();
    void clearSnippetCategories();

    // Snippets
    void setSnippets(int departmentId, List<FullSnippet> snippets);
    List<FullSnippet> getSnippets(int departmentId);
    void clearSnippets(int departmentId);

    // Labels
    void setLabels(List<Label> labels);
    List<Label> getLabels();
    void clearLabels();

    // Shared Ticket Filter
    void setTicketFilter(AbstractTicketsRequest filter);
    /**
     * The filter is an AbstractTicketsRequest, the same type that TicketRepository.getTickets
     * takes.
     */
    AbstractTicketsRequest getTicketFilter();
    void clearTicketFilter();

    // Shared Ticket Title
    void setTicketTitle(String title);
    String getTicketTitle();
    void clearTicketTitle();

    // Field Options
    void setFieldOptions(int fieldId, Map<Integer, String> options);
    /**
     * Options map integer keys to strings and are held per field id.
     */
    Map<Integer, String> getFieldOptions(int fieldId);
    void clearFieldOptions(int fieldId);

    // Ticket Categories
    void setTicketCategories(List<TicketCategory> ticketCategories);
    List<TicketCategory> getTicketCategories();
    void clearTicketCategories();

    // Workflows
    void setWorkflows(List<Workflow> options);
    List<Workflow> getWorkflows();
    void clearWorkflows();
}
