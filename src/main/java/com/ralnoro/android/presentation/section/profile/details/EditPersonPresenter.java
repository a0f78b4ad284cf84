/*
 * Presenter for a person edit form that holds the edited values, sends them to the view as a
 * PersonDetailsModel and saves them. bind copies a FullPerson into the fields, the setters change
 * them from user input, and updateView rebuilds the model from whatever is currently held. Custom
 * field definitions are fetched asynchronously once per set of selections and turned into widgets
 * that restore the person's stored selections. save checks connectivity, the first name and every
 * email, builds a PersonBodyBuilder, and sends it through one of two interactors depending on
 * whether the person is new.
 */
package com.ralnoro.android.presentation.section.profile.details;

import android.annotation.SuppressLint;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.custom.fields.CustomFieldWidgetType;
import com.ralnoro.android.domain.entity.person.FullPerson;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.filter.StringFilter;
import com.ralnoro.android.domain.interactor.load.PersonLoader;
import com.ralnoro.android.domain.interactor.load.LoadCustomFields;
import com.ralnoro.android.domain.interactor.load.PersonBodyBuilder;
import com.ralnoro.android.domain.interactor.load.SetCustomFields;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.section.customfield.widget.ChoiceFlattener;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldDateTimeWidget;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldDescriptionWidget;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldMultiLineTextWidget;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldRadioWidget;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldSingleLineTextWidget;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldTitleWidget;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldView;
import com.ralnoro.android.presentation.section.customfield.widget.MultiChoiceField;
import com.ralnoro.android.presentation.section.customfield.widget.SingleChoiceField;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/**
 * The lint suppression covers the HashMap with Integer keys used for email rows.
 */
@SuppressLint("UseSparseArrays")
public class EditPersonPresenter extends BasePresenter<EditPersonPresenter.EditPersonView> {

    /**
     * Supplies the placeholder text shown when no organization name is available.
     */
    private final ResourceProvider strings;
    /**
     * Checked first in save; without connectivity nothing is validated or sent.
     */
    private final Availability connectivity;
    /**
     * Used to save an existing person by personId.
     */
    private final SetCustomFields personRepository;
    /**
     * Used to create a new person from the built body.
     */
    private final PersonLoader personUpdater;
    /**
     * Fetches the custom field definitions that buildFieldWidgets turns into widgets.
     */
    private final LoadCustomFields fieldsTimer;
    /**
     * Decides which email rows save reports as invalid.
     */
    private final StringFilter fieldValidator;

    /**
     * Form state, filled by bind, changed by the setters and read by updateView and save.
     */
    private String firstName;
    private String lastName;
    // map<position , value>
    private Map<Integer, String> emails;
    private String summary;
    private Organization organization;
    private String organizationPosition;
    private List<Label> labels;

    /**
     * Stays null until definitions arrive; loadCustomFields treats non-null as already built and
     * skips fetching.
     */
    private List<CustomFieldView> customFieldWidgets;
    /**
     * Stored selections of the bound person, restored into each input widget when the widgets are
     * built.
     */
    private Map<String, CustomFieldSelection> customFieldSelections;

    /**
     * Stays -1 until bind runs; save ignores an existing-person save while it is still -1.
     */
    private int personId = -1;
    /**
     * True from subscription until a save result arrives; detachView reads it to switch the
     * loading indicator off.
     */
    private boolean saving;
    /**
     * Passed into the model so the view can show that field definitions are still loading.
     */
    private boolean loadingFields;



    public EditPersonPresenter(ResourceProvider strings,
            Availability connectivity,
            SetCustomFields personRepository,
            PersonLoader personUpdater,
            LoadCustomFields fieldsTimer,
            StringFilter fieldValidator) {
        this.strings = strings;
        this.connectivity = connectivity;
        this.personRepository = personRepository;
        this.personUpdater = personUpdater;
        this.fieldsTimer = fieldsTimer;
        this.fieldValidator = fieldValidator;
    }

    /**
     * Replaces the form state with the person's values, then makes sure widgets exist and pushes a
     * fresh model.
     */
    public void bind(FullPerson person) {
        Person p = person.person();
        personId = p.id();
        firstName = p.firstName();
        lastName = p.lastName();
        // A new map drops any earlier email edits; list index i becomes key i, and a null list
        // leaves the map empty.
        emails = new HashMap<>();

        List<String> emailsList = p.emails();
        if (emailsList != null) {
            final int size = emailsList.size();
            for (int i = 0; i < size; i++) {
                String email = emailsList.get(i);
                emails.put(i, email);
            }
        }
        summary = p.summary();

        organization = person.organization();
        organizationPosition = p.organizationPosition();

        labels = person.labels();

        // The widgets are rebuilt only for other selections, so a person published again keeps
        // the user's unsaved field edits.
        if (customFieldSelections != p.fields()) {
            customFieldWidgets = null;
        }
        // Assigned only after the reference comparison above, which needs the previous value.
        customFieldSelections = p.fields();

        // Returns at once when the widgets were kept, so only the view is refreshed.
        loadCustomFields();

        updateView();
    }

