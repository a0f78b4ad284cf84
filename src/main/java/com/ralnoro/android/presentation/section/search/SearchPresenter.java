/*
 * Runs a live search screen. Query text from a SearchView is debounced and sent as paged requests
 * to SearchTickets, and each response's grouped results become person, organization or ticket list
 * items pushed to a SearchResultsView. attachView starts the query subscription and searches any
 * text already present; detachView drops the running request and the subscription. The fields
 * items, page, loading and searchQuery are shared by the Rx callbacks. cancelSearch resets them
 * and publishState turns them into a SearchListModel. Ticket rows are assembled from the
 * response's linked maps plus stored display options and custom fields.
 */
package com.ralnoro.android.presentation.section.search;

import com.ralnoro.android.data.json.PagedResponse;
import com.ralnoro.android.data.json.SearchLinkedData;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.EntityType;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.GroupedResult;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.SearchResults;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.DisplayOptions;
import com.ralnoro.android.domain.entity.ticket.DisplayOptions.Default;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.LastMessage;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.domain.search.SearchTickets;
import com.ralnoro.android.domain.search.SearchTickets.SearchParams;
import com.ralnoro.android.domain.search.SearchTickets.SearchParams.SearchParamsBuilder;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.section.organizations.OrganizationListItem;
import com.ralnoro.android.presentation.section.contacts.people.PersonItem;
import com.ralnoro.android.presentation.section.main.SearchView;
import com.ralnoro.android.presentation.section.tickets.TicketListItem;
import com.ralnoro.android.presentation.section.tickets.TicketViewHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SearchPresenter extends BasePresenter<SearchPresenter.SearchResultsView> {

    /**
     * Supplies the inline-style and show-custom-fields flags, read again for every ticket row.
     */
    private final AppPreferences settings;
    /**
     * Source of the ticket display options, used both as request filters and for summaries, and of
     * the custom field definitions.
     */
    private final TicketSettingsStore preferences;
    private final ResourceProvider dateFormatter;
    private final Availability networkMonitor;
    private final SearchView searchInput;
    private final SearchTickets searchService;
    private final Loader scheduler;
    /**
     * Decides which entity types each request asks for and whether results are sorted by name.
     */
    private final EntityType[] searchTypes;

    /**
     * Handle of the request in flight, replaced on every new search and removed by cancelSearch.
     */
    private Disposable searchSubscription;
    /**
     * Non-null and not disposed while attached, which stops subscribeToQueries from subscribing
     * twice.
     */
    private Disposable querySubscription;
    /**
     * True from the moment a request is subscribed until it completes or fails.
     */
    private boolean loading;
    /**
     * Text of the current or last finished request, null after cancelSearch; search compares
     * against it to drop repeats.
     */
    private String searchQuery;
    private List<ItemLayoutProvider> items = new ArrayList<>();
    /**
     * One-based page number that buildSearchRequest sends; onPageLoaded advances it and
     * cancelSearch sets it back to 1.
     */
    private int page = 1;
    /**
     * Custom fields keyed by id, built on the first ticket mapping and then kept for the
     * presenter's lifetime.
     */
    private java.util.HashMap<String, CustomField> customFields;

    public SearchPresenter(AppPreferences settings, TicketSettingsStore preferences, ResourceProvider dateFormatter, Availability networkMonitor, SearchView searchInput,
                    SearchTickets searchService, Loader scheduler, EntityType[] searchTypes) {
        this.settings = settings;
        this.preferences = preferences;
        this.dateFormatter = dateFormatter;
        this.networkMonitor = networkMonitor;
        this.searchInput = searchInput;
        this.searchService = searchService;
        this.scheduler = scheduler;
        this.searchTypes = searchTypes;
    }

    @Override
    public void attachView(SearchResultsView view) {
        // The base call must run first, because subscribeToQueries can search immediately and
        // publishState reads view.
        super.attachView(view);
        subscribeToQueries();
    }

    @Override
    public void detachView() {
        super.detachView();
        cancelSearch();
        unsubscribeQueries();
    }

    /**
     * This only renders state. Flags passed to the model: loading, the initial
     * spinner (loading with no items yet), the empty result (a query was run, loading ended,
     * nothing found) and the "loading more" footer (loading past page one).
     */
    private void publishState() {
        // Example: while the first page is loading with no items, loading and spinner are true and
        // the other two flags are false. If query "abc" then completes with nothing, only the
        // empty flag is true.
        view.showSearchType(SearchListModel.create(items, loading, loading && items.isEmpty(),
                                                   searchQuery != null && !loading && items.isEmpty(),
                                                   loading && page > 1));
    }

    /**
     * A non-forced refresh does nothing; a forced one drops the current search and shows an empty,
     * idle state.
     */
    public void refresh(boolean forced) {
        if (forced) {
            cancelSearch();
            publishState();
        }
    }

    private void cancelSearch() {
        page = 1;
        loading = false;
        searchQuery = null;
        items.clear();
        // The log line is written only when removeDisposable reports that a live request was
        // removed.
        if (removeDisposable(searchSubscription)) {
            Logger.info("Search request cancelled");
        }
    }

    /**
     * Stop receiving search query updates
     */
    private void unsubscribeQueries() {
        if (removeDisposable(querySubscription)) {
            Logger.info(getClass().getSimpleName() + " unsubscribed from search query updates");
        }
    }

    /**
     * Subscribe for the search query updates
     */
    private void subscribeToQueries() {
        // In the debounce, an empty query passes at once, so clearing the field clears results
        // without waiting. Non-empty text is held 400 ms and dropped if newer text arrives first.
        // The current text is then searched straight away; if the stream delivers the same text
        // again, search skips it as a repeat.
        if (querySubscription == null || querySubscription.isDisposed()) {
            querySubscription = searchInput.queryChanges()
                    .debounce(query -> query.length() == 0 ? Observable.just(query) : Observable.just(query).delay(400L, TimeUnit.MILLISECONDS))
                    .observeOn(scheduler.load())
                    .subscribe(this::onQueryChanged);
            addDisposable(querySubscription);
            CharSequence query = searchInput.getQuery();
            if (query != null) {
                search(query.toString());
            }
            Logger.error(getClass().getSimpleName() + " subscribed to search query updates");
        }
    }

    private void onQueryChanged(CharSequence query) throws Exception {
        search(query.toString());
    }

    private void search(String query) {
        // An empty query clears the results and publishes that idle state instead of making a
        // request.
        if (query.length() == 0) {
            cancelSearch();
            publishState();
            return;
        }

        // Repeated identical queries are ignored, and searchQuery is only set after a request
        // starts, so a query first hit while offline can be retried. Because cancelSearch resets
        // searchQuery, typing the same text again after clearing the field searches again.
        if (query.equals(searchQuery)) return; // skip if we search for the same query
        cancelSearch();

        // When offline, cancelSearch has already cleared the state but nothing is published; only
        // the offline notice is shown.
        if (!networkMonitor.isAvailable()) {
            view.showOffline();
        } else {
            searchQuery = query;
            SearchParams request = buildSearchRequest(query);
            // The request has a 10 second timeout. doOnSubscribe marks loading and publishes
            // before any page arrives, and map converts each page to rows before onPageLoaded
            // stores them.
            searchSubscription = searchService.search(request, 10L, TimeUnit.SECONDS)
                    .doOnSubscribe(this::onSearchStarted)
                    .map(this::toListItems)
                    .subscribe(this::onPageLoaded, this::onSearchError, this::onSearchComplete);
            addDisposable(searchSubscription);
        }
    }

    private void onSearchStarted(Disposable disposable) throws Exception {
        loading = true;
        publishState();
    }

    private void onPageLoaded(List<ItemLayoutProvider> items) throws Exception {
        // The first page replaces the items and later pages append. Nothing is published here;
        // completion publishes. Example: two pages of 50 leave 100 items with page at 3.
        if (page == 1) this.items.clear();
        this.items.addAll(items);
        page += 1;
    }

    /**
     * Items already loaded are kept; the view gets an error notice, then the idle state is
     * republished.
     */
    private void onSearchError(Throwable error) throws Exception {
        Logger.debug("Error searching people. Message: " + error.getMessage());
        error.printStackTrace();
        view.showSearchError();
        loading = false;
        publishState();
    }

    final void onSearchComplete() throws Exception {
        loading = false;
        publishState();
    }

    private SearchParams buildSearchRequest(String query) {
        // Requests 50 results per page at the current page.
        SearchParamsBuilder builder = new SearchParamsBuilder(query, page, 50);
        EntityType[] types = searchTypes;
        int count = searchTypes.length;

        for (int index = 0; index < count; ++index) {
            EntityType type = types[index];
            builder.addItem(type);
            // Only the ticket type adds display option filters to the request.
            if (type == EntityType.TICKET) {
                Map<String, DisplayOptions> options = preferences.getDisplayOptionsMap();
                applyDisplayOptions(options, builder);
            }
        }

        String orderBy = searchNameField();
        if (orderBy != null) {
            builder.setSortOrder(orderBy);
        }

        return builder.build();
    }

    /**
     * Returns "name" at the first PERSON or ORGANIZATION type. It returns null when neither type
     * is present or searchTypes is null, and then no sort order is set.
     */
    private String searchNameField() {
        if (searchTypes != null) {
            EntityType[] types = searchTypes;
            int count = searchTypes.length;

            for (int index = 0; index < count; ++index) {
                EntityType type = types[index];
                if (type == EntityType.PERSON) {
                    return "name";
                }

                if (type == EntityType.ORGANIZATION) {
                    return "name";
                }
            }
        }

        return null;
    }

    private void applyDisplayOptions(Map<String, DisplayOptions> options, SearchParamsBuilder builder) {
        // The person and department filters are always added, whatever the options say.
        builder.addFilter(Default.PERSON.value);
        builder.addFilter(Default.DEPARTMENT.value);
        Iterator<Map.Entry<String, DisplayOptions>> iterator = options.entrySet().iterator();

        // The inner do-while skips the entry whose key is the ticket id default and returns once
        // the iterator is exhausted. Each other entry adds its id() when enabled. Example: options
        // {ticket id, A enabled, B disabled} yield filters person, department and the id of A.
        while (true) {
            while (true) {
                Map.Entry<String, DisplayOptions> field;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    field = iterator.next();
                } while (field.getKey().equals(Default.TICKET_ID.value));

                DisplayOptions option = field.getValue();
                if (option.enabled()) {
                    builder.addFilter(option.id());
                }
            }
        }
    }

    /**
     * Flattens all groups into one list in the order the response gives them.
     */
    private List<ItemLayoutProvider> toListItems(PagedResponse<SearchResults, SearchLinkedData> searchResponse) {
        List<ItemLayoutProvider> listItems = new ArrayList<>();
        Iterator<GroupedResult> iterator = searchResponse.getData().groupedResults().iterator();

        while (iterator.hasNext()) {
            GroupedResult group = iterator.next();
            List<? extends ItemLayoutProvider> items = mapItems(group.resultsList(), searchResponse.getLinked());
            listItems.addAll(items);
        }

        return listItems;
    }

    private List<? extends ItemLayoutProvider> mapItems(List<Object> entities, SearchLinkedData linked) {
        // Only the first element picks the mapper, so the whole group is cast to that type. A null
        // or empty group gives no rows. An unknown type throws, and because this runs inside map
        // the request ends in onSearchError.
        if (entities != null && !entities.isEmpty()) {
            Object first = entities.get(0);
            if (first instanceof Person) {
                return personItems(entities);
            } else if (first instanceof Organization) {
                return organizationItems(entities);
            } else if (first instanceof Ticket) {
                return ticketItems(entities, linked);
            } else {
                throw new IllegalArgumentException("Unknown type. Class: " + first.getClass().getName());
            }
        } else {
            return new ArrayList<>();
        }
    }

    private List<ItemLayoutProvider> personItems(List<Object> entities) {
        List<ItemLayoutProvider> items = new ArrayList<>();

        for (Object entity : entities) {
            items.add(new PersonItem((Person) entity));
        }
        return items;
    }

    private List<ItemLayoutProvider> organizationItems(List<Object> entities) {
        List<ItemLayoutProvider> items = new ArrayList<>();

        for (Object entity : entities) {
            items.add(new OrganizationListItem((Organization) entity));
        }
        return items;
    }

    private List<? extends ItemLayoutProvider> ticketItems(List<Object> from, SearchLinkedData linked) {
        List<TicketListItem> result = new ArrayList<>();
        // Each linked map may be null, and then the matching ticket detail is left null instead of
        // failing.
        Map<Integer, Department> departmentMap = linked.getDepartment();
        Map<Integer, Organization> organizationMap = linked.getOrganization();
        Map<Integer, Person> peopleMap = linked.getPerson();
        Map<String, Label> labelMap = linked.getLabelTicket();
        Map<String, LastMessage> excerptMap = linked.getTicketExcerpt();
        Map<String, DisplayOptions> options = preferences.getDisplayOptionsMap();
        if (customFields == null) {
            // Built once and reused by every later page and query.
            customFields = TicketViewHelper.mapFieldsById(preferences.getCustomFields());
        }

        // The unchecked cast holds because mapItems routes a group here only when its first
        // element is a Ticket.
        for (Ticket ticket : (List<Ticket>) (List) from) {
            Department department = departmentMap == null ? null : departmentMap.get(ticket.department());
            Organization org = organizationMap == null ? null : organizationMap.get(ticket.organization());
            Person user = peopleMap == null ? null : peopleMap.get(ticket.person());
            Person agent = peopleMap == null ? null : peopleMap.get(ticket.agent());
            Person locker = peopleMap == null ? null : peopleMap.get(ticket.lockedByAgent());
            List<Label> labels = labelMap == null ? null : ticketLabels(ticket, labelMap);
            List<Person> ccs = peopleMap == null ? null : ccPersons(ticket, peopleMap);
            // Excerpts are keyed by the ticket id in string form, unlike the integer-keyed entity
            // maps.
            LastMessage excerpt = excerptMap == null ? null : excerptMap.get(String.valueOf(ticket.id()));
            // Fields with no source in a search response are passed as null.
            FullTicket item = FullTicket.create(ticket, department, user, agent, locker, org, null, labels, excerpt, ccs, null, null, null, null);
            boolean useInlineStyle = settings.isUseTicketsInlineStyle();
            boolean showCustom = settings.isTicketsShowCustomFields();
            CharSequence summary = TicketViewHelper.buildSummary(item, dateFormatter, options, customFields, useInlineStyle, showCustom);
            result.add(new TicketListItem(item, summary, true));
        }

        return result;
    }

    /**
     * Keeps the order and size of the ticket's cc ids. Ids missing from the map become null
     * entries, so [3, 7] with only 3 linked gives [person 3, null]. A ticket with no cc list gives
     * null.
     */
    private List<Person> ccPersons(Ticket ticket, Map<Integer, Person> peopleMap) {
        List<Integer> ids = ticket.cc();
        if (ids == null) return null;

        List<Person> cc = new ArrayList<>(ids.size());
        for (Integer id : ids) {
            cc.add(peopleMap.get(id));
        }
        return cc;
    }

    /**
     * Same rule for labels: missing ids give null entries, and a ticket without label ids gives
     * null.
     */
    private List<Label> ticketLabels(Ticket ticket, Map<String, Label> labelMap) {
        List<String> labelIds = ticket.labels();
        if (labelIds == null) return null;
        List<Label> labels = new ArrayList<>();

        for (String id : labelIds) {
            labels.add(labelMap.get(id));
        }
        return labels;
    }

    /**
     * Screen callbacks: showSearchType receives every state snapshot, and the other two signal an
     * offline device and a failed request.
     */
    public interface SearchResultsView {
        void showSearchType(SearchListModel data);

        void showOffline();

        void showSearchError();
    }
}
