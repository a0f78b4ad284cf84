package com.ralnoro.android.presentation.section.tickets.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.CreateTicketActivityBinding;
import com.ralnoro.android.databinding.LabelListItemBinding;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.presentation.base.BaseActivity;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldView;
import com.ralnoro.android.presentation.section.pick.category.PickTicketCategoryActivity;
import com.ralnoro.android.presentation.section.pick.department.PickDepartmentActivity;
import com.ralnoro.android.presentation.section.pick.label.PickLabelActivity;
import com.ralnoro.android.presentation.section.pick.label.PickLabelType;
import com.ralnoro.android.presentation.section.pick.person.PickPersonActivity;
import com.ralnoro.android.presentation.section.pick.product.PickProductActivity;
import com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowActivity;

import java.util.List;
import java.util.Set;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;

/**
 * Creates a ticket: requester, department, product, workflow, category, labels, the custom fields
 * the layout script shows, subject and message. Opened from a profile, the person or the
 * organization is preset, and the result is RESULT_OK once the ticket is created.
 */
public class CreateTicketActivity extends BaseActivity implements CreateTicketPresenter.TicketCreateView {

  private static final String EXTRA_PERSON_ID = "EXTRA_PERSON_ID";
  private static final String EXTRA_ORGANIZATION_ID = "EXTRA_ORGANIZATION_ID";
  private static final String EXTRA_PICK_RESULT = "EXTRA_PICK_RESULT";

  /**
   * These codes tell the picker results apart in onActivityResult, so they must stay distinct.
   */
  private static final int REQUEST_PICK_PERSON = 1;
  private static final int REQUEST_PICK_DEPARTMENT = 2;
  private static final int REQUEST_PICK_PRODUCT = 3;
  private static final int REQUEST_PICK_WORKFLOW = 4;
  private static final int REQUEST_PICK_CATEGORY = 5;
  private static final int REQUEST_PICK_LABELS = 6;

  public static void start(Context context) {
    context.startActivity(new Intent(context, CreateTicketActivity.class));
  }

  public static void startForPerson(Activity activity, int personId, int requestCode) {
    Intent intent = new Intent(activity, CreateTicketActivity.class);
    intent.putExtra(EXTRA_PERSON_ID, personId);
    activity.startActivityForResult(intent, requestCode);
  }

  public static void startForOrganization(Activity activity, int organizationId, int requestCode) {
    Intent intent = new Intent(activity, CreateTicketActivity.class);
    intent.putExtra(EXTRA_ORGANIZATION_ID, organizationId);
    activity.startActivityForResult(intent, requestCode);
  }

  CreateTicketPresenter presenter;

  private CreateTicketActivityBinding binding;
  private CreateTicketState form;
  private List<Label> shownLabels;
  private List<CustomFieldView> shownFields;
  private Set<String> shownFieldKeys;

  /**
   * Null when the screen was not opened for a person.
   */
  Integer getPredefinedPersonId() {
    // The hasExtra test keeps a missing id apart from an id of 0. The default of 0 is never
    // returned for an absent extra.
    return getIntent().hasExtra(EXTRA_PERSON_ID) ? getIntent().getIntExtra(EXTRA_PERSON_ID, 0) : null;
  }

  /**
   * Null when the screen was not opened for an organization.
   */
  Integer getOrganizationId() {
    return getIntent().hasExtra(EXTRA_ORGANIZATION_ID)
        ? getIntent().getIntExtra(EXTRA_ORGANIZATION_ID, 0) : null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Done before super.onCreate, so the presenter is set before anything below uses it.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.create_ticket_activity);
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    binding.toolbarTitle.setText(R.string.create_ticket_title);

    binding.titleValue.setOnClickListener(PersonClickListener.create(this));
    binding.departmentValue.setOnClickListener(DepartmentClickListener.create(this));
    binding.productValue.setOnClickListener(ProductClickListener.create(this));
    binding.workflowValue.setOnClickListener(WorkflowClickListener.create(this));
    binding.categoryValue.setOnClickListener(CategoryClickListener.create(this));
    binding.labelsContainer.setOnClickListener(LabelsClickListener.create(this));
    findViewById(R.id.submitButton).setOnClickListener(SubmitClickListener.create(this));

