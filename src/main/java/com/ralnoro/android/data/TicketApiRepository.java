/*
 * Adapts a REST ticket service to the domain repository. Each method builds a query map or a Gson
 * JSON body from its arguments, calls the matching TicketsService endpoint, and maps the reactive
 * result into domain entities. List results are wrapped in a PaginableList with the server's
 * pagination, or with a one-page fallback when the server sends none. Ticket, message and snippet
 * responses carry side-loaded linked data keyed by id, and the toFull helpers join that data onto
 * each item. The only state is the injected service, so calls need no particular order.
 */
package com.ralnoro.android.data;

import android.text.TextUtils;

import com.ralnoro.android.data.json.PagedResponse;
import com.ralnoro.android.data.json.PersonMapResponse;
import com.ralnoro.android.data.json.Response;
import com.ralnoro.android.data.json.SnippetLinkedData;
import com.ralnoro.android.data.json.TicketLinkedData;
import com.ralnoro.android.api.service.TicketsService;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.Attachment;
import com.ralnoro.android.domain.entity.Count;
import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.FilterSet;
import com.ralnoro.android.domain.entity.ticket.FullMessage;
import com.ralnoro.android.domain.entity.ticket.FullSnippet;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.LastMessage;
import com.ralnoro.android.domain.entity.ticket.Macros;
import com.ralnoro.android.domain.entity.ticket.Message;
import com.ralnoro.android.domain.entity.ticket.Problem;
import com.ralnoro.android.domain.entity.ticket.Snippet;
import com.ralnoro.android.domain.entity.ticket.SnippetCategory;
import com.ralnoro.android.domain.entity.ticket.SnippetLanguageContent;
import com.ralnoro.android.domain.entity.ticket.Star;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.domain.loaders.AbstractTicketsRequest;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Completable;

/**
 * Implements TicketRepository with no caching. Every method returns a cold Observable or
 * Completable from the service, so no request is made until a caller subscribes.
 */
public class TicketApiRepository implements TicketRepository {

    /**
     * The only collaborator. Every repository call delegates to it, and the class keeps no other
     * state.
     */
    private final TicketsService api;

    /**
     * Package-private, so instances are created from within the data package with a service
     * supplied.
     */
    TicketApiRepository(TicketsService api) {
        this.api = api;
    }

    <T> PaginableList<T> toPaginableList(Response<List<T>> response) {
        // The metadata must be present, because pagination() is called on it directly; a response
        // without metadata fails with a NullPointerException inside the map step.
        Pagination pagination = response.getMetadata().pagination();
        List<T> listOfItem = response.getData();

        // Falls back to a single page that holds every returned item. For example, 5 items give
        // Pagination.create(5, 1, 5, 1), and an empty list gives Pagination.create(0, 1, 0, 1).
        if (pagination == null) {
            int count = listOfItem.size();
            pagination = Pagination.create(count, 1, count, 1);
        }
        return PaginableList.create(listOfItem, pagination);

    }

    /**
     * Turns a numbered map of group-by fields into indexed query keys. For example, {1: "status",
     * 2: ""} becomes {"group_by[1]": "status"}.
     */
    private Map<String, String> groupByParams(Map<Integer, String> tasks) {
        HashMap<String, String> groupByValue = new HashMap<>();
        for (Map.Entry<Integer, String> e : tasks.entrySet()) {
            // Unboxing a null Integer key here throws a NullPointerException, so callers must not
            // pass null keys.
            int key = e.getKey();
            String value = e.getValue();
            // Null and empty values are dropped, so unset group levels leave no key in the query.
            if (value != null && !value.isEmpty()) {
                groupByValue.put("group_by[" + key + "]", value);
            }
        }
        return groupByValue;
    }

    @Override
    public Observable<List<TicketCategory>> getCategories() {
        return api.getTicketCategories().map(Response::getData);
    }

    @Override
    public Observable<List<Label>> getLabels() {
        return api.getTicketLabels().map(Response::getData);
    }

    @Override
    public Observable<PaginableList<Problem>> getProblems(boolean hierarchical, int start, int limit) {
        // The boolean is sent as 1 or 0, because the endpoint takes a numeric flag.
        return api.getTicketProblems(hierarchical ? 1 : 0, start, limit)
                .map(this::toPaginableList);
    }

