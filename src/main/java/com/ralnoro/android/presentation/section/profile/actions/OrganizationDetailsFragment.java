/*
 * Screen for editing one organization's name, summary, labels and custom fields, backed by
 * OrganizationDetailsPresenter. Name and summary edits are pushed into the presenter on every
 * keystroke. Label choices come back from PickLabelActivity through onActivityResult. The
 * presenter answers through the View callbacks, mainly showModel, which binds the model and
 * redraws the label and custom-field views. The presenter is attached in onResume and detached in
 * onPause, and onActivityResult also attaches it because that callback runs before onResume. The
 * createMode argument decides whether saving creates a new organization or updates the loaded one,
 * and which messages are shown.
 */
package com.ralnoro.android.presentation.section.profile.actions;

import android.databinding.DataBindingUtil;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.transition.ChangeBounds;
import android.support.transition.Fade;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.LabelListItemBinding;
import com.ralnoro.android.databinding.OrganizationDetailsFragmentBinding;
import com.ralnoro.android.domain.entity.FullOrganization;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.presentation.SimpleTextWatcher;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldView;
import com.ralnoro.android.presentation.section.pick.label.PickLabelActivity;
import com.ralnoro.android.presentation.section.pick.label.PickLabelType;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows organization details and saves them, either as a new organization or as an update.
 */
public class OrganizationDetailsFragment extends BaseFragment implements OrganizationDetailsPresenter.View {

  /**
   * onActivityResult matches this request code to recognise the label picker's answer.
   */
  private static final int LABEL_PICKER_REQUEST_CODE = 1;

  /**
   * createMode is read from this argument in onActivityCreated and is false until then.
   */
  private static final String ARG_CREATE_NEW_ORGANIZATION_MODE = "ARG_CREATE_NEW_ORGANIZATION_MODE";
  private boolean createMode;

  /**
   * Package-private so the members injector can assign it during onAttach.
   */
  OrganizationDetailsPresenter presenter;

  private OrganizationDetailsFragmentBinding binding;
  private LayoutInflater inflater;
  /**
   * Set only while a save dialog is shown. showProgress(false) dismisses the dialog and clears
   * this field.
   */
  private ProgressDialog progressDialog;
  private TransitionSet transitionSet;

  /**
   * Passing true makes save create a new organization. Passing false updates the organization
   * later handed to showOrganization.
   */
  public static OrganizationDetailsFragment newInstance(boolean createNewOrganization) {
    Bundle args = new Bundle();
    args.putBoolean(ARG_CREATE_NEW_ORGANIZATION_MODE, createNewOrganization);
    OrganizationDetailsFragment fragment = new OrganizationDetailsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach so the presenter field is set before any later
    // lifecycle callback uses it.
    dagger.android.support.AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu is never called, and the save action would not appear.
    setHasOptionsMenu(true);
  }

