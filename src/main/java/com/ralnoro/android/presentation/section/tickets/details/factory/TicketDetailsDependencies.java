/*
 * Acts as the presenter for a ticket edit screen: it keeps the user's current choices for the
 * ticket's agent, team, department, status, urgency, labels, followers, star and related
 * attributes, and pushes a fresh TicketDetailsState to the view after every change. loadTicket
 * fetches the full ticket, copies its attributes into those fields, and then starts three more
 * loads: custom field definitions, a layout script, and the star list. Each load's callback calls
 * updateView again. saveTicket sends the edited attributes and the visible custom field values as
 * two requests, one after the other. attachView must run before any load or setter, because every
 * state push goes through the attached view.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.TicketFormReader;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.DisplayOptions;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.Star;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCase;
import com.ralnoro.android.domain.interactor.load.LoadCustomFields;
import com.ralnoro.android.domain.loaders.CustomFieldLoader;
import com.ralnoro.android.domain.loaders.FullTicketLoader;
import com.ralnoro.android.domain.loaders.StarLoader;
import com.ralnoro.android.domain.loaders.StringFetcher;
import com.ralnoro.android.domain.loaders.TicketFieldsAction;
import com.ralnoro.android.domain.loaders.TicketFieldsMultiAction;
import com.ralnoro.android.presentation.FormatUtils;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldView;
import com.ralnoro.android.presentation.section.customfield.widget.ValueCallback;
import com.ralnoro.android.presentation.section.tickets.TicketViewHelper;
import com.ralnoro.android.presentation.section.tickets.stars.StarListItem;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

public class TicketDetailsDependencies extends BasePresenter<TicketDetailsDependencies.TicketDetailsView> {

    /**
     * Collaborators come only from the constructor and are never replaced. Everything below them
     * is mutable screen state that is shared by the callbacks and setters.
     */
    private final Availability connectivity;
    private final TicketPager ticketCache;
    private final CustomFieldLoader customFieldRepository;
    private final LoadCustomFields personRepository;
    private final LoadCustomFieldsUseCase organizationRepository;
    private final TicketFieldsAction ticketUpdater;
    private final FullTicketLoader ticketRepository;
    private final StarLoader starRepository;
    private final TicketFieldsMultiAction customFieldWriter;
    private final StringFetcher layoutRepository;

    /**
     * Stays null until all three custom field lists arrive. loadCustomFields treats a non-null
     * value as "already loaded" and skips the fetch.
     */
    private List<CustomFieldView> customFields;
    /**
     * Holds the ticket as last loaded or restored. The edited attributes below are kept apart from
     * it, so its own values stay unchanged until a save builds a copy.
     */
    private FullTicket ticket;
    private List<Star> stars;
    private List<Person> ccPersons;
    private List<Label> labels;
    private Ticket.Status status;
    private AgentTeam agentTeam;
    private Person agent;
    private Department department;
    private Integer urgency;
    /**
     * Holds only the agents from ccPersons. applyTicket and setFollowers keep these two lists in
     * step.
     */
    private List<Person> followers;
    private Star star;
    /**
     * Set while the ticket or layout request is in flight, and passed into the state so the view
     * can show progress.
     */
    private boolean isTicketLoading;
    private boolean isLayoutLoading;
    private Workflow workflow;
    private Product product;
    private TicketCategory category;
    /**
     * Current values of the ticket, person and organization custom fields, as taken from the
     * loaded ticket. buildFormFields reads them when it creates the form widgets.
     */
    private Map<String, CustomFieldSelection> ticketFieldValues;
    private Map<String, CustomFieldSelection> personFieldValues;
    private Map<String, CustomFieldSelection> organizationFieldValues;
    /**
     * Stays null until loaded. If a load fails it stays null, so the next loadLayoutScript call
     * tries again.
     */
    private String layoutScript;
    /**
     * Both exist only while a view is attached. detachView clears them, and attachView creates
     * them again.
     */
    private TicketFormReader ticketFormReader;
    private ValueCallback formChangeListener;

    /**
     * Only stores the collaborators. No loading starts until loadTicket is called.
     */
    public TicketDetailsDependencies(final Availability connectivity, final TicketPager ticketCache, final CustomFieldLoader customFieldRepository, final LoadCustomFields personRepository, final LoadCustomFieldsUseCase organizationRepository, final TicketFieldsAction ticketUpdater, final FullTicketLoader ticketRepository, final StarLoader starRepository, final StringFetcher layoutRepository, final TicketFieldsMultiAction customFieldWriter) {
        this.connectivity = connectivity;
        this.ticketCache = ticketCache;
        this.customFieldRepository = customFieldRepository;
        this.personRepository = personRepository;
        this.organizationRepository = organizationRepository;
        this.ticketUpdater = ticketUpdater;
        this.ticketRepository = ticketRepository;
        this.starRepository = starRepository;
        this.layoutRepository = layoutRepository;
        this.customFieldWriter = customFieldWriter;
    }

    /**
     * Creates a reader that answers questions about the current selections and form values. The
     * layout script evaluation in TicketViewHelper gets it, and because it reads the presenter's
     * live fields, it always reflects the latest edits without being rebuilt.
     */
    private void createFormReader() {
        this.ticketFormReader = new TicketFormReader() {

            // Finds the first non-required field view with the given owner and field id, and
            // returns its value as text. A value whose toString is "[3, 5]" comes back as "3, 5".
            // The method returns "" when no view matches, when customFields holds a match with a
            // null value, or when only required fields match.
            private String getFieldValue(final int fieldId, final CustomFieldView.OwnerType ownerType) {
                for (final CustomFieldView fieldView : customFields) {
                    if (!fieldView.isRequired() && fieldView.getOwnerType() == ownerType && fieldView.getField().id() == fieldId) {
                        final Object value = fieldView.getValue();
                        return value == null ? "" : value.toString().replace("[", "").replace("]", "");
                    }
                }
                return "";
            }

            @Override
            public int getDepartmentId() {
                // Each id getter returns 0 when the related selection, or the ticket, is absent,
                // so the reader never hands out null.
                return department == null ? 0 : department.id();
            }

            @Override
            public int getCategoryId() {
                // Category and priority are read from the loaded ticket itself, not from the
                // editable category field, so an unsaved category change is not seen here.
                final Integer ticketCategory = ticket == null ? null : ticket.ticket().category();
                return ticketCategory == null ? 0 : ticketCategory;
            }

            @Override
            public int getPriorityId() {
                final Integer priority = ticket == null ? null : ticket.ticket().priority();
                return priority == null ? 0 : priority;
            }

            @Override
            public int getProductId() {
                return product == null ? 0 : product.id();
            }

            @Override
            public int getWorkflowId() {
                return workflow == null ? 0 : workflow.id();
            }

            @Override
            public String getTicketFieldValue(final int id) {
                return getFieldValue(id, CustomFieldView.OwnerType.TICKET);
            }

            @Override
            public String getUserFieldValue(final int id) {
                return getFieldValue(id, CustomFieldView.OwnerType.PERSON);
            }

            @Override
            public String getOrgFieldValue(final int id) {
                return getFieldValue(id, CustomFieldView.OwnerType.ORGANIZATION);
            }
        };
    }

    // presenter lifecycle
    @Override
    public void attachView(final TicketDetailsDependencies.TicketDetailsView view) {
        // The form reader must exist before updateView, because updateView hands it to
        // getMatchingFieldKeys.
        super.attachView(view);
        this.createFormReader();
        this.updateView();

        // Form widgets built by buildFormFields receive this listener, so every value change in
        // the form calls updateView again and the set of matching fields is recalculated.
        this.formChangeListener = this::onFormChanged;
    }

    private void onFormChanged(final Object value) {
        // Form widgets can outlive the attachment, so a change that arrives after detachView is
        // only logged.
        if (this.view == null) {
            Logger.debug("presenter is detached");
        } else {
            this.updateView();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        this.ticketFormReader = null;
        this.formChangeListener = null;
    }

    @SuppressWarnings({"ConstantConditions", "NullableProblems"})
    @Override
    public void saveState(final Bundle state) {
        super.saveState(state);

        // Only non-null values are written. Bundle.getParcelable and getSerializable return null
        // for missing keys, so restoreState gets back the same nulls.
        if (this.ticket != null) {
            state.putParcelable("SS_TICKET", this.ticket);
        }

        if (this.labels != null) {
            // The lists are copied into ArrayList because putParcelableArrayList only accepts that
            // type.
            state.putParcelableArrayList("SS_LABELS", new ArrayList<>(this.labels));
        }

        if (this.status != null) {
            state.putSerializable("SS_STATUS", this.status);
        }

        if (this.agent != null) {
            state.putParcelable("SS_AGENT", this.agent);
        }

        if (this.star != null) {
            state.putParcelable("SS_STAR", this.star);
        }

        if (this.agentTeam != null) {
            state.putParcelable("SS_AGENT_TEAM", this.agentTeam);
        }

        if (this.urgency != null) {
            state.putInt("SS_URGENCY", this.urgency);
        }

        if (this.department != null) {
            state.putParcelable("SS_DEPARTMENT", this.department);
        }

        if (this.product != null) {
            state.putParcelable("SS_PRODUCT", this.product);
        }

        if (this.workflow != null) {
            state.putParcelable("SS_WORKFLOW", this.workflow);
        }

        if (this.category != null) {
            state.putParcelable("SS_CATEGORY", this.category);
        }

        if (this.followers != null) {
            state.putParcelableArrayList("SS_FOLLOWERS", new ArrayList<>(this.followers));
        }

        if (this.ccPersons != null) {
            state.putParcelableArrayList("SS_CC", new ArrayList<>(this.ccPersons));
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void restoreState(final Bundle state) {
        super.restoreState(state);

        // The custom field value maps and loaded lists are not saved. loadTicket rebuilds them
        // from the restored ticket instead of fetching it again.
        if (state != null) {
            this.ticket = state.getParcelable("SS_TICKET");
            this.labels = state.getParcelableArrayList("SS_LABELS");
            this.status = (Ticket.Status) state.getSerializable("SS_STATUS");
            this.agent = state.getParcelable("SS_AGENT");
            this.star = state.getParcelable("SS_STAR");
            this.agentTeam = state.getParcelable("SS_AGENT_TEAM");
            this.urgency = state.getInt("SS_URGENCY");
            this.department = state.getParcelable("SS_DEPARTMENT");
            this.product = state.getParcelable("SS_PRODUCT");
            this.workflow = state.getParcelable("SS_WORKFLOW");
            this.category = state.getParcelable("SS_CATEGORY");
            this.followers = state.getParcelableArrayList("SS_FOLLOWERS");
            this.ccPersons = state.getParcelableArrayList("SS_CC");
        }
    }
    // /presenter lifecycle

    public Ticket.Status getStatus() {
        return status;
    }

    /**
     * Combiner for the zip in loadCustomFields. It concatenates the ticket, person and
     * organization widgets in that order, with the current value maps and the form change
     * listener. The result is the order in which saveTicket and getFieldValue scan the fields.
     */
    final List<CustomFieldView> buildFormFields(final List<CustomField> ticketFields, final List<CustomField> userFields, final List<CustomField> orgFields) {
        final List<CustomFieldView> fields = new ArrayList<>();
        fields.addAll(TicketViewHelper.createFormFields(ticketFields, ticketFieldValues, CustomFieldView.OwnerType.TICKET, formChangeListener));
        fields.addAll(TicketViewHelper.createFormFields(userFields, personFieldValues, CustomFieldView.OwnerType.PERSON, formChangeListener));
        fields.addAll(TicketViewHelper.createFormFields(orgFields, organizationFieldValues, CustomFieldView.OwnerType.ORGANIZATION, formChangeListener));
        return fields;
    }

    private void updateView() {
        // Derives the display flags and then builds one immutable state object, so the view always
        // gets a complete snapshot and never a partial update.
        final boolean awaitingAgent = status == Ticket.Status.AWAITING_AGENT;
        // A status value such as "awaiting_agent" becomes "awaiting agent" before
        // FormatUtils.toTitleCase is applied. A null status gives a null label.
        final String statusLabel = status == null ? null : FormatUtils.toTitleCase(status.value.replace("_", " "));

        final boolean labelsEmpty = labels == null || labels.isEmpty();
        final boolean followersEmpty = followers == null || followers.isEmpty();

        // The flag is true when no star is selected, whether or not the star list has loaded.
        final boolean starsEmpty = star == null;
        // Recalculated on every update, because the layout script's result depends on the current
        // selections and form values exposed through ticketFormReader.
        final Set<String> matchingFieldKeys = TicketViewHelper.getMatchingFieldKeys(customFields, layoutScript, ticketFormReader);
        final TicketDetailsState state = TicketDetailsState.create(ticket, customFields, matchingFieldKeys, labels, followers, department, urgency, statusLabel, star, agent, agentTeam, product, workflow, category, isLayoutLoading, labelsEmpty, followersEmpty, starsEmpty, awaitingAgent, isTicketLoading);
        view.showState(state);
    }

    // presenter data
    public Person getAgent() {
        return agent;
    }

    public List<Person> getFollowers() {
        return followers;
    }

    /**
     * Builds one item per loaded star and marks the one whose id equals the selected star's id.
     * The list is empty until stars load.
     */
    public List<StarListItem> getStarItems() {
        final List<StarListItem> result = new ArrayList<>();
        if (stars != null && !stars.isEmpty()) {
            // A value of -1 stands for "nothing selected", so with no star chosen no item is
            // marked.
            final int selectedColor = star == null ? -1 : star.id();

            for (final Star starEntity : stars) {
                result.add(new StarListItem(starEntity, starEntity.id() == selectedColor));
            }
        }

        return result;
    }

    public List<Label> getLabels() {
        return labels;
    }

    // load data
    public void loadTicket(final int id, final boolean forceCloud) {
        // The network is used only when no ticket is held yet or the caller forces it. A restored
        // ticket skips the request, so edits restored from the bundle are not overwritten by
        // applyTicket.
        if (ticket == null || forceCloud) {
            final List<String> displayOptions = getDisplayOptions();
            final DataSource dataSource = ticket == null || forceCloud ? DataSource.FROM_CLOUD : DataSource.FROM_DISK_IF_EXISTS;
            // The request waits at most 10 seconds. doOnSubscribe sets the loading flag before any
            // result can arrive.
            addDisposable(this.ticketRepository.load(dataSource, id, displayOptions, 10, TimeUnit.SECONDS)
                .doOnSubscribe(this::onTicketLoading)
                .subscribe(this::onTicketLoaded,
                    this::onTicketLoadError));
        } else {
            // This branch covers a ticket that came back through restoreState. The value maps were
            // not saved, so they are taken from the ticket again before the custom field widgets
            // are built.
            this.ticketFieldValues = ticket.ticket().fields();
            final Person person = ticket.person();
            if (person != null) {
                this.personFieldValues = person.fields();
            }

            final Organization organization = ticket.personOrganization();
            if (organization != null) {
                this.organizationFieldValues = organization.fields();
            }

            // Each of these loads skips its own fetch when its data is already present, so calling
            // them again is harmless.
            this.loadCustomFields();
            this.loadLayoutScript();
            this.loadStars();
        }
    }

    void onTicketLoading(final Disposable disposable) throws Exception {
        this.isTicketLoading = true;
        this.updateView();
    }

    void onTicketLoaded(final FullTicket ticket) throws Exception {
        this.isTicketLoading = false;
        // applyTicket must come first. The custom field widgets read the value maps it fills, and
        // onStarsLoaded reads the ticket's star.
        this.applyTicket(ticket);
        this.loadCustomFields();
        this.loadLayoutScript();
        this.loadStars();
        this.updateView();
    }

    /**
     * A failed load only clears the loading flag. The ticket stays null, so a later loadTicket
     * goes to the cloud again.
     */
    final void onTicketLoadError(final Throwable ignored) throws Exception {
        this.isTicketLoading = false;
        this.updateView();
    }

    @SuppressLint("UseSparseArrays")
    private void loadCustomFields() {
        if (customFields != null) {
            Logger.info("No need to fetch custom fields");
        } else {
            // zip emits only once all three lists have arrived, each with a 15-second limit. If
            // any one fails, the whole result fails, customFields stays null, and the next
            // loadCustomFields call retries.
            addDisposable(Observable.zip(this.customFieldRepository.load(DataSource.FROM_CLOUD, 0, 200, 15, TimeUnit.SECONDS),
                this.personRepository.load(0, 200, 15, TimeUnit.SECONDS),
                this.organizationRepository.loadCustomFields(0, 200, 15, TimeUnit.SECONDS),
                this::buildFormFields)
                .subscribe(this::onCustomFieldsLoaded,
                    TicketDetailsDependencies::onCustomFieldsError));
        }
    }

    /**
     * Takes a raw List because the zip produces the list that buildFormFields built, which holds
     * CustomFieldView items.
     */
    void onCustomFieldsLoaded(final List fields) throws Exception {
        this.customFields = fields;
        this.updateView();
    }

    /**
     * The error is only logged. The view keeps showing the state without custom fields.
     */
    static void onCustomFieldsError(final Throwable err) throws Exception {
        err.printStackTrace();
        Logger.debug("Error loading custom fields");
    }

    private void loadLayoutScript() {
        if (layoutScript == null) {
            addDisposable(layoutRepository.load(DataSource.FROM_CLOUD, 10, TimeUnit.SECONDS)
                .doOnSubscribe(this::cacheLayoutScript)
                .subscribe(this::onLayoutLoaded, error -> TicketDetailsDependencies.this.onLayoutError(error)));
        }
    }

    /**
     * Runs when the layout request is subscribed. It only raises the loading flag so the view can
     * show progress.
     */
    void cacheLayoutScript(final Disposable disposable) throws Exception {
        this.isLayoutLoading = true;
        this.updateView();
    }

    void onLayoutLoaded(final String script) throws Exception {
        this.isLayoutLoading = false;
        this.layoutScript = script;
        this.updateView();
    }

    /**
     * Clears the loading flag so the view stops showing progress. layoutScript stays null, so the
     * field filter runs without a script.
     */
    final void onLayoutError(final Throwable err) throws Exception {
        err.printStackTrace();
        Logger.debug("Couldn't load ticket layout script. Reason: %s", err.getMessage());
        this.isLayoutLoading = false;
        this.updateView();
    }

    /**
     * Replaces every edited selection with the ticket's values, so any unsaved local choice is
     * lost. It runs only for tickets that arrive from the loader.
     */
    private void applyTicket(final FullTicket ticket) {
        this.ticket = ticket;
        final Ticket ticketInfo = ticket.ticket();
        this.agent = ticket.agent();
        this.department = ticket.department();
        this.status = Ticket.Status.fromString(ticketInfo.status());
        this.urgency = ticketInfo.urgency();
        this.labels = ticket.labels();
        this.workflow = ticket.workflow();
        this.product = ticket.product();
        this.agentTeam = ticket.agentTeam();
        this.category = ticket.category();
        this.ccPersons = ticket.cc();

        // When the ticket has no cc list, followers keeps its previous value instead of being
        // reset.
        if (ccPersons != null) {
            this.followers = new ArrayList<>();
            for (final Person person : ccPersons) {
                if (person.isAgent()) {
                    followers.add(person);
                }
            }
        }

        this.ticketFieldValues = ticketInfo.fields();
        // The person and organization maps are only replaced when the ticket has that entity.
        // Otherwise their earlier values stay.
        final Person person = ticket.person();
        if (person != null) {
            this.personFieldValues = person.fields();
        }

        final Organization organization = ticket.personOrganization();
        if (organization != null) {
            this.organizationFieldValues = organization.fields();
        }
    }

    /**
     * Names the related records the loader is asked to include with the ticket. These cover the
     * label, person, department, organization, category, workflow, agent team and product data
     * that applyTicket reads.
     */
    private List<String> getDisplayOptions() {
        final List<String> result = new ArrayList<>();
        result.add(DisplayOptions.Default.LABELS.value);
        result.add(DisplayOptions.Default.PERSON.value);
        result.add(DisplayOptions.Default.DEPARTMENT.value);
        result.add("organization");
        result.add("ticket_category");
        result.add("ticket_workflow");
        result.add("agent_team");
        result.add("product");
        return result;
    }

    /**
     * Stars are read from disk if a copy exists there, and are fetched only once per presenter.
     */
    private void loadStars() {
        if (stars == null) {
            this.addDisposable(this.starRepository.load(DataSource.FROM_DISK_IF_EXISTS, 10, TimeUnit.SECONDS)
                .subscribe(this::onStarsLoaded,
                    TicketDetailsDependencies::onStarsError));
        }
    }

    /**
     * Takes a raw List from the star loader and relies on it holding Star items, as selectStar
     * expects. It assumes the ticket is set, which holds because loadStars only runs after a
     * ticket is in place.
     */
    void onStarsLoaded(final List list) throws Exception {
        this.stars = list;
        // A star restored from saved state is the user's pick and is kept.
        if (this.star == null) {
            this.selectStar(stars, ticket.ticket().star());
        }
        this.updateView();
    }

    /**
     * A failed star load is only logged. stars stays null, so a later loadStars tries again.
     */
    static void onStarsError(final Throwable err) throws Exception {
        Logger.debug("Error sync stars. Reason: %s", err.getMessage());
    }

    /**
     * Matches on color, not id, because the ticket stores its star as a color string. The first
     * match wins, and with no match the selection stays as it was.
     */
    private void selectStar(final List<Star> stars, final String selectedColor) {
        for (final Star star : stars) {
            if (star.color().equals(selectedColor)) {
                this.star = star;
                break;
            }
        }
    }

    /**
     * The save runs in three stages. It first checks that the network is available and a ticket is
     * held. It then builds one set of data for the local cache and another for the server. Finally
     * it runs the two requests in order.
     */
    public void saveTicket() {
        if (!connectivity.isAvailable()) {
            view.showNoConnection();
        } else if (ticket == null) { // we cannot save ticket, until we have it
            Logger.info("Ticket is not loaded yet");
        } else {
            // updated ticket
            final List<String> ticketLabels = new ArrayList<>();
            final JsonArray labelsArr = new JsonArray();
            if (labels != null) {
                for (final Label label : labels) {
                    ticketLabels.add(label.name());
                    labelsArr.add(label.name());
                }
            }

            // The cached copy uses null for a cleared value. The request map below uses ""
            // instead.
            final Ticket newTicketData = ticket.ticket()
                .withStar(star == null ? null : star.color())
                .withAgent(agent == null ? null : agent.id())
                .withAgentTeam(agentTeam == null ? null : agentTeam.id())
                .withDepartment(department == null ? null : department.id())
                .withProduct(product == null ? null : product.id())
                .withWorkflow(workflow == null ? null : workflow.id())
                .withCategory(category == null ? null : category.id())
                .withLabels(ticketLabels)
                .withStatus(status == null ? null : status.value)
                .withUrgency(urgency);

            // The copy is written to the cache as soon as the request is subscribed, before any
            // reply. onSaveError puts the unedited ticket back.
            final FullTicket updatedTicket = ticket.withTicket(newTicketData)
                .withDepartment(department)
                .withAgent(agent)
                .withLabels(labels)
                .withCC(ccPersons);

            final JsonArray ccIdsArr = new JsonArray();
            if (ccPersons != null) {
                for (final Person person : ccPersons) {
                    ccIdsArr.add(person.id());
                }
            }

            // updated fields
            final Map fields = new HashMap();
            fields.put("star", star == null ? "" : star.color());
            fields.put("agent", agent == null ? "" : agent.id());
            fields.put("agent_team", agentTeam == null ? "" : agentTeam.id());
            fields.put("department", department == null ? "" : department.id());
            fields.put("product", product == null ? "" : product.id());
            fields.put("workflow", workflow == null ? "" : workflow.id());
            fields.put("category", category == null ? "" : category.id());
            fields.put("labels", labelsArr);
            fields.put("status", status == null ? "" : status.value);
            fields.put("urgency", urgency == null ? "" : urgency);
            fields.put("cc", ccIdsArr);

            // custom fields
            final int ticketId = newTicketData.id();
            final Map<String, Object> ticketFields = new HashMap<>();
            final Map<String, Object> userFields = new HashMap<>();
            final Map<String, Object> orgFields = new HashMap<>();

            // Only custom fields whose prefixed key the layout filter accepts are sent. If none
            // match, all three maps stay empty and the second request carries no values.
            final Set<String> matchingFieldKeys = TicketViewHelper.getMatchingFieldKeys(customFields, layoutScript, ticketFormReader);

            if (!matchingFieldKeys.isEmpty()) {
                for (final CustomFieldView fieldView : customFields) {
                    String key = null;
                    Map<String, Object> valuesMap = null;
                    final CustomFieldView.OwnerType ownerType = fieldView.getOwnerType();
                    final CustomField field = fieldView.getField();
                    // The prefix depends on whether the field belongs to the ticket, the person or
                    // the organization. For example, ticket field 7 is checked as
                    // ticketFieldPrefix + 7 but stored under the plain key "7" in the ticket map.
                    switch (ownerType) {
                        case TICKET:
                            key = CustomFieldView.ticketFieldPrefix + field.id();
                            valuesMap = ticketFields;
                            break;

                        case PERSON:
                            key = CustomFieldView.userFieldPrefix + field.id();
                            valuesMap = userFields;
                            break;

                        case ORGANIZATION:
                            key = CustomFieldView.orgFieldPrefix + field.id();
                            valuesMap = orgFields;
                            break;
                    }

                    if (matchingFieldKeys.contains(key)) {
                        valuesMap.put(String.valueOf(field.id()), fieldView.getValue());
                    }
                }
            }

            // Saving is shown before either request starts. Only onSaveComplete and
            // onFormSaveFailed clear it.
            view.setSaving(true);

            final Completable updateTicketCompletable = ticketUpdater.updateFields(ticketId, fields, 10, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> cacheTicket(updatedTicket, disposable))
                .doOnComplete(this::onSaved)
                .doOnError(this::onSaveError);

            // This request waits up to 20 seconds. Its error is logged here before it reaches
            // onFormSaveFailed.
            final Completable updateFieldsCompletable = customFieldWriter.updateMultipleFields(ticketId, ticketFields, userFields, orgFields, 20, TimeUnit.SECONDS)
                .doOnError(TicketDetailsDependencies::onSaveFormError);

            // The screen closes only when both requests finish without error. Otherwise the saving
            // state is cleared and an error is shown.
            // The form goes once the ticket is saved, so a refused ticket always reaches onSaveError.
            addDisposable(Completable.concatArray(updateTicketCompletable, updateFieldsCompletable)
                .subscribe(this::onSaveComplete, this::onFormSaveFailed));
        }
    }

    /**
     * The disposable is not used. The method only writes the edited ticket to the cache.
     */
    void cacheTicket(final FullTicket updatedTicket, final Disposable disposable) throws Exception {
        ticketCache.setTicket(updatedTicket);
    }

    /**
     * Runs once the ticket update succeeds and passes the saved cc list to the view, even if the
     * custom field request that follows later fails.
     */
    final void onSaved() throws Exception {
        view.setCc(ccPersons);
    }

    /**
     * Restores the cache to the ticket as it was before editing, which undoes the copy that
     * cacheTicket wrote when the request started.
     */
    final void onSaveError(final Throwable err) throws Exception {
        ticketCache.setTicket(ticket);
        err.printStackTrace();
        Logger.debug("Error saving ticket info. Reason: %s", err.getMessage());
    }

    static void onSaveFormError(final Throwable err) throws Exception {
        err.printStackTrace();
        Logger.debug("Error saving ticket form. Reason: %s", err.getMessage());
    }

    /**
     * Runs only after both requests complete, in the order set by concatArray.
     */
    final void onSaveComplete() throws Exception {
        view.setSaving(false);
        view.close();
    }

    /**
     * Receives errors from either request. It clears the saving state, shows an error, and pushes
     * the current state again, so the user can keep editing and save again.
     */
    void onFormSaveFailed(final Throwable ignored) throws Exception {
        view.setSaving(false);
        view.showError();
        this.updateView();
    }

    /**
     * The selection setters compare by reference and redraw only on a real change. Passing the
     * same object again does nothing.
     */
    public void setStar(final Star star) {
        if (star != this.star) {
            this.star = star;
            this.updateView();
        }
    }

    public void setAgent(final Person agent) {
        if (agent != this.agent) {
            this.agent = agent;
            this.updateView();
        }
    }

    public void setAgentTeam(final AgentTeam agentTeam) {
        if (agentTeam != this.agentTeam) {
            this.agentTeam = agentTeam;
            this.updateView();
        }
    }

    public void setDepartment(final Department department) {
        if (department != this.department) {
            this.department = department;
            this.updateView();
        }
    }

    public void setProduct(final Product product) {
        if (product != this.product) {
            this.product = product;
            this.updateView();
        }
    }

    public void setWorkflow(final Workflow workflow) {
        if (workflow != this.workflow) {
            this.workflow = workflow;
            this.updateView();
        }
    }

    public void setCategory(final TicketCategory category) {
        if (category != this.category) {
            this.category = category;
            this.updateView();
        }
    }

    public void setStatus(final Ticket.Status status) {
        if (status != this.status) {
            this.status = status;
            this.updateView();
        }
    }

    /**
     * Compares with equals on the argument, so urgency must not be null.
     */
    public void setUrgency(final Integer urgency) {
        if (!urgency.equals(this.urgency)) {
            this.urgency = urgency;
            this.updateView();
        }
    }

    /**
     * Compares with equals on the argument, so labels must not be null.
     */
    public void setLabels(final List<Label> labels) {
        if (!labels.equals(this.labels)) {
            this.labels = labels;
            this.updateView();
        }
    }

    /**
     * Rebuilds the cc list from its non-agent entries followed by the new followers. With cc
     * [customer A, agent B] and followers [agent C], cc becomes [customer A, agent C]. The
     * argument must not be null.
     */
    public void setFollowers(final List<Person> followers) {
        if (!followers.equals(this.followers)) {
            final List<Person> newCC = new ArrayList<>();
            if (ccPersons != null) {
                for (final Person person : ccPersons) {
                    if (!person.isAgent()) {
                        newCC.add(person);
                    }
                }
            }
            newCC.addAll(followers);

            this.followers = followers;
            this.ccPersons = newCC;
            this.updateView();
        }
    }

    /**
     * Replaces the cc list without redrawing. Followers are not recalculated from it.
     */
    public void setCc(final List<Person> cc) {
        this.ccPersons = cc;
    }

    /**
     * Callbacks the presenter drives. showState receives a full snapshot each time, while the
     * other methods cover saving progress, errors, closing the screen and reporting no network.
     */
    public interface TicketDetailsView {
        void showState(TicketDetailsState state);

        void setSaving(boolean enabled);

        void setCc(List<Person> cc);

        void showError();

        void close();

        void showNoConnection();
    }
}