    @Override
    public Observable<List<Star>> getStars() {
        return api.getTicketStars().map(Response::getData);
    }

    @Override
    public Observable<PaginableList<FilterSet>> getFilterSets(int start, int limit) {
        return api.getTicketFilterSets(start, limit).map(this::toPaginableList);
    }

    @Override
    public Observable<List<Count>> getTicketCounts(int filterId, Map<Integer, String> groupBy) {
        // Converts the caller's numbered group-by map into "group_by[n]" query keys before the
        // request; a null map throws, because its entries are iterated.
        Map<String, String> groupByValue = groupByParams(groupBy);

        return api.getFilterSetCount(filterId, groupByValue).map(TicketApiRepository::nestedCounts);
    }

    /**
     * Unwraps the nested counts of a count response.
     */
    static List<Count> nestedCounts(Response<Count> response) throws Exception {
        // The top-level Count object is discarded; subscribers receive only the list it nests.
        return response.getData().nested();
    }

    @Override
    public Observable<List<CustomField>> getCustomFields(int start, int limit) {
        return api.getTicketCustomFields(start, limit).map(Response::getData);
    }

    @Override
    public Observable<PaginableList<FullTicket>> getTickets(
            AbstractTicketsRequest ticketParams, List<String> includeRelatedData, int start,
            int limit
    ) {

        // The query is built first, so every paging, sort, filter and include option applies to
        // both endpoints chosen below.
        Map<String, String> query = buildTicketQuery(ticketParams, includeRelatedData, start, limit);
        int filterId = ticketParams.getPage();

        Observable<PagedResponse<List<Ticket>, TicketLinkedData>> responseObservable;
        // A page value of -1 means no saved filter, so the general ticket list is requested; any
        // other value is treated as a filter id and sent to the filter endpoint.
        if (filterId == -1) {
            responseObservable = api.getTickets(query);
        } else {
            responseObservable = api.getFilterTickets(filterId, query);
        }

        return responseObservable.map(this::toTicketPage);
    }

    /**
     * Transform a ticket response into a collection of full tickets
     */
    final PaginableList<FullTicket> toTicketPage(PagedResponse response) throws Exception {
        // These are unchecked casts on a raw response. Data that is not a list of tickets, or
        // linked data of another type, fails with a ClassCastException when the page is mapped.
        List<Ticket> tickets = (List<Ticket>) response.getData();
        TicketLinkedData linkedData = (TicketLinkedData) response.getLinked();
        // Unlike toPaginableList, this has no fallback, so a null pagination is passed through to
        // the PaginableList as it is.
        Pagination pagination = response.getMeta().pagination();

        return PaginableList.create(toFullTickets(tickets, linkedData), pagination);
    }

    @Override
    public Observable<FullTicket> getTicket(int ticketId, List<String> includeRelatedData) {
        Map<String, String> queryParams = new HashMap<>();
        // The include parameter is sent only when there is something to include. For example,
        // ["person", "organization"] becomes "person,organization".
        if (includeRelatedData != null && !includeRelatedData.isEmpty()) {
            queryParams.put("include", TextUtils.join(",", includeRelatedData));
        }
        return api.getTicket(ticketId, queryParams).map(this::toTicket);
    }

    private FullTicket toTicket(PagedResponse response) throws Exception {
        // The single-ticket endpoint returns one object rather than a list, so it is wrapped in a
        // one-element list to reuse the list join. That is why get(0) is always the requested
        // ticket.
        List<Ticket> tickets = Collections.singletonList((Ticket) response.getData());
        TicketLinkedData linkedData = (TicketLinkedData) response.getLinked();
        return toFullTickets(tickets, linkedData).get(0);
    }

    @Override
    public Completable archiveTicket(int ticketId) {
        return api.deleteTicket(ticketId);
    }