  @Override
  public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.organization_details_fragment, container, false);
  }

  @Override
  public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binds the view inflated in onCreateView. Every later access to binding assumes this has
    // already run.
    binding = DataBindingUtil.bind(view);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    createMode = getArguments().getBoolean(ARG_CREATE_NEW_ORGANIZATION_MODE);

    // showNameError uses this set to animate the name error in and out. Bounds change and fade
    // play together (ordering 0) over 150 ms.
    transitionSet = new TransitionSet();
    transitionSet.addTransition(new ChangeBounds());
    transitionSet.addTransition(new Fade());
    transitionSet.setOrdering(0);
    transitionSet.setDuration(150L);

    inflater = LayoutInflater.from(getContext());
    // Tapping the label area opens the picker with the current labels pre-selected. Tapping the
    // custom fields title opens it with no selection.
    binding.labelsLayout.setOnClickListener(this::editLabels);
    binding.customFieldsTitle.setOnClickListener(this::addLabels);

    // These presenter setters do not publish a model, so typing does not rewrite the bound views.
    binding.organizationNameInput.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.setOrganizationName(s.toString());
      }
    });

    binding.summaryInput.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.setSummary(s.toString());
      }
    });
  }

  private void editLabels(android.view.View view) {
    final List<Label> selectedLabels = presenter.getLabels();
    PickLabelActivity.startForResult(this, PickLabelType.ORGANIZATION, selectedLabels, LABEL_PICKER_REQUEST_CODE);
  }

  private void addLabels(android.view.View view) {
    PickLabelActivity.startForResult(this, PickLabelType.ORGANIZATION, null, LABEL_PICKER_REQUEST_CODE);
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.attachView(this);
  }

  @Override
  public void onPause() {
    presenter.detachView();
    super.onPause();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.profile, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The save action shows in create mode, or in update mode once an organization has been
    // loaded. The presenter holds -1 as the id until showOrganization runs.
    final int organizationId = presenter.getOrganizationId();
    final MenuItem mnuSendProfile = menu.findItem(R.id.action_save_profile);
    mnuSendProfile.setVisible(createMode || organizationId != -1);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean consume;
    final int itemId = item.getItemId();
    switch (itemId) {
      case R.id.action_save_profile:
        // The presenter itself checks the network, the mode and the name, and reports the outcome
        // through the View callbacks.
        presenter.saveOrganization(createMode);
        consume = true;
        break;
      default:
        consume = super.onOptionsItemSelected(item);
    }
    return consume;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case LABEL_PICKER_REQUEST_CODE:
        if (resultCode == Activity.RESULT_OK) {
          // The picker returns its labels under EXTRA_PICK_RESULT. The presenter is attached first
          // because this callback runs before onResume, and setLabels publishes a model
          // immediately.
          final ArrayList<Label> labels = data.getParcelableArrayListExtra("EXTRA_PICK_RESULT");
          presenter.attachView(this);
          presenter.setLabels(labels);
        }
        break;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  public void showOrganization(FullOrganization fullOrganization) {
    presenter.showOrganization(fullOrganization);
  }

  @Override
  public void showModel(OrganizationDetailsModel model) {
    // The previous model is read before it is replaced so its labels can be compared with the new
    // ones.
    final OrganizationDetailsModel oldModel = binding.getViewModel();
    binding.setViewModel(model);
    // Rebuilding the options menu lets onPrepareOptionsMenu see the presenter's current
    // organization id.
    getActivity().supportInvalidateOptionsMenu();

    // Chips are redrawn only when there was no earlier list or the list differs by equals. For
    // example, the two models published while custom fields load carry the same labels, so the
    // chips are kept.
    if (oldModel == null || oldModel.getLabels() == null || (!oldModel.getLabels().equals(model.getLabels()))) {
      showLabels(model.getLabels());
    }

    // Custom field views are recreated from the renderers on every model. A null renderer list
    // leaves the existing views untouched.
    showCustomFields(model.getCustomFieldRenderers());
  }

  private void showLabels(List<Label> labels) {
    final FlexboxLayout container = binding.labels;
    // Old chips are removed first, so a null or empty list leaves the container empty.
    container.removeAllViews();

    final boolean labelsEmpty = labels == null || labels.isEmpty();
    if (!labelsEmpty) {
      for (Label label : labels) {
        // Inflating with attachToRoot set to true adds each chip to the container directly.
        final LabelListItemBinding labelItemBinding = DataBindingUtil.inflate(inflater, R.layout.label_list_item, container, true);
        labelItemBinding.setLabel(label);
      }
    }
  }

  private void showCustomFields(List<CustomFieldView> customFieldRenderers) {
    if (customFieldRenderers != null) {
      final ViewGroup container = binding.customFieldsLayout;
      container.removeAllViews();

      for (CustomFieldView renderer : customFieldRenderers) {
        // Each renderer creates its own view. The container is cleared beforehand so fields are
        // not added twice.
        container.addView(renderer.createView(inflater, container));
      }
    }
  }

  @Override
  public void showSaveError() {
    // Cancels the current toast before showing the new one.
    cancelToast();
    showShortToast(createMode
        ? R.string.error_profile_organization_create
        : R.string.error_profile_organization_update);
  }

  @Override
  public void showProgress(boolean visible) {
    if (visible) {
      // The dialog cannot be cancelled by the user, so it stays up until the presenter calls
      // showProgress(false).
      progressDialog = new ProgressDialog(getContext());
      progressDialog.setCancelable(false);
      progressDialog.setMessage(getString(createMode
          ? R.string.create_organization_loading_message
          : R.string.save_profile_loading_message)
      );
      progressDialog.show();

    } else if (progressDialog != null && progressDialog.isShowing()) {
      // Hiding does nothing when no dialog exists or the dialog is not showing.
      progressDialog.dismiss();
      progressDialog = null;
    }
  }

  @Override
  public void showSaveSuccess() {
    cancelToast();
    showShortToast(createMode
        ? R.string.organization_created_success_message
        : R.string.profile_updated_message
    );

    // After a successful creation, the host activity is closed. An update keeps the screen open.
    if (createMode) {
      getActivity().finish();
    }
  }

  @Override
  public void showNameError(boolean ok) {
    // Animates the error text appearing or disappearing with the shared transition set.
    TransitionManager.beginDelayedTransition(binding.contentLayout, transitionSet);

    // When ok is true, the error is cleared and disabled. When ok is false, the invalid-name
    // message is shown.
    binding.organizationNameLayout.setErrorEnabled(!ok);
    binding.organizationNameLayout.setError(ok ? null : getString(R.string.error_profile_invalid_organization_name));
  }

  @Override
  public void showNetworkError() {
    cancelToast();
    showLongToast(R.string.error_no_internet_connection);
  }

  // dagger injector

  public interface OrganizationDetailsFragmentInjector extends dagger.android.AndroidInjector<OrganizationDetailsFragment> {

    /**
     * Builder type the injection framework uses to create the injector for this fragment.
     */
    abstract class InjectorBuilder extends dagger.android.AndroidInjector.Builder<OrganizationDetailsFragment>{}
  }
}
