/*
 * Holds the editable state of one organization and drives its details screen. showOrganization
 * copies an organization into the fields, the fragment's setters change them, and publishModel
 * packs them into an OrganizationDetailsModel for the view. Custom field definitions load
 * asynchronously whenever renderers are missing, and each input renderer restores its value from
 * the organization's field selections. saveOrganization checks the network and the name, then
 * builds a request body from name, summary, labels and renderer values. It then either creates a
 * new organization or updates the current one, reporting progress and results through the View.
 * Every subscription is registered through addDisposable.
 */
package com.ralnoro.android.presentation.section.profile.actions;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.CustomFieldSelection;
import com.ralnoro.android.domain.entity.FullOrganization;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.custom.fields.CustomFieldWidgetType;
import com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCase;
import com.ralnoro.android.domain.fetch.usecases.LoadOrganizationUseCase;
import com.ralnoro.android.domain.fetch.usecases.UpdateOrganizationUseCase;
import com.ralnoro.android.domain.fetch.usecases.TicketBodyBuilder;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Create/Update/Load organization details
 */
public class OrganizationDetailsPresenter extends BasePresenter<OrganizationDetailsPresenter.View> {

  /**
   * Callbacks through which state and save results reach the screen.
   */
  public interface View {
    void showSaveError();
    void showProgress(boolean visible);
    void showSaveSuccess();
    void showNameError(boolean ok);
    void showNetworkError();
    void showModel(OrganizationDetailsModel model);
  }

  private final Availability session;
  private final LoadCustomFieldsUseCase customFieldsRepository;
  private final UpdateOrganizationUseCase organizationRepository;
  private final LoadOrganizationUseCase organizationCreator;

  /**
   * -1 until showOrganization sets a real id. The fragment's menu and saveOrganization both test
   * for this value.
   */
  private int organizationId;

  private String organizationName;
  private String summary;
  private List<Label> labels;

  /**
   * Selections keyed by String, as the organization returns them. Each input renderer reads its
   * value from this map through restoreSelection.
   */
  private Map<String, CustomFieldSelection> customFieldSelections;
  private List<CustomFieldView> customFieldRenderers;

  /**
   * saving is true from the start of a create or update until its success or error callback.
   * detachView uses it to hide the progress dialog.
   */
  private boolean saving;
  private boolean loadingCustomFields;

  public OrganizationDetailsPresenter(
      Availability session,
      LoadCustomFieldsUseCase customFieldsRepository,
      UpdateOrganizationUseCase organizationRepository,
      LoadOrganizationUseCase organizationCreator
  ) {
    this.organizationId = -1;
    this.session = session;
    this.organizationRepository = organizationRepository;
    this.customFieldsRepository = customFieldsRepository;
    this.organizationCreator = organizationCreator;
  }

  /**
   * Copies the organization into editable state, then publishes; renderers are rebuilt when the
   * selections differ, so they pick up the organization's selections.
   */
  public void showOrganization(FullOrganization fullOrganization) {
    final Organization organization = fullOrganization.organization();

    this.organizationId = organization.id();
    this.organizationName = organization.name();
    this.summary = organization.summary();
    this.labels = fullOrganization.labels();
    // The renderers are rebuilt only for other selections, so an organization published again
    // keeps the user's unsaved field edits.
    if (this.customFieldSelections != organization.fields()) {
      customFieldRenderers = null;
    }
    this.customFieldSelections = organization.fields();

    loadCustomFields();
    publishModel();
  }

  private void publishModel() {
    // The pick-labels flag is true exactly when there are no labels, whether the list is null or
    // empty.
    final boolean labelsEmpty = labels == null || labels.isEmpty();
    view.showModel(OrganizationDetailsModel.create(
        organizationName,
        summary,
        labels,
        customFieldRenderers,
        labelsEmpty,
        loadingCustomFields
    ));
  }