    @Override
    public Observable<PaginableList<FullMessage>> getMessages(
            int ticketId, int start, int limit,
            List<String> includeRelatedData
    ) {
        HashMap<String, String> query = new HashMap<>();
        // Here start is sent as the "page" value and limit as the "count" value, unlike the ticket
        // query, which uses "offset".
        query.put("page", String.valueOf(start));
        query.put("count", String.valueOf(limit));
        // Messages are sorted by creation date in descending order, so the first page holds the
        // newest messages.
        query.put("order", "date_created");
        query.put("order_dir", SortOrder.DESCENDING.value);

        if (includeRelatedData != null && !includeRelatedData.isEmpty()) {
            String includes = TextUtils.join(",", includeRelatedData);
            query.put("include", includes);
        }

        return api.getTicketMessages(ticketId, query).map(this::toMessagePage);
    }

    private PaginableList<FullMessage> toMessagePage(PagedResponse response) throws Exception {
        @SuppressWarnings("unchecked")
        List<Message> messages = (List<Message>) response.getData();
        // The linked data for messages is a person map, used to attach each message's author.
        PersonMapResponse personMapResponse = (PersonMapResponse) response.getLinked();
        Pagination pagination = response.getMeta().pagination();

        return PaginableList.create(toFullMessages(messages, personMapResponse), pagination);
    }

    @Override
    public Completable deleteTicket(int ticketId) {
        return api.lockTicket(ticketId);
    }

    @Override
    public Completable closeTicket(int ticketId) {
        return api.unlockTicket(ticketId);
    }

    @Override
    public Completable assignTicketLabels(int ticketId, List<Integer> labels) {
        // The label ids are sent as a JSON array under the key shown. A null list throws a
        // NullPointerException before any request is made.
        JsonObject jsonObject = new JsonObject();
        JsonArray array = new JsonArray();

        for (Integer label : labels) {
            array.add(label);
        }
        jsonObject.add("cc", array);
        return api.updateTicket(ticketId, jsonObject);
    }

    @Override
    public Completable editTicketProperties(int tid, Map<String, Object> data) {
        Completable result;

        // Check that values are not empty
        if (data == null || data.isEmpty()) {
            result = Completable.error(new IllegalArgumentException("Fields map is empty, nothing to update"));
        } else {
            // Create a JsonObject to be JSON serialized in the request.
            JsonObject fields = new JsonObject();

            for (Map.Entry<String, Object> entry : data.entrySet()) {
                String key = entry.getKey();
                Object val = entry.getValue();

                // Pass through json elements directly
                if (val instanceof JsonElement) {
                    // JsonElement values keep their structure, so arrays and objects are sent as
                    // nested JSON rather than as strings.
                    fields.add(key, (JsonElement) val);
                } else {
                    // Convert anything else to string
                    fields.addProperty(key, val == null ? "" : val.toString());
                }
            }

            result = api.updateTicketById(tid, fields);
        }

        return result;
    }

    @Override
    public Completable updateTicket(
            int tid,
            Map<String, Object> systemFields,
            Map<String, Object> customFields,
            Map<String, Object> orgFields
    ) {
        // Each group of fields is included only when its map is non-null and non-empty.
        boolean hasPerson = systemFields != null && !systemFields.isEmpty();
        boolean hasPersonFields = customFields != null && !customFields.isEmpty();
        boolean hasOrganization = orgFields != null && !orgFields.isEmpty();

        JsonObject json = new JsonObject();
        // Gson stores a null element as JsonNull, so an absent group is still sent, as an explicit
        // JSON null under its key.
        json.add("fields", hasPerson ? buildJsonFields(systemFields) : null);
        json.add("user_fields", hasPersonFields ? buildJsonFields(customFields) : null);
        json.add("organization_fields", hasOrganization ? buildJsonFields(orgFields) : null);

        return api.updateTicketForm(tid, json);
    }

    /**
     * Builds a flat JSON object from a field map. The map must be non-null, because its entries
     * are iterated.
     */
    private JsonObject buildJsonFields(Map<String, Object> fieldMap) {
        JsonObject result = new JsonObject();

        // Copy all non-null fields
        for (Map.Entry<String, Object> entry : fieldMap.entrySet()) {
            String key = entry.getKey();
            Object val = entry.getValue();

            // Pass through json elements directly
            if (val instanceof JsonElement) {
                // JsonElement values pass through unchanged, so nested arrays and objects keep
                // their shape.
                result.add(key, (JsonElement) val);
            } else if (val != null) {
                // Convert anything else to string
                result.addProperty(key, val.toString());
            }
        }

        return result;
    }