    // The presenter holds the saved selections before the view is attached.
    presenter.restoreState(savedInstanceState);
    // Attached for the activity's whole life, so picker results that arrive before onResume
    // reach the form.
    presenter.attachView(this);
  }

  void onPersonClick(View view) {
    // Before the first form arrives, form is null and the picker opens. Afterwards it opens only
    // when the form allows choosing a user.
    if (form == null || form.canChooseUser()) {
      PickPersonActivity.startForResult(this, null, false, false, REQUEST_PICK_PERSON);
    }
  }

  void onDepartmentClick(View view) {
    PickDepartmentActivity.start(this, REQUEST_PICK_DEPARTMENT);
  }

  void onProductClick(View view) {
    PickProductActivity.startForResult(this, REQUEST_PICK_PRODUCT);
  }

  void onWorkflowClick(View view) {
    PickWorkflowActivity.start(this, REQUEST_PICK_WORKFLOW);
  }

  void onCategoryClick(View view) {
    PickTicketCategoryActivity.startForResult(this, REQUEST_PICK_CATEGORY);
  }

  void onLabelsClick(View view) {
    PickLabelActivity.startForResult(this, PickLabelType.TICKET, presenter.getLabels(),
        REQUEST_PICK_LABELS);
  }

  void onSubmitClick(View view) {
    presenter.createTicket(textOf(binding.subjectEdit), textOf(binding.messageEdit));
  }

  private static String textOf(TextView view) {
    // Null text becomes an empty string, so the presenter never receives null.
    return view.getText() == null ? "" : view.getText().toString();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker or a missing intent leaves the form unchanged.
    if (resultCode != RESULT_OK || data == null) {
      return;
    }
    switch (requestCode) {
      case REQUEST_PICK_PERSON:
        List<Person> people = data.getParcelableArrayListExtra(EXTRA_PICK_RESULT);
        // Only the first picked person is used. An empty or missing list keeps the current
        // requester.
        if (people != null && !people.isEmpty()) {
          presenter.setPerson(people.get(0));
        }
        break;
      case REQUEST_PICK_DEPARTMENT:
        presenter.setDepartment(data.getParcelableExtra(EXTRA_PICK_RESULT));
        break;
      case REQUEST_PICK_PRODUCT:
        presenter.setProduct(data.getParcelableExtra(EXTRA_PICK_RESULT));
        break;
      case REQUEST_PICK_WORKFLOW:
        presenter.setWorkflow(data.getParcelableExtra(EXTRA_PICK_RESULT));
        break;
      case REQUEST_PICK_CATEGORY:
        presenter.setCategory(data.getParcelableExtra(EXTRA_PICK_RESULT));
        break;
      case REQUEST_PICK_LABELS:
        presenter.setLabels(data.getParcelableArrayListExtra(EXTRA_PICK_RESULT));
        break;
    }
  }

  @Override
  public void showForm(CreateTicketState form) {
    this.form = form;
    binding.setViewModel(form);
    binding.executePendingBindings();
    // The pending bindings run first, so the views show this form before the enabled state and the
    // lists below are set.
    binding.titleValue.setEnabled(form.canChooseUser());

    // Compared by identity: a new list with the same labels still rebuilds the chips, while the
    // same list changed in place does not.
    if (form.labels() != shownLabels) {
      shownLabels = form.labels();
      binding.labelsFlow.removeAllViews();
      if (shownLabels != null) {
        for (Label label : shownLabels) {
          LabelListItemBinding labelBinding = DataBindingUtil.inflate(getLayoutInflater(),
              R.layout.label_list_item, binding.labelsFlow, true);
          labelBinding.setLabel(label);
        }
      }
    }

    // Views are rebuilt only when the fields or the set the layout script shows change, so a
    // field being typed in keeps its focus.
    if (form.customFields() != shownFields || !form.matchingFields().equals(shownFieldKeys)) {
      // On the first form shownFieldKeys is null, so equals fails and the fields are built even
      // when customFields is null.
      shownFields = form.customFields();
      shownFieldKeys = form.matchingFields();
      ViewGroup container = binding.customFieldsContainer;
      container.removeAllViews();
      if (shownFields != null) {
        for (CustomFieldView field : shownFields) {
          // Fields whose key is not in the matching set get no view until the set changes.
          if (shownFieldKeys.contains(field.key())) {
            container.addView(field.createView(getLayoutInflater(), container));
          }
        }
      }
    }
  }

  @Override
  public void showPersonRequired() {
    showShortToast(R.string.error_person_required);
  }

  @Override
  public void showDepartmentRequired() {
    showShortToast(R.string.error_department_required);
  }

  @Override
  public void showCreateError() {
    showShortToast(R.string.error_create_ticket);
  }

  @Override
  public void showNoConnection() {
    showLongToast(R.string.error_no_internet_connection);
  }

  @Override
  public void closeScreen() {
    // Set only here, so leaving any other way gives callers of startForPerson and
    // startForOrganization Android's default RESULT_CANCELED.
    setResult(RESULT_OK);
    finish();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Writes the selections that onCreate reads back through restoreState.
    presenter.saveState(outState);
  }

  @Override
  protected void onDestroy() {
    // Pairs with the attachView in onCreate, so the presenter holds no view after the activity is
    // gone.
    presenter.detachView();
    super.onDestroy();
  }

  /**
   * The dagger subcomponent of this activity.
   */
  public interface Component extends AndroidInjector<CreateTicketActivity> {

    abstract class Builder extends AndroidInjector.Builder<CreateTicketActivity> {
    }
  }
}