  @Override
  public void attachView(OrganizationDetailsPresenter.View view) {
    super.attachView(view);
    // Every attach retries the custom-field load when no renderers exist yet.
    loadCustomFields();
  }

  @Override
  public void detachView() {
    super.detachView();
    // If the view leaves mid-save, its progress dialog is hidden. saving itself is left unchanged.
    if (saving) {
      view.showProgress(false);
    }
  }

  private void loadCustomFields() {
    // Renderers are built when missing: after a failed load they stay null, so every attach tries
    // again, and showOrganization clears them for other selections.
    if (customFieldRenderers == null) {
      // Requests custom fields with arguments 0 and 200 and a 15-second timeout. doOnSubscribe
      // sets the loading flag before any result arrives.
      addDisposable(customFieldsRepository.loadCustomFields(0, 200, 15, TimeUnit.SECONDS)
          .doOnSubscribe(this::onFieldsLoadingStarted)
          .subscribe(this::onCustomFieldsLoaded, this::onCustomFieldsError));
    }
  }

  final void onFieldsLoadingStarted(io.reactivex.disposables.Disposable d) throws Exception {
    // Publishing here lets the view show the custom-field loading state.
    loadingCustomFields = true;
    publishModel();
  }

  @SuppressWarnings("unchecked")
  private void onCustomFieldsLoaded(List customFields) throws Exception {
    // The raw list is treated as CustomField items. Renderers restore from the selections held at
    // the moment the load completes.
    customFieldRenderers = createFieldRenderers(customFields, customFieldSelections);
    loadingCustomFields = false;
    publishModel();
  }

  void onCustomFieldsError(Throwable e) throws Exception {
    loadingCustomFields = false;
    e.printStackTrace();
    Logger.debug("Error loading organization custom fields. Reason: %s", e.getMessage());
    // The published model carries null renderers, which makes the fragment leave its field views
    // as they are.
    publishModel();
  }

  /**
   * Builds the renderer list in display order. For each field of a known widget type it adds a
   * title, then a description only when that is non-empty, then the input widget, which restores
   * its value from fieldSelections. For example, a TEXT field with a description yields three
   * renderers, while a field of unknown type yields none and is logged.
   */
  private List<CustomFieldView> createFieldRenderers(
      List<CustomField> fields,
      Map<String, CustomFieldSelection> fieldSelections
  ) {
    final List<CustomFieldView> renderers = new ArrayList<>();
    // One flattener is shared by all single-choice fields in this build.
    final ChoiceFlattener flattener = new ChoiceFlattener();

    for (CustomField field : fields) {
      CustomFieldView renderer = null;
      final CustomFieldWidgetType fieldWidgetType = CustomFieldWidgetType.fromString(field.widgetType());
      // A field of unknown type is skipped entirely, title included.
      if (fieldWidgetType == null) {
        Logger.debug("Custom field type is unknown: %s. Skip this field", field.widgetType());
        continue;
      }
      final CustomFieldView.OwnerType ownerType = CustomFieldView.OwnerType.ORGANIZATION;
      renderers.add(new CustomFieldTitleWidget(field, ownerType));

      final String description = field.description();
      if (description != null && !description.isEmpty()) {
        renderers.add(new CustomFieldDescriptionWidget(field, ownerType));
      }

      switch (fieldWidgetType) {
        case TEXT:
          renderer = new CustomFieldSingleLineTextWidget(field, ownerType);
          break;
        case TEXT_AREA:
          renderer = new CustomFieldMultiLineTextWidget(field, ownerType);
          break;
        case CHOICE:
          renderer = new SingleChoiceField(field, flattener, ownerType);
          break;
        case RADIO:
          renderer = new CustomFieldRadioWidget(field, ownerType);
          break;
        case MULTICHOICE:
        // Multi-choice and checkbox fields share one widget, and so do date and date-time fields.
        case CHECKBOX:
          renderer = new MultiChoiceField(field, ownerType);
          break;
        case DATE:
        case DATE_TIME:
          renderer = new CustomFieldDateTimeWidget(field, ownerType);
          break;
      }
      renderer.restoreSelection(fieldSelections);
      renderers.add(renderer);
    }
    return renderers;
  }