    @Override
    public Observable<PaginableList<Department>> getDepartments(int start, int limit) {
        return api.getTicketDepartments(start, limit).map(this::toPaginableList);
    }

    @Override
    public Observable<PaginableList<Product>> getProducts(int start, int limit) {
        return api.getTicketProducts(start, limit).map(this::toPaginableList);
    }

    @Override
    public Observable<PaginableList<Workflow>> getWorkflows(int start, int limit) {
        return api.getTicketWorkflows(start, limit).map(this::toPaginableList);
    }

    @Override
    public Observable<PaginableList<Macros>> getMacros(int start, int limit) {
        return api.getTicketMacros(start, limit).map(this::toPaginableList);
    }

    @Override
    public Observable<Ticket> createTicket(
            Map<String, Object> systemFields,
            Map<String, Object> userFields,
            Map<String, Object> organizationFields,
            Map<String, Object> customFields
    ) {
        boolean hasPerson = userFields != null && !userFields.isEmpty();
        boolean hasPersonFields = organizationFields != null && !organizationFields.isEmpty();
        boolean hasOrganization = customFields != null && !customFields.isEmpty();

        // The system fields form the top level of the request body, so systemFields must be
        // non-null. The other groups are nested under keys inside that same object.
        JsonObject json = buildJsonFields(systemFields);
        // As in updateTicket, an empty or null group is added as JsonNull. Because these keys are
        // added after the top-level fields, they replace any system field that uses the same key.
        json.add("fields", hasPerson ? buildJsonFields(userFields) : null);
        json.add("user_fields", hasPersonFields ? buildJsonFields(organizationFields) : null);
        json.add("organization_fields", hasOrganization ? buildJsonFields(customFields) : null);

        return api.createTicket(json).map(Response::getData);
    }

    @Override
    public Observable<Message> createMessage(
            int tid, String message,
            String status,
            Integer macro,
            Message.Format format,
            boolean isNote,
            List<Attachment> attachments
    ) {

        // These argument checks throw at call time, before any Observable is returned, so they are
        // not delivered through onError.
        if (message == null) {
            throw new NullPointerException("Message cannot be null");
        }

        if (format == null) {
            throw new NullPointerException("Message format cannot be null");
        }

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("message", message);
        jsonObject.addProperty("format", format.value);
        // is_note is always sent, as a JSON boolean, whereas status is added only when it is
        // non-null.
        jsonObject.addProperty("is_note", isNote);

        if (status != null) {
            jsonObject.addProperty("status", status);
        }

        if (macro != null) {
            // A single macro id is wrapped in a one-element array.
            JsonArray arr = new JsonArray();
            arr.add(macro);

            jsonObject.add("macros", arr);
        }

        // A null attachments list leaves the key out, but an empty list sends an empty array.
        if (attachments != null) {
            JsonArray arr = new JsonArray();
            for (Attachment attachment : attachments) {
                JsonObject obj = new JsonObject();
                // Each attachment contributes only its blob auth value and its inline flag.
                obj.addProperty("blob_auth", attachment.blobAuth());
                obj.addProperty("is_inline", attachment.isInline());
                arr.add(obj);
            }

            jsonObject.add("attachments", arr);
        }

        return api.createTicketMessage(tid, jsonObject).map(Response::getData);
    }

    @Override
    public Observable<PaginableList<SnippetCategory>> getSnippetCategories(int start, int limit) {
        return api.getSnippetCategories(start, limit).map(this::toPaginableList);
    }

    @Override
    public Observable<PaginableList<FullSnippet>> getSnippets(int categoryId, int start, int limit) {
        // The content include is requested so that the linked data carries each snippet's
        // per-language text, which toSnippetPage joins onto the snippets.
        return api.getSnippets(categoryId, "text_snippet_content", start, limit)
                .map(this::toSnippetPage);
    }

    private PaginableList<FullSnippet> toSnippetPage(PagedResponse response) throws Exception {
        // These are unchecked casts, as in toTicketPage. The pagination is taken from the response
        // without any fallback.
        List<Snippet> snippets = (List<Snippet>) response.getData();
        SnippetLinkedData linkedData = (SnippetLinkedData) response.getLinked();
        Pagination pagination = response.getMeta().pagination();

        return PaginableList.create(toFullSnippets(snippets, linkedData), pagination);
    }