    private void updateView() {
        // Falls back to the placeholder string when there is no organization or its name is null
        // or empty.
        String orgName = organization == null ? null : organization.name();
        if (orgName == null || orgName.isEmpty()) {
            orgName = strings.getString(R.string.profile_click_to_pick);
        }

        // updateView can run before bind, for example from showFieldsLoading after attachView, so
        // the model and later setEmail calls get a map.
        if (emails == null) {
            emails = new HashMap<>();
        }

        // Organization editing is offered only while an organization is set.
        boolean canEditOrg = organization != null;

        boolean noLabels = labels == null || labels.isEmpty();

        view.showPerson(PersonDetailsModel.create(firstName,
                lastName,
                emails,
                summary,
                orgName,
                organizationPosition,
                labels,
                customFieldWidgets,
                noLabels,
                canEditOrg,
                loadingFields));
    }

    @Override
    public void attachView(EditPersonView view) {
        super.attachView(view);

        // Its subscribe callback calls updateView, which reads the view attached just above.
        loadCustomFields();
    }

    @Override
    public void detachView() {
        super.detachView();

        // Only a save still in progress leaves the indicator on, so only then is it turned off.
        if (saving) {
            view.setLoading(false);
        }
    }

    /**
     * Runs from both bind and attachView, so a view that is reattached after the widgets have been
     * built does not fetch them again; bind clears them for a person with other selections, so
     * they are rebuilt with those.
     */
    private void loadCustomFields() {
        if (customFieldWidgets != null) {
            return;
        }

        // doOnSubscribe marks fields as loading before any result; the subscription goes through
        // addDisposable.
        addDisposable(fieldsTimer.load(0,
                200,
                15L,
                TimeUnit.SECONDS)
                .doOnSubscribe(this::showFieldsLoading)
                .subscribe(this::onFieldsLoaded, this::onFieldsError));
    }

    private void showFieldsLoading(Disposable disposable) {
        loadingFields = true;
        updateView();
    }

    private void onFieldsLoaded(List<CustomField> customFields) {
        // Built against the selections held when the result arrives, which may come from a later
        // bind.
        customFieldWidgets = buildFieldWidgets(customFields, customFieldSelections);
        loadingFields = false;
        updateView();
    }

    /**
     * Widgets stay null, so the next bind or attachView fetches again.
     */
    private void onFieldsError(Throwable error) {
        loadingFields = false;
        error.printStackTrace();

        Logger.debug("Error loading person custom fields. Reason: %s", error.getMessage());

        updateView();
    }

    /**
     * Turns each definition with a known widget type into a title, an optional description and one
     * input widget. For example, a RADIO field with a description yields three entries, while an
     * unknown type yields none.
     */
    private List<CustomFieldView> buildFieldWidgets(List<CustomField> customFields,
            Map<String, CustomFieldSelection> selectedValues) {
        List<CustomFieldView> result = new ArrayList<>();
        // One flattener is shared by every CHOICE field in this build.
        ChoiceFlattener flattener = new ChoiceFlattener();
        for (CustomField field : customFields) {
            CustomFieldWidgetType widgetType = CustomFieldWidgetType.fromString(field.widgetType());
            if (widgetType == null) {
                Logger.debug("Custom field type is unknown: %s. Skip this field", field.widgetType());
                continue;
            }

            CustomFieldView fieldView = null;
            CustomFieldView.OwnerType owner = CustomFieldView.OwnerType.PERSON;
            CustomFieldTitleWidget title = new CustomFieldTitleWidget(field, owner);
            result.add(title);
            if (field.description() != null && !field.description().isEmpty()) {
                CustomFieldDescriptionWidget description = new CustomFieldDescriptionWidget(field, owner);
                result.add(description);
            }

            // MULTICHOICE and CHECKBOX share one widget class, as do DATE and DATE_TIME.
            switch (widgetType) {
                case TEXT:
                    fieldView = new CustomFieldSingleLineTextWidget(field, owner);
                    break;
                case TEXT_AREA:
                    fieldView = new CustomFieldMultiLineTextWidget(field, owner);
                    break;
                case CHOICE:
                    fieldView = new SingleChoiceField(field, flattener, owner);
                    break;
                case RADIO:
                    fieldView = new CustomFieldRadioWidget(field, owner);
                    break;
                case MULTICHOICE:
                case CHECKBOX:
                    fieldView = new MultiChoiceField(field, owner);
                    break;
                case DATE:
                case DATE_TIME:
                    fieldView = new CustomFieldDateTimeWidget(field, owner);
                    break;

            }

            // Each widget receives the whole selection map and restores its own entry from it.
            fieldView.restoreSelection(selectedValues);

            result.add(fieldView);
        }

        return result;
    }

    /**
     * The text setters only store the value; unlike setOrganization and setLabels they do not
     * refresh the view.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * A new position adds a row and an existing one overwrites it; the map is non-null once bind
     * or updateView has run.
     */
    public void setEmail(int position, String email) {
        emails.put(position, email);
    }