  public void setOrganizationName(String organizationName) {
    // No model is published here. The value is read at save time and by the next model that is
    // published.
    this.organizationName = organizationName;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

  public void setLabels(List<Label> labels) {
    // Unlike name and summary, labels are published at once so the chips and the pick-labels flag
    // update.
    this.labels = labels;
    publishModel();
  }

  int getOrganizationId() {
    return organizationId;
  }

  /**
   * Returns the held list itself. The fragment passes it to the label picker as the current
   * selection.
   */
  public List<Label> getLabels() {
    return labels;
  }

  /**
   * safeMode true creates a new organization; false updates the one with organizationId.
   */
  public void saveOrganization(boolean safeMode) {
    final boolean isCheckNetwork = session.isAvailable();
    // Without network, only the error is shown: no name check and no request follow.
    if (!isCheckNetwork) {
      this.view.showNetworkError();
      // stop here
      return;
    }
    // Update mode needs a loaded organization. With id -1 and safeMode false, nothing happens, not
    // even the name check.
    if (!(safeMode || organizationId != -1)) return;
    // A null or empty name fails the check. A name made only of spaces passes, because only
    // emptiness is tested.
    final boolean isNameOK = (organizationName != null) && !organizationName.isEmpty();
    this.view.showNameError(isNameOK);
    if (isNameOK) {
      TicketBodyBuilder builder = new TicketBodyBuilder()
          .setName(organizationName)
          .setSummary(summary)
          .setLabels(labels);
      // Custom field values are added only after the fields have loaded. Before that, the body
      // carries only name, summary and labels.
      if (customFieldRenderers != null) {
        for (CustomFieldView renderer : customFieldRenderers) {
          if (!renderer.isRequired()) {
            builder = builder.setCustomField(String.valueOf(renderer.getField().id()), renderer.getValue());
          }
        }
      }

      // Both paths use a 25-second timeout. Create hands back an Organization, while update
      // completes without a value.
      if (safeMode) {
        addDisposable(organizationCreator.loadOrganization(builder.build(), 25, TimeUnit.SECONDS)
            .doOnSubscribe(this::onCreateStarted)
            .subscribe(this::onSaveSuccess, this::onSaveError)
        );
      } else {
        addDisposable(organizationRepository.updateOrganization(organizationId, builder.build(), 25, TimeUnit.SECONDS)
            .doOnSubscribe(this::onUpdateStarted)
            .subscribe(this::onUpdateSuccess, this::onUpdateError));
      }
    }
  }

  final void onCreateStarted(io.reactivex.disposables.Disposable d) throws Exception {
    // saving is set before the dialog shows so that detachView can hide the dialog if the view
    // leaves during the request.
    saving = true;
    view.showProgress(true);
  }

  void onUpdateStarted(io.reactivex.disposables.Disposable d) throws Exception {
    saving = true;
    view.showProgress(true);
  }

  void onSaveSuccess(Organization organization) throws Exception {
    saving = false;
    view.showProgress(false);
    view.showSaveSuccess();
  }

  final void onUpdateSuccess() throws Exception {
    saving = false;
    view.showProgress(false);
    view.showSaveSuccess();
  }

  private void onSaveError(Throwable e) throws Exception {
    e.printStackTrace();
    saving = false;
    view.showSaveError();
    view.showProgress(false);
    // Publishing after a failed save sends the unchanged state to the view again.
    publishModel();
  }

  void onUpdateError(Throwable e) throws Exception {
    e.printStackTrace();
    view.showSaveError();
    saving = false;
    view.showProgress(false);
    // Mirrors onSaveError for the update path: the error is shown, saving is cleared, the dialog
    // is hidden and the state is published again.
    publishModel();
  }
}
