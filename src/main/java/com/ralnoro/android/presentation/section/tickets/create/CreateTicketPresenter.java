/*
 * Backs a ticket-creation form. It holds the user's picks (person, department, product, workflow,
 * category, labels) and loads custom field definitions for tickets, people and organizations, plus
 * a layout script. After each change, refreshView pushes a new CreateTicketState to the view.
 * attachView must run first: it builds the form reader that layout matching reads, starts the
 * loads when online, and fetches a predefined person if one was given. Selections and the layout
 * script go through saveState/restoreState, but loaded custom fields are not written to the
 * bundle. createTicket validates the form, assembles request parameters and three custom field
 * maps, and on success marks the tickets list dirty and closes the screen.
 */
package com.ralnoro.android.presentation.section.tickets.create;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.ralnoro.android.R;
import com.ralnoro.android.api.error.ErrorParser;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.TicketFormReader;
import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.person.FullPerson;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCase;
import com.ralnoro.android.domain.interactor.load.LoadCustomFields;
import com.ralnoro.android.domain.interactor.load.LoadFullPerson;
import com.ralnoro.android.domain.loaders.CustomFieldLoader;
import com.ralnoro.android.domain.loaders.StringFetcher;
import com.ralnoro.android.domain.loaders.TicketSearch;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldView;
import com.ralnoro.android.presentation.section.customfield.widget.ValueCallback;
import com.ralnoro.android.presentation.section.tickets.TicketViewHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class CreateTicketPresenter extends BasePresenter<CreateTicketPresenter.TicketCreateView> {
    /**
     * Stays null until all three field sources have loaded together; while null, loadCustomFields
     * will fetch again on the next attach.
     */
    private List<CustomFieldView> customFields;
    private List<Label> labels;
    private Person person;
    private Department department;
    private Product product;
    private Workflow workflow;
    private TicketCategory category;
    private String layoutScript;

    /**
     * True from the moment the create request is subscribed; only a failure resets it, because
     * success closes the screen.
     */
    private boolean ticketCreating;
    /**
     * Set when loading the predefined person fails, which lets the user pick a person manually
     * instead.
     */
    private boolean personLoadFailed;
    /**
     * True between subscribing to the layout script request and its result or error.
     */
    private boolean layoutLoading;

    private final AppPreferences resultNotifier;
    private final Availability connectionStatus;
    private final TicketSearch ticketRepository;
    private final CustomFieldLoader ticketFieldRepository;
    private final LoadCustomFields personFieldRepository;
    private final LoadCustomFieldsUseCase organizationFieldRepository;
    private final StringFetcher layoutRepository;
    private final LoadFullPerson personRepository;
    private final ErrorParser accountSession;
    private final ResourceProvider resourceProvider;
    /**
     * Sent as the "organization" request parameter only when non-null.
     */
    private final Integer organizationId;
    /**
     * When non-null, attachView loads this person and the person picker stays disabled unless that
     * load fails.
     */
    private final Integer predefinedPersonId;
    private TicketFormReader formReader;

    /**
     * Bundle keys used by saveState and restoreState; the same constant must be used on both sides
     * for a value to come back.
     */
    private static final String SS_PERSON = "SS_PERSON ";
    private static final String SS_LABELS = "SS_LABELS ";
    private static final String SS_CATEGORY = "SS_CATEGORY";
    private static final String SS_WORKFLOW = "SS_WORKFLOW";
    private static final String SS_PRODUCT = "SS_PRODUCT ";
    private static final String SS_DEPARTMENT = "SS_DEPARTMENT";
    private static final String SS_LAYOUT_SCRIPT = "SS_LAYOUT_SCRIPT";

    public CreateTicketPresenter(ResourceProvider resourceProvider,
                                 AppPreferences resultNotifier,
                                 ErrorParser accountSession,
                                 Availability connectionStatus,
                                 TicketSearch ticketRepository,
                                 CustomFieldLoader ticketFieldRepository,
                                 LoadCustomFields personFieldRepository,
                                 LoadCustomFieldsUseCase organizationFieldRepository,
                                 StringFetcher layoutRepository,
                                 LoadFullPerson personRepository,
                                 Integer organizationId,
                                 Integer predefinedPersonId) {

        this.resourceProvider = resourceProvider;
        this.resultNotifier = resultNotifier;
        this.accountSession = accountSession;
        this.connectionStatus = connectionStatus;
        this.ticketRepository = ticketRepository;
        this.ticketFieldRepository = ticketFieldRepository;
        this.personFieldRepository = personFieldRepository;
        this.organizationFieldRepository = organizationFieldRepository;
        this.layoutRepository = layoutRepository;
        this.personRepository = personRepository;
        this.organizationId = organizationId;
        this.predefinedPersonId = predefinedPersonId;
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);

        if (person != null) {
            outState.putParcelable(SS_PERSON, person);
        }
        if (department != null) {
            outState.putParcelable(SS_DEPARTMENT, department);
        }
        if (product != null) {
            outState.putParcelable(SS_PRODUCT, product);
        }
        if (workflow != null) {
            outState.putParcelable(SS_WORKFLOW, workflow);
        }
        if (category != null) {
            outState.putParcelable(SS_CATEGORY, category);
        }
        if (labels != null && !labels.isEmpty()) {
            // putParcelableArrayList needs an ArrayList, so the labels list is copied into one.
            outState.putParcelableArrayList(SS_LABELS, new ArrayList<>(labels));
        }
        if (layoutScript != null) {
            outState.putString(SS_LAYOUT_SCRIPT, layoutScript);
        }
    }

    @Override
    public void restoreState(Bundle inState) {
        super.restoreState(inState);

        if (inState != null) {
            person = inState.getParcelable(SS_PERSON);
            department = inState.getParcelable(SS_DEPARTMENT);
            product = inState.getParcelable(SS_PRODUCT);
            workflow = inState.getParcelable(SS_WORKFLOW);
            category = inState.getParcelable(SS_CATEGORY);
            labels = inState.getParcelableArrayList(SS_LABELS);
            layoutScript = inState.getString(SS_LAYOUT_SCRIPT);
        }
    }

    @Override
    public void attachView(TicketCreateView view) {
        super.attachView(view);
        // Must come before refreshView, because the matching-field lookup in refreshView reads the
        // form reader.
        initFormReader();

        // Offline, nothing is fetched; the form is still shown with whatever state was restored.
        if (!connectionStatus.isAvailable()) {
            view.showNoConnection();
            refreshView();

        } else {
            // Skipped when a person was already restored, so recreation does not reload it;
            // personLoadFailed is cleared so the picker stays locked while loading.
            if (predefinedPersonId != null && person == null) {
                personLoadFailed = false;
                loadPredefinedPerson(predefinedPersonId);
            }

            loadCustomFields();
            loadLayoutScript();
            refreshView();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Dropped on detach; attachView builds a new one the next time.
        formReader = null;
    }

    private void initFormReader() {
        // Gives layout matching read access to the current selections: an unset department,
        // category, product or workflow reads as id 0, and priority is always 0.
        formReader = new TicketFormReader() {
            @Override public int getDepartmentId() { return department == null ? 0 : department.id(); }
            @Override public int getCategoryId()   { return category == null ? 0 : category.id(); }
            @Override public int getPriorityId()   { return 0; }
            @Override public int getProductId()    { return product == null ? 0 : product.id(); }
            @Override public int getWorkflowId()   { return workflow == null ? 0 : workflow.id(); }
            @Override public String getTicketFieldValue(int fieldId) {
                return findFieldValue(fieldId, CustomFieldView.OwnerType.TICKET);
            }

            @Override public String getUserFieldValue(int fieldId) {
                return findFieldValue(fieldId, CustomFieldView.OwnerType.PERSON);
            }

            @Override public String getOrgFieldValue(int fieldId) {
                return findFieldValue(fieldId, CustomFieldView.OwnerType.ORGANIZATION);
            }

            // Searches the loaded field views for one with the same owner type and id, passing
            // over required fields. A missing field or null value gives "". Otherwise the value's
            // text is returned with square brackets removed, so a list value printing as [3, 7]
            // yields "3, 7".
            private String findFieldValue(int fieldId, CustomFieldView.OwnerType ownerType) {
                for (CustomFieldView field : customFields) {
                    if (field.isRequired() || field.getOwnerType() != ownerType) {
                        continue;
                    }
                    if (field.getField().id() != fieldId) {
                        continue;
                    }

                    final Object value = field.getValue();
                    if (value == null) {
                        return "";
                    }

                    return value.toString().replace("[", "").replace("]", "");
                }

                return "";
            }
        };
    }

    private void refreshView() {
        // Labels are pickable only while none are set; once a non-empty list is set, this turns
        // false.
        boolean canPickLabels = labels == null || labels.isEmpty();

        // person can be picked unless a pre-defined person is set and has not failed to load
        final boolean canChooseUser = (predefinedPersonId == null || personLoadFailed);

        final String personName;
        // Example: with no predefined person id and no person chosen, the name shows the "click to
        // pick" text. With a predefined id still loading, it shows the "loading person" text until
        // onPersonLoaded sets the person.
        if (canChooseUser) {
            if (person != null) {
                personName = person.name();
            } else {
                personName = resourceProvider.getString(R.string.create_ticket_click_to_pick);
            }
        } else {
            if (person != null) {
                personName = person.name();
            } else {
                personName = resourceProvider.getString(R.string.create_ticket_loading_person_message);
            }
        }

        // Recomputed on every refresh, so fields shown or hidden by the layout script follow the
        // current selections and field values.
        final Set<String> matchingFields = TicketViewHelper.getMatchingFieldKeys(customFields, layoutScript, formReader);
        final CreateTicketState form = CreateTicketState.create(
                person, personName,
                department, product, workflow, category,
                labels,
                customFields, matchingFields,
                layoutLoading, canChooseUser, canPickLabels, ticketCreating
        );

        view.showForm(form);
    }

    /**
     * Passed to each custom field view so that any edited value triggers a full refreshView, which
     * can change the set of matching fields.
     */
    private final ValueCallback fieldChangeListener = value -> onFieldChanged(value);
    private void onFieldChanged(Object newFieldValue) { refreshView(); }

    private void loadPredefinedPerson(Integer personId) {
        // The request times out after 15 seconds; the subscription is registered with
        // addDisposable.
        final Disposable sub = personRepository
                .load(personId, null, 15, TimeUnit.SECONDS)
                .subscribe(this::onPersonLoaded, this::onPersonLoadFailed);

        addDisposable(sub);
    }

    private void onPersonLoaded(FullPerson fullPerson) throws Exception {
        person = fullPerson.person();
        refreshView();
    }

    /**
     * Logs the error and unlocks the person picker so the user can choose someone else.
     */
    final void onPersonLoadFailed(Throwable err) throws Exception {
        err.printStackTrace();
        Logger.debug("Couldn't load predefined person. Allow pick person");
        personLoadFailed = true;
        refreshView();
    }

    @SuppressLint("UseSparseArrays")
    private void loadCustomFields() {
        // Fields loaded earlier are reused, for example when the view is re-attached on the same
        // presenter.
        if (customFields != null) {
            Logger.info("No need to fetch custom fields");
            return;
        }

        final Integer page = 0;
        final Integer limit = 200;
        // zip waits for all three requests (first page, up to 200 each, 15-second timeout) and
        // merges them through buildFormFields. If any one fails, the whole result fails,
        // customFields stays null, and the error is only logged.
        final Disposable sub = io.reactivex.Observable
                .zip(
                        ticketFieldRepository.load(DataSource.FROM_CLOUD, page, limit, 15, TimeUnit.SECONDS),
                        personFieldRepository.load(page, limit, 15, TimeUnit.SECONDS),
                        organizationFieldRepository.loadCustomFields(page, limit, 15, TimeUnit.SECONDS),
                        this::buildFormFields)
                .subscribe(this::onCustomFieldsLoaded, CreateTicketPresenter::onCustomFieldsLoadFailed);

        addDisposable(sub);
    }

    private void onCustomFieldsLoaded(List<CustomFieldView> customFields) throws Exception {
        this.customFields = customFields;
        refreshView();
    }

    private static void onCustomFieldsLoadFailed(Throwable err) throws Exception {
        err.printStackTrace();
        Logger.debug("Error loading custom fields");
    }

    private void loadLayoutScript() {
        if (layoutScript != null) {
            Logger.info("No need to fetch layout script");
            return;
        }

        final Disposable sub = layoutRepository
                .load(DataSource.FROM_CLOUD, 10, TimeUnit.SECONDS)
                .doOnSubscribe(this::onLayoutLoading)
                .subscribe(this::onLayoutLoaded, this::onLayoutLoadFailed);
        addDisposable(sub);
    }

    private void onLayoutLoading(Disposable disposable) throws Exception {
        layoutLoading = true;
        refreshView();
    }

    private void onLayoutLoaded(String script) throws Exception {
        layoutScript = script;
        layoutLoading = false;
        refreshView();
    }

    /**
     * On failure layoutScript stays null, so the next attach fetches it again.
     */
    private void onLayoutLoadFailed(Throwable err) throws Exception {
        layoutLoading = false;
        err.printStackTrace();
        Logger.debug("Couldn't load ticket layout script. Reason: %s", err.getMessage());
        refreshView();
    }

    /**
     * Builds views in a fixed order (ticket fields, then person fields, then organization fields),
     * each tagged with its owner type and wired to fieldChangeListener.
     */
    final List<CustomFieldView> buildFormFields(List<CustomField> ticketFields,
                                                List<CustomField> userFields,
                                                List<CustomField> orgFields) {

        final List<CustomFieldView> allFormFields = new ArrayList<>();

        // populate ticket custom fields
        allFormFields.addAll(TicketViewHelper.createFormFields(ticketFields, null, CustomFieldView.OwnerType.TICKET, fieldChangeListener));

        // populate user custom fields
        allFormFields.addAll(TicketViewHelper.createFormFields(userFields, null, CustomFieldView.OwnerType.PERSON, fieldChangeListener));

        // populate organization custom fields
        allFormFields.addAll(TicketViewHelper.createFormFields(orgFields, null, CustomFieldView.OwnerType.ORGANIZATION, fieldChangeListener));

        return allFormFields;
    }

    public List<Label> getLabels() { return labels; }
    public Person getPerson() { return person; }

    /**
     * Checks run in order and stop at the first failure: connection, then person, then department.
     * Only person and department are required.
     */
    public void createTicket(String subject, String message) {
        if (!connectionStatus.isAvailable()) {
            view.showNoConnection();
            return;
        }

        if (person == null) {
            view.showPersonRequired();
            return;
        }

        if (department == null) {
            view.showDepartmentRequired();
            return;
        }

        final Integer personId = person.id();
        final Integer departmentId = department.id();
        // Optional selections that are unset are sent as null values under their keys rather than
        // left out.
        final Integer productId = product == null ? null : product.id();
        final Integer workflowId = workflow == null ? null : workflow.id();
        final Integer categoryId = category == null ? null : category.id();

        // Labels are sent as a JSON array of label names, or null when none are set.
        JsonArray serverLabels = null;
        if (labels != null && !labels.isEmpty()) {
            serverLabels = new JsonArray();
            for (final Label label : labels) {
                serverLabels.add(label.name());
            }
        }

        final Map<String, Object> params = new HashMap<>();
        params.put("person",       personId);
        params.put("department",   departmentId);
        params.put("product",      productId);
        params.put("workflow",     workflowId);
        params.put("category",     categoryId);
        params.put("labels",       serverLabels);
        params.put("subject",      subject);

        // The message body is wrapped as an object with a plain "text" format next to the subject.
        JsonObject messageJson = new JsonObject();
        messageJson.addProperty("message",   message);
        messageJson.addProperty("format",    "text");
        params.put("message",      messageJson);

        if (organizationId != null) {
            params.put("organization", organizationId);
        }

        final Map<String, Object> ticketCustomFields = new HashMap<>();
        final Map<String, Object> userCustomFields = new HashMap<>();
        final Map<String, Object> orgCustomFields = new HashMap<>();

        // add only those custom fields that are corresponding with current layout script
        final Set<String> matchingFields = TicketViewHelper.getMatchingFieldKeys(customFields, layoutScript, formReader);
        if (!matchingFields.isEmpty()) {
            for (final CustomFieldView viewField : customFields) {
                final CustomField field = viewField.getField();

                final String key;
                final Map<String, Object> dstMap;
                // The owner type picks both the destination map and the prefixed key used to test
                // membership in matchingFields.
                switch (viewField.getOwnerType()) {
                    case TICKET:
                        dstMap = ticketCustomFields;
                        key = CustomFieldView.ticketFieldPrefix + field.id();
                        break;

                    case PERSON:
                        dstMap = userCustomFields;
                        key = CustomFieldView.userFieldPrefix + field.id();
                        break;

                    case ORGANIZATION:
                        dstMap = orgCustomFields;
                        key = CustomFieldView.orgFieldPrefix + field.id();
                        break;

                    default:
                        dstMap = null;
                        key = null;
                        break;
                }

                if (!matchingFields.contains(key)) {
                    continue;
                }

                // Stored under the bare field id, not the prefixed key. For example, the matching
                // key might be the ticket prefix plus 42, but the value goes into
                // ticketCustomFields under "42".
                dstMap.put(String.valueOf(field.id()), viewField.getValue());
            }
        }

        // The subscription is registered with addDisposable; the request times out after 10
        // seconds.
        final Disposable sub = ticketRepository
                .search(params, ticketCustomFields, userCustomFields, orgCustomFields, 10, TimeUnit.SECONDS)
                .doOnSubscribe(this::onCreateStarted)
                .subscribe(this::onTicketCreated, this::onCreateFailed);

        addDisposable(sub);
    }

    private void onCreateStarted(Disposable disposable) throws Exception {
        ticketCreating = true;
        refreshView();
    }

    private void onTicketCreated(Ticket ticket) throws Exception {
        // Marks the tickets list dirty before closing the screen; ticketCreating is not reset
        // because the screen goes away.
        resultNotifier.setTicketsListDirty(true);
        view.closeScreen();
    }

    /**
     * Shows the error and clears ticketCreating so the form can be submitted again.
     */
    private void onCreateFailed(Throwable err) throws Exception {
        Logger.debug("Error creating ticket message. Reason: %s", err.getMessage());
        view.showCreateError();
        ticketCreating = false;
        refreshView();
    }

    public void setPerson(Person person) {
        // Setters compare by reference and refresh only when a different object is passed; passing
        // null clears the selection.
        if (person != this.person) {
            this.person = person;
            refreshView();
        }
    }

    public void setDepartment(Department department) {
        if (department != this.department) {
            this.department = department;
            refreshView();
        }
    }

    public void setProduct(Product product) {
        if (product != this.product) {
            this.product = product;
            refreshView();
        }
    }

    public void setWorkflow(Workflow workflow) {
        if (workflow != this.workflow) {
            this.workflow = workflow;
            refreshView();
        }
    }

    public void setCategory(TicketCategory category) {
        if (category != this.category) {
            this.category = category;
            refreshView();
        }
    }

    public void setLabels(List<Label> labels) {
        // A null list is ignored, so labels cannot be cleared here. Lists are compared with
        // equals, so an equal list with the same content causes no refresh.
        if (labels != null && !labels.equals(this.labels)) {
            this.labels = labels;
            refreshView();
        }
    }

    /**
     * Implemented by the screen. showForm receives the complete form state on every refresh, and
     * the other methods report validation, network or creation outcomes.
     */
    public interface TicketCreateView {
        void showForm(CreateTicketState form);
        void showPersonRequired();
        void showDepartmentRequired();
        void showCreateError();
        void closeScreen();
        void showNoConnection();
    }
}