    @Override
    public Observable<String> getTicketTitle() {
        return api.getTicketLayoutScript();
    }

    private List<FullSnippet> toFullSnippets(
            List<Snippet> snippets,
            SnippetLinkedData linkedData
    ) {
        List<FullSnippet> fullSnippets = new ArrayList<>();
        // The content map is keyed by the snippet id as a string, with an inner map per language.
        // The linked data itself must be non-null.
        Map<String, Map<String, SnippetLanguageContent>> contents = linkedData.getTextSnippetContent();

        for (Snippet snippet : snippets) {
            Map<String, SnippetLanguageContent> langs = null;

            // When no content was returned, every snippet is built with null languages instead of
            // failing.
            if (contents != null) {
                // For example, the snippet with id 7 is looked up under the key "7". A snippet
                // with no entry gets null languages.
                langs = contents.get(String.valueOf(snippet.id()));
            }

            fullSnippets.add(FullSnippet.create(snippet, langs));
        }

        return fullSnippets;
    }

    private List<FullMessage> toFullMessages(List<Message> messages, PersonMapResponse personMapResponse) {
        List<FullMessage> fullMessages = new ArrayList<>();
        // A null person map gives every message a null author. An id missing from the map also
        // yields null.
        Map<Integer, Person> personMap = personMapResponse.getPerson();
        for (Message message : messages) {
            fullMessages.add(
                    FullMessage.create(message, personMap == null ? null : personMap.get(message.personId()))
            );
        }
        return fullMessages;
    }

    private Map<String, String> buildTicketQuery(
            AbstractTicketsRequest params,
            List<String> includeRelatedData,
            int start,
            int limit
    ) {

        Map<String, String> query = new HashMap<>();

        // This endpoint pages by offset, unlike the messages endpoint, which sends start as
        // "page".
        query.put("offset", String.valueOf(start));
        query.put("count", String.valueOf(limit));

        // These two keys are always sent, so the request's sort values must be set. Calling
        // getOwner() on a null owner throws a NullPointerException.
        query.put("order_by", params.getQuery());
        query.put("order_dir", params.getOwner().value);

        List<Integer> ids = params.getIds();

        // Lists are sent as comma-joined strings and are omitted when null or empty. For example,
        // ids [3, 9] become "3,9".
        if (ids != null && !ids.isEmpty()) {
            String extras = TextUtils.join(",", ids);
            query.put("ids", extras);
        }

        List<String> tags = params.getTags();
        if (tags != null && !tags.isEmpty()) {
            query.put("labels[]", TextUtils.join(",", tags));
        }

        // Each numeric filter below is added only when its value is non-negative, so -1 or any
        // other negative value leaves the filter out.
        if (params.getLimit() >= 0) {
            query.put("star", String.valueOf(params.getLimit()));
        }

        List<Integer> states = params.getStatuses();

        if (states != null && !states.isEmpty()) {
            String extras = TextUtils.join(",", states);
            query.put("status", extras);
        }

        if (params.getOffset() >= 0) {
            query.put("agent", String.valueOf(params.getOffset()));
        }

        if (params.getStart() >= 0) {
            query.put("person", String.valueOf(params.getStart()));
        }

        if (params.getEnd() >= 0) {
            query.put("language", String.valueOf(params.getEnd()));
        }

        if (params.getCount() >= 0) {
            query.put("organization", String.valueOf(params.getCount()));
        }

        if (params.getOrder() >= 0) {
            query.put("problem", String.valueOf(params.getOrder()));
        }

        if (params.getSortIndex() >= 0) {
            query.put("department", String.valueOf(params.getSortIndex()));
        }

        Map<String, String> extras = params.getExtras();

        // Extras are copied last, so an extra entry overwrites any key set above with the same
        // name, including the sort and paging keys.
        if (extras != null) {
            for (Map.Entry<String, String> e : extras.entrySet()) {
                query.put(e.getKey(), e.getValue());
            }
        }

        // The include value is written after the extras, so it takes precedence over an "include"
        // key supplied there.
        if (includeRelatedData != null && !includeRelatedData.isEmpty()) {
            String includes = TextUtils.join(",", includeRelatedData);
            query.put("include", includes);
        }

        return query;
    }