    /**
     * Leaves a gap in the positions, which save skips.
     */
    public void removeEmail(int position) {
        emails.remove(position);
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setOrganization(Organization organization) {
        // Refreshes the view because the shown name and canEditOrg depend on the organization.
        this.organization = organization;
        updateView();
    }

    public void setOrganizationPosition(String organizationPosition) {
        this.organizationPosition = organizationPosition;
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
        updateView();
    }

    public List<Label> getLabels() {
        return labels;
    }

    public Organization getOrganization() {
        return organization;
    }

    int getPersonId() {
        return this.personId;
    }

    /**
     * Checks run in this order: connectivity, a known id for existing people, a non-empty first
     * name, then valid emails; each failure returns before anything is sent.
     */
    public void save(boolean isNewPerson) {
        if (!connectivity.isAvailable()) {
            view.showNoConnection();
            return;
        }

        // an existing person can only be saved once its id is known
        if (!isNewPerson && personId == -1) {
            return;
        }

        // An empty or null first name disables saving and stops here, e.g. "" gives canSave false.
        boolean canSave = firstName != null && !firstName.isEmpty();
        view.setSaveEnabled(canSave);

        if (!canSave) {
            return;
        }

        // Emails are read in position order, skipping positions freed by removeEmail. The reported
        // invalid indices count the rows in that order, so the view can mark each row.
        List<String> updEmails = new ArrayList<>();
        List<Integer> invalidEmails = new ArrayList<>();
        // Example: positions {0, 2, 5}, where only position 2 fails, report invalid index 1
        // because it is the second row in order.
        for (int position : new TreeSet<>(emails.keySet())) {
            String email = emails.get(position);
            if (!fieldValidator.accepts(email)) {
                invalidEmails.add(updEmails.size());
            }
            updEmails.add(email);
        }

        // Called even with an empty list, so the view gets the current result on every save.
        view.showInvalidEmails(invalidEmails);

        if (!invalidEmails.isEmpty()) {
            return;
        }

        // Last name and labels are always set; summary, position and organization only when
        // present and non-empty.
        PersonBodyBuilder bodyBuilder = new PersonBodyBuilder().setFirstName(firstName)
                .setLastName(lastName)
                .setEmails(updEmails)
                .setLabels(labels);

        if (summary != null && !summary.isEmpty()) {
            bodyBuilder = bodyBuilder.setSummary(summary);
        }

        if (organizationPosition != null && !organizationPosition.isEmpty()) {
            bodyBuilder = bodyBuilder.setOrganizationPosition(organizationPosition);
        }

        if (organization != null) {
            bodyBuilder = bodyBuilder.setOrganization(organization.id());
        }

        // Only widgets whose isRequired() is false are added, keyed by the field id as a decimal
        // string.
        if (customFieldWidgets != null) {
            for (CustomFieldView selection : customFieldWidgets) {
                if (!selection.isRequired()) {
                    bodyBuilder = bodyBuilder.putCustomField(String.valueOf(selection.getField().id()), selection.getValue());
                }
            }
        }

        // New people go to personUpdater; existing ones go to personRepository with personId, both
        // with a 25-second argument.
        if (isNewPerson) {
            addDisposable(personUpdater.load(bodyBuilder.build(), 25L, TimeUnit.SECONDS)
                    .doOnSubscribe(this::showSaving)
                    .subscribe(this::onSaved, this::onSaveError));
        } else {
            addDisposable(personRepository.setCustomFields(personId, bodyBuilder.build(), 25L, TimeUnit.SECONDS)
                    .doOnSubscribe(this::showSaveProgress)
                    .subscribe(this::onSaveComplete, this::onSaveFailure));
        }
    }

    /**
     * Same progress handling as showSaveProgress, for the new-person path.
     */
    private void showSaving(Disposable disposable) {
        saving = true;
        view.setLoading(true);
    }

    /**
     * On success the loading indicator is cleared and the view is closed.
     */
    private void onSaved(Person person) {
        saving = false;
        view.setLoading(false);
        view.close();
    }

    /**
     * The form stays open with its values, and updateView pushes the current state again after the
     * error.
     */
    private void onSaveError(Throwable e) {
        e.printStackTrace();
        saving = false;
        view.showError();
        view.setLoading(false);
        updateView();
    }

    private void showSaveProgress(Disposable disposable) {
        saving = true;
        view.setLoading(true);
    }

    /**
     * Completion callback for the existing-person save; it takes no result.
     */
    void onSaveComplete() {
        saving = false;
        view.setLoading(false);
        view.close();
    }

    private void onSaveFailure(Throwable throwable) {
        throwable.printStackTrace();
        view.showError();
        saving = false;
        view.setLoading(false);
        updateView();
    }

    /**
     * Callbacks the presenter drives: showPerson for the form model, the others for validation
     * marks, progress, errors and closing.
     */
    public interface EditPersonView {
        void showPerson(PersonDetailsModel model);
        void showInvalidEmails(List<Integer> invalidEmails);
        void setLoading(boolean isLoading);
        void showError();
        void setSaveEnabled(boolean isEnabled);
        void showNoConnection();
        void close();
    }
}