    /**
     * Joins side-loaded entities onto each ticket. The department, organization and person maps
     * are keyed by integer id, while the other maps are keyed by string. Any map can be absent,
     * which gives null for that part of every ticket.
     */
    private List<FullTicket> toFullTickets(List<Ticket> tickets, TicketLinkedData ticketLinkedData) {
        List<FullTicket> fullTickets = new ArrayList<>();
        // The linked data must be non-null, because every map is read from it without a check.
        Map<Integer, Department> departmentMap = ticketLinkedData.getDepartment();
        Map<Integer, Organization> organizationMap = ticketLinkedData.getOrganization();
        Map<Integer, Person> personMap = ticketLinkedData.getPerson();
        Map<String, Label> labels = ticketLinkedData.getLabelTicket();
        Map<String, LastMessage> messages = ticketLinkedData.getTicketExcerpt();
        Map<String, Workflow> workflows = ticketLinkedData.getTicketWorkflow();
        Map<String, Product> products = ticketLinkedData.getProduct();
        Map<String, AgentTeam> teams = ticketLinkedData.getAgentTeam();
        Map<String, TicketCategory> categories = ticketLinkedData.getTicketCategory();

        for (Ticket ticket : tickets) {
            // department
            Department department = departmentMap == null ? null : departmentMap.get(ticket.department());

            // organization
            Organization organization = organizationMap == null ? null : organizationMap.get(ticket.organization());

            // person
            Person person = personMap == null ? null : personMap.get(ticket.person());

            // person.organization
            Organization personOrganization = null;
            // The requester's organization is looked up in the same organization map as the
            // ticket's, so it resolves only when that organization was also side-loaded.
            if (person != null) {
                personOrganization = organizationMap == null ? null : organizationMap.get(person.organization());
            }

            // agent
            Person agent = personMap == null ? null : personMap.get(ticket.agent());

            // lockedBy
            Person lockedBy = personMap == null ? null : personMap.get(ticket.lockedByAgent());

            // labels
            List<Label> ticketLabels = labels == null ? null : resolveLabels(ticket, labels);

            // ccPersons
            List<Person> ccPersons = personMap == null ? null : resolveCcPersons(ticket, personMap);

            // last message
            LastMessage lastMessage = messages == null ? null : messages.get(String.valueOf(ticket.id()));

            // assigned workflow
            Workflow workflow = workflows == null ? null : workflows.get(String.valueOf(ticket.workflow()));

            // assigned product
            Product product = products == null ? null : products.get(String.valueOf(ticket.product()));

            // assigned agent team
            AgentTeam team = teams == null ? null : teams.get(String.valueOf(ticket.agentTeam()));

            // assigned ticket category (not to be confused with ticket labels)
            TicketCategory category = categories == null ? null : categories.get(String.valueOf(ticket.category()));

            // Tickets are returned in the server's order, one FullTicket each, and any component
            // that was not found is null.
            fullTickets.add(
                    FullTicket.create(
                            ticket, department, person, agent, lockedBy, organization, personOrganization,
                            ticketLabels, lastMessage, ccPersons, workflow, product, team, category
                    )
            );
        }

        return fullTickets;
    }

    /**
     * Returns null when the ticket has no cc list, which differs from an empty list. An id missing
     * from the map adds a null entry, so the result keeps the size and order of the cc ids.
     */
    private List<Person> resolveCcPersons(Ticket src, Map<Integer, Person> personMap) {
        List<Person> persons = null;

        List<Integer> ccs = src.cc();
        if (ccs != null) {
            persons = new ArrayList<>(ccs.size());

            for (Integer personId : ccs) {
                persons.add(personMap.get(personId));
            }
        }

        return persons;
    }

    /**
     * Same contract as resolveCcPersons. A null tag list gives null, and an unknown tag gives a
     * null entry in its place, so positions match the ticket's labels.
     */
    private List<Label> resolveLabels(Ticket ticket, Map<String, Label> labelMap) {
        List<Label> labels = null;
        List<String> tags = ticket.labels();
        if (tags != null) {
            labels = new ArrayList<>();
            for (String tag : tags) {
                labels.add(labelMap.get(tag));
            }
        }
        return labels;
    }
}
